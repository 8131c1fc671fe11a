package coroutines;

import functions.Unit;

/**
 * A block of suspending work that can be started again for a new completion.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(Continuation completion) {
        super(completion);
    }

    /** A new instance of this block that resumes the completion when it ends. */
    public abstract Continuation create(Continuation completion, Object receiver);

    /** Creates the block and runs it up to its first suspension. */
    public Object invoke(Object receiver, Object completion) {
        return ((ContinuationImpl) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }
}
