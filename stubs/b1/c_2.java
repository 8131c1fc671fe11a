// Stands in for the minified Kotlin ListBuilder (buildList).
package b1;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class c_2 extends AbstractList<Object> implements RandomAccess {
    /** The shared empty, read-only list. */
    public static final c_2 d_2 = new c_2(0);

    static {
        d_2.c = true;
    }

    private final ArrayList<Object> items;
    /** The size. */
    public int b;
    /** Read-only once built. */
    public boolean c;

    public c_2(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    /** Throws when the list is read-only. */
    public void f() {
        if (c) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return b;
    }

    @Override
    public void add(int index, Object element) {
        f();
        items.add(index, element);
        b++;
        modCount++;
    }
}
