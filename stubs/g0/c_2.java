// Stands in for the minified AsyncDifferConfig holder of the shared diff executor.
package g0;

import java.util.concurrent.ExecutorService;

public final class c_2 {
    /** Guards the lazy creation of the executor. */
    public static final Object a = new Object();
    /** The background executor shared by every differ. */
    public static ExecutorService b;

    private c_2() {
    }
}
