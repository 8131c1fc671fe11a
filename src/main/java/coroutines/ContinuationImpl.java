package coroutines;

/**
 * A continuation that runs its own step when resumed, and hands the step's result on to its
 * completion unless the step suspended again.
 */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    /** Runs up to the next suspension, or to the end and gives the result. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable exception) {
            outcome = new Result.Failure(exception);
        }
        completion.resumeWith(outcome);
    }

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }
}
