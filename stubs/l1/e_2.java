// Stands in for the minified Kotlin Intrinsics.
package l1;

import runtime.NullChecks;

public final class e_2 {
    private e_2() {
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** checkNotNull: a null value throws a NullPointerException with the message. */
    public static void d(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** throwUninitializedPropertyAccessException. */
    public static void g(String propertyName) {
        NullChecks.throwUninitialized(propertyName);
    }
}
