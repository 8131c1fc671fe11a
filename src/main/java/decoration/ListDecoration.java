/*
 * Adds a fixed gap below every row of a RecyclerView, sized in pixels from 8dp.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of 8dp below each row.
 */
public final class ListDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public ListDecoration(Context context) {
        // The gap is converted once from dp; for example, at a density of 2.75, 8 times 2.75 gives
        // 22 pixels.
        this.spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
    }
}
