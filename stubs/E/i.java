// Stands in for the minified AsyncDifferConfig.
package E;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class i {
    /** The executor that diffs run on. */
    public final Executor b;
    public final DiffUtil.ItemCallback itemCallback;

    public i(Executor backgroundExecutor, DiffUtil.ItemCallback itemCallback, int unused) {
        this.b = backgroundExecutor;
        this.itemCallback = itemCallback;
    }
}
