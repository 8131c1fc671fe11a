package app.dictionary;

import androidx.recyclerview.widget.DiffUtil;

/** Tells the result list's differ which entries are the same: equal entries are. */
public final class EntryDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
