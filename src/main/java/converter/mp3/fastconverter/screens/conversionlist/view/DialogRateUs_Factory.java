/*
 * Builds DialogRateUs objects for Dagger. get() takes an activity, analytics, shared preferences
 * and a DialogRateThanks from four providers and passes them to the dialog's injected constructor.
 * create() wraps the providers, and newInstance() is the shared static construction step.
 */
package converter.mp3.fastconverter.screens.conversionlist.view;

import android.app.Activity;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.utils.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogRateUs_Factory implements Factory<DialogRateUs> {
    private final Provider<Activity> activityProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<DialogRateThanks> dialogRateThanksProvider;

    public DialogRateUs_Factory(Provider<Activity> activityProvider,
                                Provider<Analytics> analyticsProvider,
                                Provider<SharedPreferences> sharedPreferencesProvider,
                                Provider<DialogRateThanks> dialogRateThanksProvider) {
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.dialogRateThanksProvider = dialogRateThanksProvider;
    }

    /**
     * Every get() runs the DialogRateUs constructor, which inflates the layout and sends the
     * step_1 show event, so calling it has a side effect even if the dialog is never shown.
     * Providers are read in argument order, so the thanks dialog is resolved before the rate
     * dialog exists.
     */
    @Override
    public DialogRateUs get() {
        return newInstance(activityProvider.get(), analyticsProvider.get(),
                sharedPreferencesProvider.get(), dialogRateThanksProvider.get());
    }

    public static DialogRateUs_Factory create(Provider<Activity> activityProvider,
                                              Provider<Analytics> analyticsProvider,
                                              Provider<SharedPreferences> sharedPreferencesProvider,
                                              Provider<DialogRateThanks> dialogRateThanksProvider) {
        return new DialogRateUs_Factory(activityProvider, analyticsProvider, sharedPreferencesProvider, dialogRateThanksProvider);
    }

    public static DialogRateUs newInstance(Activity activity, Analytics analytics,
                                           SharedPreferences sharedPreferences, DialogRateThanks dialogRateThanks) {
        return new DialogRateUs(activity, analytics, sharedPreferences, dialogRateThanks);
    }
}
