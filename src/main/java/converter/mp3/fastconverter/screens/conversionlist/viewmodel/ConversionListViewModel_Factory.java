/*
 * Builds ConversionListViewModel objects for Dagger from four providers: the list model, shared
 * preferences, share utilities and a license service. get() resolves all four at call time and
 * forwards them through the static newInstance(), the one place this factory calls the view
 * model's constructor. create() only wraps providers into a factory.
 */
package converter.mp3.fastconverter.screens.conversionlist.viewmodel;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.share.IShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionListViewModel_Factory implements Factory<ConversionListViewModel> {
    /**
     * Typed to the IConversionListModel interface rather than ConversionListModel, so whichever
     * binding supplies that interface decides which model the view model gets.
     */
    private final Provider<IConversionListModel> modelProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<IShareUtils> shareUtilsProvider;
    private final Provider<ILicenseService> licenseServiceProvider;

    public ConversionListViewModel_Factory(Provider<IConversionListModel> modelProvider,
                                           Provider<SharedPreferences> sharedPreferencesProvider,
                                           Provider<IShareUtils> shareUtilsProvider,
                                           Provider<ILicenseService> licenseServiceProvider) {
        this.modelProvider = modelProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.shareUtilsProvider = shareUtilsProvider;
        this.licenseServiceProvider = licenseServiceProvider;
    }

    /**
     * Each call returns a new view model built from whatever the providers hand back at that
     * moment, and the factory keeps no reference to what it builds.
     */
    @Override
    public ConversionListViewModel get() {
        return newInstance(modelProvider.get(), sharedPreferencesProvider.get(),
                shareUtilsProvider.get(), licenseServiceProvider.get());
    }

    public static ConversionListViewModel_Factory create(Provider<IConversionListModel> modelProvider,
                                                         Provider<SharedPreferences> sharedPreferencesProvider,
                                                         Provider<IShareUtils> shareUtilsProvider,
                                                         Provider<ILicenseService> licenseServiceProvider) {
        return new ConversionListViewModel_Factory(modelProvider, sharedPreferencesProvider, shareUtilsProvider, licenseServiceProvider);
    }

    /**
     * Takes values that are already resolved, so a view model can be built here without any
     * providers.
     */
    public static ConversionListViewModel newInstance(IConversionListModel model,
                                                      SharedPreferences sharedPreferences,
                                                      IShareUtils shareUtils,
                                                      ILicenseService licenseService) {
        return new ConversionListViewModel(model, sharedPreferences, shareUtils, licenseService);
    }
}
