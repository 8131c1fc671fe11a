/*
 * Result languages, each carrying the Chinese label shown for it.
 */
package app.dictionary;

public enum Language {
    CHINESE("中文"),
    ENGLISH("英文");

    public final String label;

    private Language(String label) {
        this.label = label;
    }

}
