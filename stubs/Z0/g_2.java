// Stands in for the minified Kotlin Unit.
package Z0;

public final class g_2 {
    public static final g_2 c = new g_2();

    private g_2() {
    }
}
