/*
 * Declares the activity contract for switching to the conversion list.
 */
package converter.mp3.fastconverter.mainView

interface IVideoMasterActivity {
    fun showConversionList()
}
