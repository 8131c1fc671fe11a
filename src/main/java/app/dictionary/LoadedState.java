/*
 * Carries the entry count that LoadLambda publishes after a successful dictionary load.
 */
package app.dictionary;

public final class LoadedState extends DictionaryState {
    public final int entryCount;

    public LoadedState(int entryCount) {
        this.entryCount = entryCount;
    }
}
