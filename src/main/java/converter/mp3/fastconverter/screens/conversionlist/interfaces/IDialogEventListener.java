/*
 * Receives a dialog's outcome for the item at a position: delete it, or dismissed.
 */
package converter.mp3.fastconverter.screens.conversionlist.interfaces;

public interface IDialogEventListener {
    void delete(int pos, boolean beenCleared);

    void dialogDismissed(int pos);
}
