package tasks;

import coroutines.ExecutionContext;

/**
 * Where tasks are launched: they run in the scope's context.
 */
public interface TaskScope extends t1.j_2 {
    ExecutionContext getContext();
}
