package coroutines;

/**
 * The root completion of a launched block.
 */
public final class Job implements Continuation {
    private final ExecutionContext context;

    public Job(ExecutionContext context) {
        this.context = context;
    }

    /** A block that ends in failure rethrows its exception, as an uncaught one would. */
    @Override
    public void resumeWith(Object result) {
        Result.throwOnFailure(result);
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }
}
