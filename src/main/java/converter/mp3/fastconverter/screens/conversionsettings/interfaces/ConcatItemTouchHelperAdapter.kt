/*
 * Moves and dismisses rows by position, and reports whether a position is the main item.
 */
package converter.mp3.fastconverter.screens.conversionsettings.interfaces

interface ConcatItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
    fun isMainItem(position: Int): Boolean
}
