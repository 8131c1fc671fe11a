/*
 * A marker state with no data, published before the dictionary load begins.
 */
package app.dictionary;

public final class LoadingState extends DictionaryState {
}
