package tasks;

import android.os.Handler;
import android.os.Looper;

import coroutines.ExecutionContext;

public final class Tasks {
    private Tasks() {
    }

    /**
     * Starts the block at once on the calling thread; it runs up to its first suspension and
     * finishes when it is resumed.
     */
    public static t1.h launch(TaskScope scope, f1.h block) {
        t1.h job = new t1.h(scope.getContext());
        block.f(job, scope).resumeWith(Z0.g_2.c);
        return job;
    }

    /** Cancels the context: results that its tasks have not posted yet are dropped. */
    public static void cancel(ExecutionContext context, Throwable cause) {
        context.cancelled = true;
    }

    /**
     * Runs the block on a background thread and suspends; its result, or its failure, resumes the
     * continuation on the main thread, unless the continuation's context is cancelled by then.
     */
    public static Object runInBackground(f1.h block, d1.d continuation) {
        new Thread(() -> {
            Object result;
            try {
                result = block.b(null, null);
            } catch (Throwable exception) {
                result = new Z0.c_2(exception);
            }
            Object outcome = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!continuation.getContext().cancelled) {
                    continuation.resumeWith(outcome);
                }
            });
        }).start();
        return e1.a_2.COROUTINE_SUSPENDED;
    }
}
