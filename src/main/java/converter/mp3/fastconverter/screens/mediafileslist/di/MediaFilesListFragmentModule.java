/*
 * Declares how the media files screen gets its model, view model and fragment. The model is built
 * from a context, preferences and the main activity, and the view model takes that model together
 * with the activity, analytics and the license service. With no scope annotations, each request
 * builds a new object.
 */
package converter.mp3.fastconverter.screens.mediafileslist.di;

import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesViewModel;
import converter.mp3.fastconverter.screens.mediafileslist.models.MediaFilesModel;
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment;
import converter.mp3.fastconverter.screens.mediafileslist.viewmodel.MediaFilesViewModel;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;

import dagger.Provides;

@dagger.Module
public class MediaFilesListFragmentModule {

    @Provides
    IMediaFilesModel provideMediaFilesModel(Context context, SharedPreferences sharedPreferences, MainActivity activity) {
        return new MediaFilesModel(context, sharedPreferences, activity);
    }

    @Provides
    IMediaFilesViewModel provideMediaFilesViewModel(MainActivity activity, IMediaFilesModel model, Analytics analytics, ILicenseService licenseService) {
        return new MediaFilesViewModel(activity, model,analytics,licenseService);
    }

    @Provides
    MediaFilesListFragment provideMediaFilesFragment(MediaFilesListFragment fragment) {
        return fragment;
    }

}
