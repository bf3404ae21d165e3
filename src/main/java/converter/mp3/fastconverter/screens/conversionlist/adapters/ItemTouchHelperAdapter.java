/*
 * Receives a swiped item's position with a Context, and moves between two positions.
 */
package converter.mp3.fastconverter.screens.conversionlist.adapters;

import android.content.Context;

public interface ItemTouchHelperAdapter {
    void onItemDismiss(Context context, int position);

    void onItemMove(int fromPosition, int toPosition);
}
