package coroutines;

/**
 * COROUTINE_SUSPENDED: what a step returns when it has suspended and will be resumed later.
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
