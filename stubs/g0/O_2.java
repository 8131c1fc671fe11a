// Stands in for the minified ListAdapter base: bridges RecyclerView.Adapter to the short names.
package g0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class O_2 extends RecyclerView.Adapter<o0_2> {
    /** The row count. */
    public abstract int a();

    /** Creates a row holder. */
    public abstract o0_2 d(ViewGroup parent);

    /** Binds the row at the position. */
    public abstract void c(o0_2 holder, int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final o0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }

    @Override
    public final void onBindViewHolder(o0_2 holder, int position) {
        c(holder, position);
    }
}
