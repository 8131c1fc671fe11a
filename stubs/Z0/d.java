// Stands in for the minified Kotlin Result box.
package Z0;

public final class d {
    /** The boxed value: a success value, or a {@link c_2} failure. */
    public final Object a;

    public d(Object value) {
        this.a = value;
    }
}
