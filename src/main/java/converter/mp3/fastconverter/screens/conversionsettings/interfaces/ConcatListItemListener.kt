/*
 * Callbacks raised when a concat list row is moved or removed, or when its add button is clicked.
 */
package converter.mp3.fastconverter.screens.conversionsettings.interfaces

import converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem

interface ConcatListItemListener {
    fun onMoveConcatListItem(fromPosition: Int, toPosition: Int)
    fun onRemoveConcatListItem(concatListItem: ConcatListItem)
    fun onConcatListButtonItemAddButtonClick()
}
