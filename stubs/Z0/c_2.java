// Stands in for the minified Kotlin Result.Failure.
package Z0;

public final class c_2 {
    public final Throwable a;

    public c_2(Throwable exception) {
        this.a = exception;
    }
}
