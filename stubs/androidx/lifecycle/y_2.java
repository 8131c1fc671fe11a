// Stands in for the minified androidx LiveData.ObserverWrapper.
package androidx.lifecycle;

public abstract class y_2 {
    public final z_2 liveData;
    public final A_2 observer;
    public boolean active;
    public int lastVersion = -1;

    public y_2(z_2 liveData, A_2 observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    /** isAttachedTo. */
    public boolean d(LifecycleOwner owner) {
        return false;
    }

    public void detach() {
    }

    /** An observer that becomes active is given the latest value it has not seen. */
    public final void activeStateChanged(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        if (active) {
            liveData.considerNotify(this);
        }
    }
}
