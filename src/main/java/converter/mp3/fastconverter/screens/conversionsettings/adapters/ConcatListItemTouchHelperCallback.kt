/*
 * Drives an ItemTouchHelper over the merge list and hands each finished drag step or swipe to the
 * ConcatItemTouchHelperAdapter, which owns the list. Flags are worked out for each row from its
 * current adapter position and its view type.
 */
package converter.mp3.fastconverter.screens.conversionsettings.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.ConcatItemTouchHelperAdapter

/**
 * Long-press drag reorders the merge list, a sideways swipe removes an item. The trailing add
 * button row neither moves nor takes a drop, and the main file cannot be swiped away.
 */
class ConcatListItemTouchHelperCallback(private val adapter: ConcatItemTouchHelperAdapter) :
    ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled() = true

    override fun isItemViewSwipeEnabled() = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        // A row without a binding position, or the button row, gets no flags. The view type is
        // compared with a layout id, so the adapter must use layout ids as its view types.
        if (position == RecyclerView.NO_POSITION || viewHolder.itemViewType == R.layout.concat_list_item_button) {
            return makeMovementFlags(0, 0)
        }
        // The main item can still be dragged up or down, but has no swipe direction.
        val swipeFlags = if (adapter.isMainItem(position)) 0 else ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, swipeFlags)
    }

    /**
     * Without this check a file could be dropped onto the button row and moved past it to the end.
     */
    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = target.itemViewType != R.layout.concat_list_item_button

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Called once for each row passed, so a drag from 1 to 3 calls onItemMove(1, 2) and then
        // onItemMove(2, 3).
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swipe direction is ignored; either side removes the item.
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition)
    }
}
