/*
 * Declares the bottom time editor view's calls: showing a millisecond time, seeking the settings
 * view, applying or cancelling, and reading string resources.
 */
package converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces

import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsView

interface IBottomTimeEditorView {

    fun setCurrentTime(timeInMilliSeconds: Long)
    fun seekConversionSettingsViewTo(value: Int)
    fun applyDialog(currentPosition: Long, isStart: Boolean)
    fun cancelDialog(currentPosition: Long)
    fun getResourceString(id: Int): String

    /**
     * The argument is nullable, so implementations must accept null.
     */
    fun setupConversionSettingsView(view: IConversionSettingsView?)
}
