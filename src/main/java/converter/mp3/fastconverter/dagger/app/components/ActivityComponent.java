/*
 * Dagger component that injects the main activity and its screens. Its bindings come from the
 * listed modules plus whatever AppComponent exposes through its provision methods, since a
 * component dependency only sees those. Bindings annotated with ActivityScope are created once per
 * instance of this component, so each built instance keeps its own copies. Each inject method
 * fills the annotated fields of an object created elsewhere, so it has to be called on that object
 * before those fields are used.
 */
package converter.mp3.fastconverter.dagger.app.components;

import converter.mp3.fastconverter.dagger.ActivityScope;
import converter.mp3.fastconverter.dagger.app.modules.AdModModule;
import converter.mp3.fastconverter.dagger.app.modules.MainActivityModule;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionlist.di.ConversionListFragmentModule;
import converter.mp3.fastconverter.screens.conversionlist.view.ConversionListFragment;
import converter.mp3.fastconverter.screens.conversionsettings.di.ConversionSettingsFragmentModule;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.fastconverter.screens.mastertoolsoffers.di.MasterToolsOffersFragmentModule;
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment;
import converter.mp3.fastconverter.screens.mediafileslist.di.MediaFilesListFragmentModule;
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment;
import converter.mp3.fastconverter.screens.screenrecorderoffer.view.ScreenRecorderOfferFragment;
import converter.mp3.fastconverter.screens.settings.di.SettingsFragmentModule;
import converter.mp3.fastconverter.screens.settings.view.SettingsFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = {
        AppComponent.class
},
        modules = {
                MainActivityModule.class,
                ConversionListFragmentModule.class,
                ConversionSettingsFragmentModule.class,
                SettingsFragmentModule.class,
                AdModModule.class,
                MediaFilesListFragmentModule.class,
                MasterToolsOffersFragmentModule.class,
        })
public interface ActivityComponent {
    void inject(MainActivity mainActivity);

    void inject(ConversionListFragment conversionListFragment);

    void inject(ConversionSettingsFragment conversionSettingsFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(MediaFilesListFragment mediaFilesListFragment);

    void inject(MasterToolsOffersFragment masterToolsOffersFragment);

    // No module for this fragment is listed, so its fields rely on the listed modules,
    // AppComponent's provisions or constructor injection.
    void inject(ScreenRecorderOfferFragment screenRecorderOfferFragment);
}
