// Stands in for the minified Kotlin CollectionsKt (joinToString, sortedWith).
package a1;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** joinToString: the items' strings with the separator between them, after the prefix if any. */
    public static String d0(Iterable items, CharSequence separator, CharSequence prefix, int defaults) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        String between = "";
        for (Object item : items) {
            sb.append(between).append(item);
            between = separator.toString();
        }
        return sb.toString();
    }

    /** sortedWith: a sorted copy; the input is left as it is. */
    public static List e0(Iterable items, Comparator comparator) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        copy.sort(comparator);
        return copy;
    }
}
