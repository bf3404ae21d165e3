/*
 * Builds the splash-screen injector on top of an AppComponent. The Builder requires that
 * component, and inject copies five of its objects into fields of a SplashScreenActivity. It keeps
 * no providers of its own, so each inject call asks the AppComponent afresh and receives whatever
 * its accessors return.
 */
package converter.mp3.fastconverter.dagger.app.components;

import converter.mp3.fastconverter.dagger.app.modules.SplashScreenActivityModule;
import converter.mp3.fastconverter.mainView.SplashScreenActivity;
import converter.mp3.fastconverter.mainView.SplashScreenActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSplashActivityComponent implements SplashActivityComponent {
  private final AppComponent appComponent;

  private DaggerSplashActivityComponent(AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  /**
   * Each value passes through checkNotNull, so an accessor that returns null fails here with a
   * NullPointerException carrying this message, instead of leaving a null field in the activity.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectMSharedPreferences(instance,
        Preconditions.checkNotNull(appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectSBillingService(instance,
        Preconditions.checkNotNull(appComponent.iBillingService(),
            "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectMAmplitudeUtils(instance,
        Preconditions.checkNotNull(appComponent.amplitudeUtils(),
            "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectMSettings(instance,
        Preconditions.checkNotNull(appComponent.settings(),
            "Cannot return null from a non-@Nullable component method"));
    SplashScreenActivity_MembersInjector.injectMFileProcessor(instance,
        Preconditions.checkNotNull(appComponent.fileProcessor(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder splashScreenActivityModule(SplashScreenActivityModule splashScreenActivityModule) {
      Preconditions.checkNotNull(splashScreenActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when appComponent was never set; it is the only input required.
     */
    public SplashActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashActivityComponent(appComponent);
    }
  }
}
