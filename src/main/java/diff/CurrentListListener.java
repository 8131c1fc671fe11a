package diff;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter's listener for a new list in its differ.
 */
public final class CurrentListListener {
    public final RecyclerView.Adapter adapter;

    public CurrentListListener(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Called once a new list is in place. Rows that the diff kept or moved are not rebound by it,
     * but each row's "i / N" label depends on its position and the total, so all rows are
     * rebound.
     */
    public void onCurrentListChanged(List current) {
        adapter.notifyItemRangeChanged(0, current.size());
    }
}
