/*
 * A node in ObserverMap's doubly linked list; key and value are fixed, and the map rewires next
 * and previous when it unlinks the node.
 */
package collection;

public final class ObserverEntry {
    public final Object key;
    public final Object value;
    public ObserverEntry next;
    public ObserverEntry previous;

    public ObserverEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
