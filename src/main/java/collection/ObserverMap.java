package collection;

/**
 * Entries linked in the order they were added.
 */
public final class ObserverMap {
    public ObserverEntry head;
    public ObserverEntry tail;
    public int size;

    public ObserverEntry getEntry(Object key) {
        for (ObserverEntry entry = head; entry != null; entry = entry.next) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    /** Unlinks the key's entry and gives its value, or null when the key is absent. */
    public Object remove(Object key) {
        ObserverEntry entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        if (entry.previous == null) {
            head = entry.next;
        } else {
            entry.previous.next = entry.next;
        }
        if (entry.next == null) {
            tail = entry.previous;
        } else {
            entry.next.previous = entry.previous;
        }
        size--;
        return entry.value;
    }
}
