package diff;

import java.util.concurrent.ExecutorService;

/**
 * Holds the background executor that every ResultAdapter diffs on.
 */
public final class DiffExecutor {
    /** Guards the lazy creation of the executor. */
    public static final Object LOCK = new Object();
    /** The background executor shared by every differ. */
    public static ExecutorService executor;

    private DiffExecutor() {
    }
}
