// Stands in for the minified DiffUtil.ItemCallback of the results list.
package androidx.lifecycle;

import androidx.recyclerview.widget.DiffUtil;

public final class T_2 extends DiffUtil.ItemCallback<Object> {
    public T_2(int unused) {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
