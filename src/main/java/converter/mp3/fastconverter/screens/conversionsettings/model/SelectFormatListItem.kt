/*
 * Output format label with a mutable checked flag for selection lists.
 */
package converter.mp3.fastconverter.screens.conversionsettings.model

data class SelectFormatListItem(val formatText: String, var isChecked: Boolean)
