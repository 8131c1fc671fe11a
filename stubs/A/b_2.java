// Stands in for the minified AdapterListUpdateCallback.
package A;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class b_2 implements ListUpdateCallback {
    private final RecyclerView.Adapter adapter;

    public b_2(int unused, RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /** Rows inserted. */
    public void D(int position, int count) {
        onInserted(position, count);
    }

    /** Rows removed. */
    public void E(int position, int count) {
        onRemoved(position, count);
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
