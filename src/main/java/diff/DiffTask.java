/*
 * Runs off the main thread, where it compares the old and new lists through the differ's item
 * callback. It then posts the outcome to the main thread. There the outcome is applied only if
 * this task's generation is still the latest one scheduled: the differ's list and read-only view
 * are replaced, the changes are sent to the update callback, and the listeners are told.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

/** Diffs two lists off the main thread, then applies the result there if no newer list came since. */
public final class DiffTask implements Runnable {
    private final ListDiffer differ;
    private final List oldList;
    private final List newList;
    private final int generation;

    public DiffTask(ListDiffer differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        DiffUtil.ItemCallback items = differ.config.getDiffCallback();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return items.areItemsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return items.areContentsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }
        });
        ListDiffer.MAIN_THREAD_EXECUTOR.execute(() -> {
            // For example, if generation 3 is still diffing when generation 4 is submitted,
            // generation 3's result is dropped here, and only generation 4 is applied.
            if (differ.maxScheduledGeneration == generation) {
                // The list is replaced before the updates are sent, so anything that reads the
                // differ during the update callbacks already sees the new list.
                differ.list = newList;
                differ.readOnlyList = Collections.unmodifiableList(newList);
                result.dispatchUpdatesTo(differ.updateCallback);
                // The listeners run only after all updates have been sent.
                differ.onCurrentListChanged();
            }
        });
    }
}
