/*
 * Builds ConversionListModel objects for Dagger. The factory holds three providers, and on each
 * get() it pulls a database, an Rx helper and a conversion controller from them and passes them to
 * the model's constructor. create() wraps providers into a factory, while newInstance() takes
 * values that are already resolved, so get() and any direct caller share one construction point.
 */
package converter.mp3.fastconverter.screens.conversionlist.model;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionListModel_Factory implements Factory<ConversionListModel> {
    /**
     * Providers are only queried inside get(), so whether a call yields a shared or a fresh
     * dependency is decided by how each provider is bound.
     */
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<ConversionRxUtils> rxUtilsProvider;
    private final Provider<IConversionController> conversionControllerProvider;

    public ConversionListModel_Factory(Provider<AppDatabase> databaseProvider,
                                       Provider<ConversionRxUtils> rxUtilsProvider,
                                       Provider<IConversionController> conversionControllerProvider) {
        this.databaseProvider = databaseProvider;
        this.rxUtilsProvider = rxUtilsProvider;
        this.conversionControllerProvider = conversionControllerProvider;
    }

    @Override
    public ConversionListModel get() {
        // Each call builds a new model, and the providers are asked in constructor-argument order.
        return newInstance(databaseProvider.get(), rxUtilsProvider.get(), conversionControllerProvider.get());
    }

    public static ConversionListModel_Factory create(Provider<AppDatabase> databaseProvider,
                                                     Provider<ConversionRxUtils> rxUtilsProvider,
                                                     Provider<IConversionController> conversionControllerProvider) {
        return new ConversionListModel_Factory(databaseProvider, rxUtilsProvider, conversionControllerProvider);
    }

    public static ConversionListModel newInstance(AppDatabase database, ConversionRxUtils rxUtils,
                                                  IConversionController conversionController) {
        return new ConversionListModel(database, rxUtils, conversionController);
    }
}
