package coroutines;

/**
 * Where a suspended step goes on: resumed with a value or a {@link Result.Failure}.
 */
public interface Continuation {
    void resumeWith(Object result);

    ExecutionContext getContext();
}
