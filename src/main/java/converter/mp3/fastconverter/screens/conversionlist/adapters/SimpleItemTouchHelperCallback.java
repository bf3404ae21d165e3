/*
 * Adapts ItemTouchHelper gestures to an ItemTouchHelperAdapter, forwarding swipes and moves as
 * adapter positions.
 */
package converter.mp3.fastconverter.screens.conversionlist.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mCallback;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mCallback = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    /**
     * Drag flags are 0, so no item can be dragged even though long-press drag is enabled. Only
     * ConversionViewHolder rows can be swiped, toward start or end.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int swipeFlags = viewHolder instanceof ConversionListAdapter.ConversionViewHolder ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        mCallback.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The swipe direction i is ignored, so both directions dismiss the item at its current
        // adapter position.
        mCallback.onItemDismiss(viewHolder.itemView.getContext(), viewHolder.getAdapterPosition());
    }
}
