package functions;

/**
 * Picks the value that entries are compared by.
 */
public interface Selector {
    Object select(Object obj);
}
