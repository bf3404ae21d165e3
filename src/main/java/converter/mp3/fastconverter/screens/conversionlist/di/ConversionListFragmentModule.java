/*
 * Declares how Dagger builds the conversion list screen's objects. The view model takes the list
 * model, and the list model takes the database, the Rx helpers and the conversion controller. The
 * rate-us dialog takes a thanks dialog that this same module can also supply. None of the provider
 * methods carries a scope annotation, so each request calls the method again. Every method except
 * the fragment binding constructs a new object on each call.
 */
package converter.mp3.fastconverter.screens.conversionlist.di;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.database.AppDatabase;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListViewModel;
import converter.mp3.fastconverter.screens.conversionlist.model.ConversionListModel;
import converter.mp3.fastconverter.screens.conversionlist.view.ConversionListFragment;
import converter.mp3.fastconverter.screens.conversionlist.view.DialogRateThanks;
import converter.mp3.fastconverter.screens.conversionlist.view.DialogRateUs;
import converter.mp3.fastconverter.screens.conversionlist.viewmodel.ConversionListViewModel;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.share.IShareUtils;

import dagger.Provides;

@dagger.Module
public class ConversionListFragmentModule {

    /**
     * The IConversionListModel parameter can be met by provideConversionListModel below, so a
     * request for the view model can first build a fresh model.
     */
    @Provides
    IConversionListViewModel provideConversionListViewModel(IConversionListModel model, SharedPreferences sharedPreferences,
                                                            IShareUtils shareUtils, ILicenseService licenseService) {

        return new ConversionListViewModel(model, sharedPreferences, shareUtils, licenseService);
    }

    @Provides
    IConversionListModel provideConversionListModel(AppDatabase database, ConversionRxUtils rxUtils, IConversionController controller) {

        return new ConversionListModel(database, rxUtils, controller);
    }

    /**
     * The DialogRateThanks argument can come from provideDialogRateThanks below, which constructs
     * a new thanks dialog on each call.
     */
    @Provides
    DialogRateUs provideDialogRateUs(MainActivity activity, Analytics analytics, SharedPreferences sharedPreferences,
                                     DialogRateThanks dialogRateThanks) {

        return new DialogRateUs(activity, analytics, sharedPreferences, dialogRateThanks);
    }

    @Provides
    DialogRateThanks provideDialogRateThanks(MainActivity activity, Analytics analytics) {

        return new DialogRateThanks(activity, analytics);
    }

    /**
     * Returns the fragment it receives unchanged. The instance injected is the one the graph
     * already holds, not a newly created one.
     */
    @Provides
    ConversionListFragment provideConversionListFragment(ConversionListFragment fragment) {
        return fragment;
    }
}
