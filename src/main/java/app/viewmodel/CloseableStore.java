/*
 * Keeps a cleared flag, a holder, and a map and a set of closeables in insertion order.
 * closeQuietly ignores null but rethrows any close failure wrapped in a RuntimeException.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableStore {
    public volatile boolean cleared;
    public final StoreHolder holder = new StoreHolder();
    public final LinkedHashMap taggedCloseables = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();

    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
