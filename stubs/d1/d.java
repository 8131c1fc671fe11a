// Stands in for the minified Kotlin Continuation.
package d1;

import coroutines.ExecutionContext;

public interface d {
    /** Resumes with a result: a value, or a {@link Z0.c_2} failure. */
    void resumeWith(Object result);

    ExecutionContext getContext();
}
