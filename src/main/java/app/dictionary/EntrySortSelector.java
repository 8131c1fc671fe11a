/*
 * Maps a DictionaryEntry to one of the three sort keys that EntryRanking.sortKeys computes. The
 * key is chosen by the fixed index given at construction, so one Selector class serves several
 * sort orders.
 */
package app.dictionary;

import search.EntryRanking;

import coroutines.Job;

import functions.Selector;

public final class EntrySortSelector implements Selector {
    public final int index;
    public EntrySortSelector(int index) { this.index = index; }

    @Override
    public final Object select(Object obj) {
        // Indices cycle through b, c, a every three steps, so 0, 3, 6 and 9 all pick b; for
        // example, index 7 gives 7 mod 3 = 1 and returns c. The keys are recomputed on every call.
        switch (this.index) {
            case 0: return EntryRanking.sortKeys(((DictionaryEntry)obj)).b;
            case 1: return EntryRanking.sortKeys(((DictionaryEntry)obj)).c;
            case 2: return EntryRanking.sortKeys(((DictionaryEntry)obj)).a;
            case 3: return EntryRanking.sortKeys(((DictionaryEntry)obj)).b;
            case 4: return EntryRanking.sortKeys(((DictionaryEntry)obj)).c;
            case 5: return EntryRanking.sortKeys(((DictionaryEntry)obj)).a;
            case 6: return EntryRanking.sortKeys(((DictionaryEntry)obj)).b;
            case 7: return EntryRanking.sortKeys(((DictionaryEntry)obj)).c;
            case 8: return EntryRanking.sortKeys(((DictionaryEntry)obj)).a;
            case 9: return EntryRanking.sortKeys(((DictionaryEntry)obj)).b;
            case 10: return EntryRanking.sortKeys(((DictionaryEntry)obj)).c;
            case 11: return EntryRanking.sortKeys(((DictionaryEntry)obj)).a;
            // Beyond index 11 the object is returned unchanged if it is a Job, and null
            // otherwise.
            default: return obj instanceof Job ? (Job)obj : null;
        }
    }
}
