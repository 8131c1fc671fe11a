// Stands in for the minified androidx MutableLiveData.
package androidx.lifecycle;

import android.os.Looper;

import collection.ObserverEntry;
import collection.ObserverMap;

public class z_2 {
    /** The observers, keyed by the observer, each holding its wrapper. */
    public final ObserverMap b = new ObserverMap();
    private Object value;
    private int version = -1;

    public z_2(int unused) {
    }

    /** assertMainThread. */
    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    /** setValue: stores the value and hands it to every active observer. */
    public void d(Object newValue) {
        a("setValue");
        version++;
        value = newValue;
        for (ObserverEntry entry = b.head; entry != null; entry = entry.next) {
            considerNotify((y_2) entry.value);
        }
    }

    void considerNotify(y_2 wrapper) {
        if (!wrapper.active) {
            return;
        }
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.a(value);
    }

    public void removeObserver(A_2 observer) {
        a("removeObserver");
        y_2 removed = (y_2) b.remove(observer);
        if (removed != null) {
            removed.detach();
            removed.activeStateChanged(false);
        }
    }
}
