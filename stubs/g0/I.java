// Stands in for the minified ListAdapter list listener (onCurrentListChanged).
package g0;

import java.util.List;

public final class I {
    public final O_2 adapter;

    public I(O_2 adapter) {
        this.adapter = adapter;
    }

    /**
     * Called once a new list is in place. Rows that the diff kept or moved are not rebound by it,
     * but each row's "i / N" label depends on its position and the total, so all rows are
     * rebound.
     */
    public void a(List current) {
        adapter.notifyItemRangeChanged(0, current.size());
    }
}
