package lists;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A list that is filled and then made read-only.
 */
public final class ListBuilder<E> extends AbstractList<E> implements RandomAccess {
    /** The shared empty, read-only list. */
    public static final ListBuilder EMPTY = new ListBuilder(0);

    static {
        EMPTY.isReadOnly = true;
    }

    private final ArrayList<E> items;
    public boolean isReadOnly;

    public ListBuilder(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    /** Throws when the list is read-only. */
    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        checkIsMutable();
        items.add(index, element);
        modCount++;
    }
}
