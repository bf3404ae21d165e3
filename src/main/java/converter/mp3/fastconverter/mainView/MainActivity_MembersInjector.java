/*
 * Dagger members injector that fills five fields of an existing MainActivity. The constructor, or
 * create, stores one provider per field; injectMembers then calls get on each provider in a fixed
 * order and hands the value to a static setter. Each setter writes the activity's field directly,
 * so those fields cannot be private and must be reachable from this package. The fields keep their
 * default values until injectMembers runs. Because the providers are queried again on every call,
 * injecting the same activity twice may replace the earlier objects, depending on how each
 * provider scopes its value.
 */
package converter.mp3.fastconverter.mainView;

import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are held rather than resolved values, so nothing is created until injectMembers
  // runs.
  private final Provider<FragmentMainNavigation> mRootFragmentProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ILicenseService> mLicenseServiceProvider;

  private final Provider<IConversionsCounterService> mConversionsCounterServiceProvider;

  public MainActivity_MembersInjector(Provider<FragmentMainNavigation> mRootFragmentProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<ILicenseService> mLicenseServiceProvider,
      Provider<IConversionsCounterService> mConversionsCounterServiceProvider) {
    this.mRootFragmentProvider = mRootFragmentProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.mLicenseServiceProvider = mLicenseServiceProvider;
    this.mConversionsCounterServiceProvider = mConversionsCounterServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FragmentMainNavigation> mRootFragmentProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<ILicenseService> mLicenseServiceProvider,
      Provider<IConversionsCounterService> mConversionsCounterServiceProvider) {
    // Same as the constructor; returned as the interface type for use by the generated component.
    return new MainActivity_MembersInjector(mRootFragmentProvider, mSharedPreferencesProvider, contextProvider, mLicenseServiceProvider, mConversionsCounterServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is queried once per call, in the order of these lines, before its field is
    // assigned.
    injectMRootFragment(instance, mRootFragmentProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectContext(instance, contextProvider.get());
    injectMLicenseService(instance, mLicenseServiceProvider.get());
    injectMConversionsCounterService(instance, mConversionsCounterServiceProvider.get());
  }

  // The static setters need no injector instance, so a component that already holds the values can
  // assign fields without providers.
  public static void injectMRootFragment(MainActivity instance, FragmentMainNavigation mRootFragment) {
    instance.mRootFragment = mRootFragment;
  }

  public static void injectMSharedPreferences(MainActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  // Stores whatever Context the provider supplies; which context that is depends on the
  // component's binding.
  public static void injectContext(MainActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectMLicenseService(MainActivity instance, ILicenseService mLicenseService) {
    instance.mLicenseService = mLicenseService;
  }

  public static void injectMConversionsCounterService(MainActivity instance,
      IConversionsCounterService mConversionsCounterService) {
    instance.mConversionsCounterService = mConversionsCounterService;
  }
}
