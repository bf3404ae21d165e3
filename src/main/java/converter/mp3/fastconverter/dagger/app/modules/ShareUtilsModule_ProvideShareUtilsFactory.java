/*
 * Dagger factory for IShareUtils that asks contextProvider for a Context on every get() and passes
 * it to ShareUtilsModule.provideShareUtils. create and the static provideShareUtils let component
 * code either build the factory or call the module with a Context it already has.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import converter.mp3.fastconverter.utils.share.IShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareUtilsModule_ProvideShareUtilsFactory implements Factory<IShareUtils> {
  private final ShareUtilsModule module;

  private final Provider<Context> contextProvider;

  public ShareUtilsModule_ProvideShareUtilsFactory(ShareUtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IShareUtils get() {
    return provideShareUtils(module, contextProvider.get());
  }

  public static ShareUtilsModule_ProvideShareUtilsFactory create(ShareUtilsModule module,
      Provider<Context> contextProvider) {
    return new ShareUtilsModule_ProvideShareUtilsFactory(module, contextProvider);
  }

  public static IShareUtils provideShareUtils(ShareUtilsModule instance, Context context) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideShareUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
