package text;

/**
 * Tells which script a query is written in.
 */
public final class ScriptDetector {
    private ScriptDetector() {
    }

    /** Holds a Yi syllable (U+A000..U+A48F) or Yi radical (U+A490..U+A4CF). */
    public static boolean isYi(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\uA000' && c <= '\uA4CF') {
                return true;
            }
        }
        return false;
    }

    /** Holds a CJK unified ideograph, from the main block or extension A. */
    public static boolean isChinese(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= '\u4E00' && c <= '\u9FFF') || (c >= '\u3400' && c <= '\u4DBF')) {
                return true;
            }
        }
        return false;
    }

    /** Only Latin letters and spaces, at least one letter. */
    public static boolean isPinyin(String text) {
        boolean letter = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else if (c != ' ') {
                return false;
            }
        }
        return letter;
    }
}
