/*
 * A task scope over one non-null execution context that passes that context to Tasks.cancel when
 * closed, so it can be used wherever an AutoCloseable is closed.
 */
package app.viewmodel;

import coroutines.ExecutionContext;

import runtime.NullChecks;

import tasks.TaskScope;
import tasks.Tasks;

public final class CloseableScope implements AutoCloseable, TaskScope {
    public final ExecutionContext context;

    public CloseableScope(ExecutionContext coroutineContext) {
        NullChecks.checkParameter(coroutineContext, "coroutineContext");
        this.context = coroutineContext;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final void close() {
        Tasks.cancel(this.context, null);
    }
}
