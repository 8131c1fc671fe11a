package app.dictionary;

/**
 * A Yi font: its cache key, the name shown, and its file under assets/fonts.
 */
public final class FontOption {
    public final String key;
    public final String displayName;
    public final String fileName;

    public FontOption(String key, String displayName, String fileName) {
        this.key = key;
        this.displayName = displayName;
        this.fileName = fileName;
    }
}
