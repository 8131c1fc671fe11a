// Stands in for the minified Kotlin SuspendLambda.
package f1;

public abstract class h extends c_2 {
    public h(d1.d completion) {
        super(completion);
    }

    /** create: a new instance of this block that resumes the completion when it ends. */
    public abstract d1.d f(d1.d completion, Object receiver);

    /** invoke: creates the block and runs it up to its first suspension. */
    public Object b(Object receiver, Object completion) {
        return ((c_2) f((d1.d) completion, receiver)).i(Z0.g_2.c);
    }
}
