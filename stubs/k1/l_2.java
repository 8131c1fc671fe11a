// Stands in for the minified Kotlin Function1; as a Selector it feeds SelectorComparator.
package k1;

import functions.Selector;

public interface l_2 extends Selector {
    Object e(Object obj);

    @Override
    default Object select(Object obj) {
        return e(obj);
    }
}
