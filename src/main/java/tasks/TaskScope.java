package tasks;

import coroutines.ExecutionContext;

/**
 * Where tasks are launched: they run in the scope's context.
 */
public interface TaskScope {
    ExecutionContext getContext();
}
