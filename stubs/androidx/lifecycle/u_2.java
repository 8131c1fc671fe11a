// Stands in for the minified androidx LifecycleRegistry.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class u_2 extends Lifecycle {
    /** The current state. */
    public State c = State.INITIALIZED;
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();

    public u_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver: the observer is brought up to the current state at once. */
    public void a(LifecycleObserver observer) {
        if (observers.putIfAbsent(observer, c == State.DESTROYED ? State.DESTROYED : State.INITIALIZED) == null) {
            sync(observer);
        }
    }

    /** Moves to the state and takes every observer there, one event at a time. */
    public void moveTo(State state) {
        c = state;
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
    }

    private void sync(LifecycleObserver observer) {
        State state = observers.get(observer);
        while (state != null && state != c) {
            Event event = state.compareTo(c) < 0 ? Event.upFrom(state) : Event.downFrom(state);
            observers.put(observer, event.getTargetState());
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            state = observers.get(observer);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        a(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return c;
    }
}
