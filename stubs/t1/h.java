// Stands in for the minified kotlinx Job: the root completion of a launched block.
package t1;

import coroutines.ExecutionContext;

public final class h implements d1.d {
    private final ExecutionContext context;

    public h(ExecutionContext context) {
        this.context = context;
    }

    /** A block that ends in failure rethrows its exception, as an uncaught one would. */
    @Override
    public void resumeWith(Object result) {
        T.d.Y(result);
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }
}
