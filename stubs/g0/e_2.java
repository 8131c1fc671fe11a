// Stands in for the minified AsyncListDiffer.
package g0;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class e_2 {
    /** Runs diff results on the main thread. */
    public static final Executor h = command -> new Handler(Looper.getMainLooper()).post(command);

    public final A.b_2 a;
    public final E.i b;
    public final List<I> d = new CopyOnWriteArrayList<>();
    /** The current list, null before the first one. */
    public List e;
    /** The read-only view of the current list. */
    public List f = Collections.emptyList();
    /** The generation of the latest submission. */
    public int g;

    public e_2(A.b_2 updateCallback, E.i config) {
        this.a = updateCallback;
        this.b = config;
    }

    /** Tells the listeners that the current list has changed. */
    public void a() {
        for (I listener : d) {
            listener.a(f);
        }
    }
}
