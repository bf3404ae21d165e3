/*
 * View contract that lets the settings screen's view model close the dialog.
 */
package converter.mp3.fastconverter.screens.settings.interfaces;

public interface ISettingsView {

    void dismissDialog();
}
