// Stands in for the minified Kotlin StringsKt.
package s1;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import text.TextUtil;

public final class k_2 {
    private k_2() {
    }

    /** contains. */
    public static boolean r(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }

    /** trim. */
    public static CharSequence A(CharSequence text) {
        return TextUtil.trim(text);
    }

    /** split: every piece between the delimiters, empty pieces kept. */
    public static List y(CharSequence text, String[] delimiters) {
        StringBuilder pattern = new StringBuilder();
        for (String delimiter : delimiters) {
            pattern.append(pattern.length() == 0 ? "" : "|").append(Pattern.quote(delimiter));
        }
        return Arrays.asList(text.toString().split(pattern.toString(), -1));
    }

    /** replace, every occurrence. */
    public static String x(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** indexOf from startIndex, -1 when absent. */
    public static int u(CharSequence text, String part, int startIndex, int defaults) {
        return text.toString().indexOf(part, startIndex);
    }
}
