// Stands in for the minified Kotlin Intrinsics (checkNotNull).
package l1;

public final class e_2 {
    private e_2() {
    }

    /** checkNotNull: a null value throws a NullPointerException with the message. */
    public static void d(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
