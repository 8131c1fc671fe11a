package search;

import app.dictionary.DictionaryEntry;
import app.dictionary.Sense;

import java.util.List;
import java.util.Locale;

/**
 * Sort keys of an entry, compared in the order a, b, c.
 */
public final class EntryRanking {
    public final Comparable a;
    public final Comparable b;
    public final Comparable c;

    public EntryRanking(Comparable a, Comparable b, Comparable c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Shorter Yi first, then by lower-case pinyin, then by the Yi text. */
    public static EntryRanking sortKeys(DictionaryEntry entry) {
        return new EntryRanking(entry.getYi().length(), entry.getPinyin().toLowerCase(Locale.ROOT), entry.getYi());
    }

    /**
     * How well the entry's Chinese meanings match the query: a is the best match (0 exact, 1
     * prefix, 2 contains, 3 none), b the length of the shortest meaning that contains the query.
     */
    public static EntryRanking queryKeys(DictionaryEntry entry, String query) {
        int best = 3;
        int shortest = Integer.MAX_VALUE;
        for (Sense sense : (List<Sense>) entry.getSenses()) {
            for (String meaning : (List<String>) sense.getChineseMeanings()) {
                if (!meaning.contains(query)) {
                    continue;
                }
                best = Math.min(best, meaning.equals(query) ? 0 : meaning.startsWith(query) ? 1 : 2);
                shortest = Math.min(shortest, meaning.length());
            }
        }
        return new EntryRanking(best, shortest, null);
    }
}
