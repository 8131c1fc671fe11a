// Stands in for the minified Kotlin EmptyList holder.
package a1;

import java.util.List;

import lists.EmptyItems;

public final class n_2 {
    public static final List a = EmptyItems.INSTANCE;

    private n_2() {
    }
}
