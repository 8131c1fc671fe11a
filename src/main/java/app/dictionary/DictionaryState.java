package app.dictionary;

/**
 * What the search screen shows: loading, loaded, an error, or search results.
 */
public abstract class DictionaryState {
}
