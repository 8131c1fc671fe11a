/*
 * Orders objects by a list of selectors that each map an object to a Comparable. The first
 * selector giving a nonzero result decides, and an empty array makes all objects equal.
 */
package app.sort;

import java.util.Comparator;

import functions.Selector;

public final class SelectorComparator implements Comparator {
    public final Selector[] selectors;

    public SelectorComparator(Selector[] selectors) {
        this.selectors = selectors;
    }

    /** Compares by the selectors in order, each later one breaking ties. */
    public static SelectorComparator compareBy(Selector... selectors) {
        return new SelectorComparator(selectors);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compareTo;
        for (Selector selector : this.selectors) {
            Comparable comparable = (Comparable) selector.select(obj);
            Comparable comparable2 = (Comparable) selector.select(obj2);
            if (comparable != comparable2) {
                // Nulls sort first: null against "a" gives -1 and "a" against null gives 1. The
                // same reference, both null included, counts as equal without calling compareTo.
                compareTo = comparable == null ? -1 : comparable2 == null ? 1 : comparable.compareTo(comparable2);
            } else {
                compareTo = 0;
            }
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return 0;
    }
}
