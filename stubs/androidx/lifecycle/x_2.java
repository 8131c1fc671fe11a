// Stands in for the minified androidx LiveData.LifecycleBoundObserver.
package androidx.lifecycle;

/** Active while its owner is at least STARTED; removed from the live data when the owner is destroyed. */
public final class x_2 extends y_2 implements LifecycleEventObserver {
    private final LifecycleOwner owner;

    public x_2(z_2 liveData, LifecycleOwner owner, A_2 observer) {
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
    public boolean d(LifecycleOwner owner) {
        return this.owner == owner;
    }

    @Override
    public void detach() {
        owner.getLifecycle().removeObserver(this);
    }
}
