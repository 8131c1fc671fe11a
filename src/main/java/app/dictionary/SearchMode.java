/*
 * Search modes, each carrying the Chinese label quoted in result status text.
 */
package app.dictionary;

public enum SearchMode {
    YI("彝文模式"),
    CHINESE("中文模式"),
    PINYIN("拼音前缀模式"),
    DEFAULT("常规模式");

    public final String label;

    SearchMode(String label) {
        this.label = label;
    }
}
