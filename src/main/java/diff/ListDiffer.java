package diff;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Holds the list that ResultAdapter shows and the state of its background diffs.
 */
public final class ListDiffer {
    /** Runs diff results on the main thread. */
    public static final Executor MAIN_THREAD_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    public final ListUpdateCallback updateCallback;
    public final AsyncDifferConfig config;
    public final List<CurrentListListener> listeners = new CopyOnWriteArrayList<>();
    /** The current list, null before the first one. */
    public List list;
    /** The read-only view of the current list. */
    public List readOnlyList = Collections.emptyList();
    /** The generation of the latest submission. */
    public int maxScheduledGeneration;

    public ListDiffer(ListUpdateCallback updateCallback, AsyncDifferConfig config) {
        this.updateCallback = updateCallback;
        this.config = config;
    }

    /** Tells the listeners that the current list has changed. */
    public void onCurrentListChanged() {
        for (CurrentListListener listener : listeners) {
            listener.onCurrentListChanged(readOnlyList);
        }
    }
}
