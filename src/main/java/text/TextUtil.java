/*
 * A no-break space is trimmed too: Character.isWhitespace rejects it, but isSpaceChar accepts it.
 */
package text;

public final class TextUtil {
    private TextUtil() {
    }

    /** The text without leading and trailing white space, Unicode spaces included. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isSpace(text.charAt(start))) {
            start++;
        }
        // Bounded by start, so an all-space text ends as an empty sequence.
        while (end > start && isSpace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    private static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
