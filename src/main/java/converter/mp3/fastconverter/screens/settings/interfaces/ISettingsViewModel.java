/*
 * View model contract for SettingsFragment, handling a click on the download path setting.
 */
package converter.mp3.fastconverter.screens.settings.interfaces;

import converter.mp3.fastconverter.base.IViewModel;
import converter.mp3.fastconverter.screens.settings.view.SettingsFragment;

public interface ISettingsViewModel extends IViewModel<SettingsFragment> {

    void onDownloadPathClick();
}
