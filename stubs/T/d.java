// Stands in for the minified Kotlin ResultKt / ComparisonsKt helpers.
package T;

import app.sort.SelectorComparator;

public final class d {
    private d() {
    }

    /** Throws the exception of a failure result; any other value passes. */
    public static void Y(Object result) {
        if (result instanceof Z0.c_2) {
            d.<RuntimeException>sneakyThrow(((Z0.c_2) result).a);
        }
    }

    /** compareBy: the selectors are compared in order, each later one breaking ties. */
    public static SelectorComparator n(k1.l_2... selectors) {
        return new SelectorComparator(selectors);
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> void sneakyThrow(Throwable exception) throws X {
        throw (X) exception;
    }
}
