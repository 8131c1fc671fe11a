// Stands in for androidx ViewModel.
package androidx.lifecycle;

import app.viewmodel.CloseableStore;

public abstract class ViewModel {
    public final CloseableStore store = new CloseableStore();

    /** Called by the owner when it is gone for good: closes everything the store holds. */
    public final void clear() {
        store.cleared = true;
        synchronized (store.holder) {
            for (Object closeable : store.taggedCloseables.values()) {
                CloseableStore.closeQuietly((AutoCloseable) closeable);
            }
            for (Object closeable : store.closeables) {
                CloseableStore.closeQuietly((AutoCloseable) closeable);
            }
            store.closeables.clear();
        }
    }
}
