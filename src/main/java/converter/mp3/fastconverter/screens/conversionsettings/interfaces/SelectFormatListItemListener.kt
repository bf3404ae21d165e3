/*
 * Single callback reporting which format list item the user selected.
 */
package converter.mp3.fastconverter.screens.conversionsettings.interfaces

import converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem

interface SelectFormatListItemListener {
    fun onFormatListItemSelected(selectedFormatListItem: SelectFormatListItem)
}
