package tasks;

import android.os.Handler;
import android.os.Looper;

import coroutines.Continuation;
import coroutines.CoroutineSingletons;
import coroutines.ExecutionContext;
import coroutines.Job;
import coroutines.Result;
import coroutines.SuspendLambda;

import functions.Unit;

public final class Tasks {
    private Tasks() {
    }

    /**
     * Starts the block at once on the calling thread; it runs up to its first suspension and
     * finishes when it is resumed.
     */
    public static Job launch(TaskScope scope, SuspendLambda block) {
        Job job = new Job(scope.getContext());
        block.create(job, scope).resumeWith(Unit.INSTANCE);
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
    public static Object runInBackground(SuspendLambda block, Continuation continuation) {
        new Thread(() -> {
            Object result;
            try {
                result = block.invoke(null, null);
            } catch (Throwable exception) {
                result = new Result.Failure(exception);
            }
            Object outcome = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!continuation.getContext().cancelled) {
                    continuation.resumeWith(outcome);
                }
            });
        }).start();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
