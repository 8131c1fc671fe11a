package coroutines;

/**
 * The context that tasks run in; once cancelled, its tasks post no more results.
 */
public final class ExecutionContext {
    public volatile boolean cancelled;
}
