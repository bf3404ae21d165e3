/*
 * Consent prompt shown only when needed; onDestroy releases its pending work.
 */
package converter.mp3.fastconverter.mainView.dialogs;

public interface IConsentDialog {
    void showDialogIfNeed();

    void onDestroy();
}
