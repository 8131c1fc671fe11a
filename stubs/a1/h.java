// Stands in for the minified Kotlin collectionSizeOrDefault.
package a1;

import java.util.Collection;

public final class h {
    private h() {
    }

    public static int c0(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
