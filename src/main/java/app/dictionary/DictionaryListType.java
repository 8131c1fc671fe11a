package app.dictionary;

import java.util.List;

/**
 * Gives a concrete List<DictionaryEntry> type, so element types survive erasure during JSON
 * parsing.
 */
public final class DictionaryListType extends X0.a_2<List<? extends DictionaryEntry>> {
}
