/*
 * Empty view contract for the screen recorder offer screen.
 */
package converter.mp3.fastconverter.screens.screenrecorderoffer.interfaces;

public interface IScreenRecorderOfferView {

}
