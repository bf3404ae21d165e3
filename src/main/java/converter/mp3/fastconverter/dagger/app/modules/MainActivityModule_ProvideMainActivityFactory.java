/*
 * Dagger factory exposing the MainActivity held by MainActivityModule. get() calls
 * provideMainActivity on the stored module and takes no other dependencies, and create builds the
 * factory for component code.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.mainView.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideMainActivityFactory implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMainActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideMainActivity(module);
  }

  public static MainActivityModule_ProvideMainActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideMainActivityFactory(module);
  }

  public static MainActivity provideMainActivity(MainActivityModule instance) {
    // A null activity from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMainActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
