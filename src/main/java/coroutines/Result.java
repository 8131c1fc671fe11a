package coroutines;

/**
 * The result a suspended step is resumed with: a value, or a {@link Failure}.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** Throws the exception of a failure result; any other value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Result.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> void sneakyThrow(Throwable exception) throws X {
        throw (X) exception;
    }

    /** A step that ended by throwing. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
