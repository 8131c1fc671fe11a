// Stands in for androidx MutableLiveData, with LiveData's observer wrappers nested as there.
package androidx.lifecycle;

import android.os.Looper;

import collection.ObserverEntry;
import collection.ObserverMap;

public class MutableLiveData {
    /** The observers, keyed by the observer, each holding its wrapper. */
    public final ObserverMap observers = new ObserverMap();
    private Object value;
    private int version = -1;

    public static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    /** Stores the value and hands it to every active observer. */
    public void setValue(Object newValue) {
        assertMainThread("setValue");
        version++;
        value = newValue;
        // Unlike androidx LiveData, this stub dispatches with a plain loop and has no guard
        // against a setValue made from inside onChanged, so a nested call notifies the observers
        // again while this loop is still running.
        for (ObserverEntry entry = observers.head; entry != null; entry = entry.next) {
            considerNotify((ObserverWrapper) entry.value);
        }
    }

    void considerNotify(ObserverWrapper wrapper) {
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
        wrapper.observer.onChanged(value);
    }

    public void removeObserver(Observer observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = (ObserverWrapper) observers.remove(observer);
        if (removed != null) {
            removed.detach();
            removed.activeStateChanged(false);
        }
    }

    public abstract static class ObserverWrapper {
        public final MutableLiveData liveData;
        public final Observer observer;
        public boolean active;
        public int lastVersion = -1;

        public ObserverWrapper(MutableLiveData liveData, Observer observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        public abstract boolean shouldBeActive();

        public boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        public void detach() {
        }

        /** An observer that becomes active is given the latest value it has not seen. */
        public final void activeStateChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            // Unlike androidx LiveData, changing the active state here keeps no count of active
            // observers, so no onActive or onInactive hook ever runs.
            active = newActive;
            if (active) {
                liveData.considerNotify(this);
            }
        }
    }

    /** Active while its owner is at least STARTED; removed from the live data when the owner is destroyed. */
    public static final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        private final LifecycleOwner owner;

        public LifecycleBoundObserver(MutableLiveData liveData, LifecycleOwner owner, Observer observer) {
            super(liveData, observer);
            this.owner = owner;
        }

        @Override
        public boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                liveData.removeObserver(observer);
                return;
            }
            activeStateChanged(shouldBeActive());
        }

        @Override
        public boolean isAttachedTo(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        public void detach() {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
