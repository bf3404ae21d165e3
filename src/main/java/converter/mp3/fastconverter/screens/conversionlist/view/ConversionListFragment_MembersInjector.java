/*
 * Fills the injectable fields of a ConversionListFragment. injectMembers() asks each of the three
 * providers for a value and writes it straight into the fragment's view model, rate-us dialog and
 * shared preferences fields. Each static inject method sets one field, so they can also be called
 * on their own. The fields are assigned directly, so they must stay non-private and visible to
 * this package.
 */
package converter.mp3.fastconverter.screens.conversionlist.view;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionListFragment_MembersInjector implements MembersInjector<ConversionListFragment> {
    private final Provider<IConversionListViewModel> mViewModelProvider;
    private final Provider<DialogRateUs> mDialogRateUsProvider;
    private final Provider<SharedPreferences> mSharedPreferencesProvider;

    public ConversionListFragment_MembersInjector(Provider<IConversionListViewModel> mViewModelProvider,
                                                  Provider<DialogRateUs> mDialogRateUsProvider,
                                                  Provider<SharedPreferences> mSharedPreferencesProvider) {

        this.mViewModelProvider = mViewModelProvider;
        this.mDialogRateUsProvider = mDialogRateUsProvider;
        this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    }

    public static MembersInjector<ConversionListFragment> create(Provider<IConversionListViewModel> mViewModelProvider,
                                                                 Provider<DialogRateUs> mDialogRateUsProvider,
                                                                 Provider<SharedPreferences> mSharedPreferencesProvider) {

        return new ConversionListFragment_MembersInjector(mViewModelProvider, mDialogRateUsProvider, mSharedPreferencesProvider);
    }

    /**
     * Injection happens only when something calls this method; until then the three fields keep
     * whatever the fragment already holds. If the provider creates a DialogRateUs here, its
     * constructor has already sent the step_1 show analytics event, before the dialog is ever
     * shown.
     */
    @Override
    public void injectMembers(ConversionListFragment instance) {
        injectMViewModel(instance, mViewModelProvider.get());
        injectMDialogRateUs(instance, mDialogRateUsProvider.get());
        injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    }

    public static void injectMViewModel(ConversionListFragment instance, IConversionListViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }

    public static void injectMDialogRateUs(ConversionListFragment instance, DialogRateUs mDialogRateUs) {
        instance.mDialogRateUs = mDialogRateUs;
    }

    public static void injectMSharedPreferences(ConversionListFragment instance, SharedPreferences mSharedPreferences) {
        instance.mSharedPreferences = mSharedPreferences;
    }
}
