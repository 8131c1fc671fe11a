// Stands in for the minified Kotlin compareBy.
package T;

import app.sort.SelectorComparator;

public final class d {
    private d() {
    }

    /** compareBy: the selectors are compared in order, each later one breaking ties. */
    public static SelectorComparator n(k1.l_2... selectors) {
        return new SelectorComparator(selectors);
    }
}
