// Stands in for the minified Kotlin BaseContinuationImpl.
package f1;

import coroutines.ExecutionContext;

public abstract class c_2 implements d1.d {
    public final d1.d completion;

    public c_2(d1.d completion) {
        this.completion = completion;
    }

    /** invokeSuspend: runs up to the next suspension, or to the end and gives the result. */
    public abstract Object i(Object result);

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = i(result);
            if (outcome == e1.a_2.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable exception) {
            outcome = new Z0.c_2(exception);
        }
        completion.resumeWith(outcome);
    }

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }
}
