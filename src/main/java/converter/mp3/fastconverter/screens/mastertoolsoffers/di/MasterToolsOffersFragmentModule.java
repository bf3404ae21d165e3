/*
 * Tells Dagger how to build the master-tools-offers screen's model and view model, and how to
 * expose the fragment itself. The model is built from the billing service and MainActivity. The
 * view model then receives that model along with counter, license, analytics, billing, currency
 * and Amplitude helpers, so any graph that uses this module must also supply those services and
 * the activity. None of the methods carries a scope annotation, so the module adds no caching of
 * its own.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.di;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel;
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel;
import converter.mp3.fastconverter.screens.mastertoolsoffers.model.MasterToolsOffersModel;
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment;
import converter.mp3.fastconverter.screens.mastertoolsoffers.viewmodel.MasterToolsOffersViewModel;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.ICurrencyHelper;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;

import dagger.Module;
import dagger.Provides;

import studio.mp3.srstudio.utils.billing.IBillingService;

@Module
public class MasterToolsOffersFragmentModule {

    @Provides
    IMasterToolsOffersModel provideMasterToolsOffersModel(IBillingService iBillingService,
                                                          MainActivity activity) {
        // Returns the concrete class behind the interface, so callers depend only on
        // IMasterToolsOffersModel.
        return new MasterToolsOffersModel(iBillingService, activity);
    }

    @Provides
    IMasterToolsOffersViewModel provideMasterToolsOffersViewModel(
            IConversionsCounterService conversionsCounterService,
            ILicenseService licenseService,
            Analytics analytics,
            IBillingService iBillingService,
            ICurrencyHelper currencyHelper,
            IMasterToolsOffersModel iMasterToolsOffersModel,
            IAmplitudeUtils iAmplitudeUtils,
            IConversionsCounterService iConversionsCounterService) {
        // The argument order must match the MasterToolsOffersViewModel constructor; the
        // counter-service type fills the first and last positions through two separate parameters.
        return new MasterToolsOffersViewModel(conversionsCounterService,
                licenseService,
                analytics,
                iBillingService,
                currencyHelper,
                iMasterToolsOffersModel,
                iAmplitudeUtils,
                iConversionsCounterService);
    }

    @Provides
    MasterToolsOffersFragment provideMasterToolsOffersFragment(MasterToolsOffersFragment fragment) {
        // Hands back the fragment it receives unchanged, so a fragment that is already bound
        // becomes available through this module.
        return fragment;
    }
}
