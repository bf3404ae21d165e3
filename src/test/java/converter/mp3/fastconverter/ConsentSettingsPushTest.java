/*
 * Drives the app under Robolectric through three user-facing flows. The first is the consent
 * dialog and settings screen when the country lookup places the device in a listed country. The
 * second is the quiet path everywhere else. The third is a push message that becomes a
 * notification. The two launching tests first start a CountryServer whose range line decides the
 * country that ends up in the app's Settings. Assertions compare the Koin-provided Settings object
 * with what the dialog and the switches do. tearDown stops the app and then any server, so the
 * next test starts clean.
 */
package converter.mp3.fastconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.mainView.dialogs.ConsentDialog;
import converter.mp3.fastconverter.screens.settings.view.SettingsFragment;
import converter.mp3.fastconverter.utils.MessagingService;
import converter.mp3.fastconverter.utils.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.List;

import localserver.CountryServer;

/** The consent dialog (by the country of the caller's address), the settings screen, push messages. */
@RunWith(RobolectricTestRunner.class)
public class ConsentSettingsPushTest {

    /**
     * Set only by the tests that need a country lookup; it stays null in the push test, hence the
     * null check in tearDown.
     */
    private CountryServer countryServer;

    @After
    public void tearDown() {
        AppRunner.stopApp();
        if (countryServer != null) {
            countryServer.stop();
        }
    }

    @Test
    public void inAListedCountryTheConsentShowsAndTheSettingsScreenChangesTheStoredChoice() throws Exception {
        // One range line covering all of 127.x, which takes in the loopback address the app's
        // lookup comes from, so the stored country becomes DE, a country where the consent dialog
        // applies.
        countryServer = CountryServer.start("127.0.0.0,127.255.255.255,DE,Germany");
        MainActivity activity = launch();
        Settings settings = KoinJavaComponent.get(Settings.class);
        // The lookup ends some time after launch, so the dialog is polled for up to 10 seconds;
        // the stored country and the not-yet-accepted policy are checked only once it shows.
        assertTrue("the consent dialog shows", AppRunner.runUntil(() -> consentDialog() != null, 10_000));
        assertEquals("DE", settings.getCountryCode());
        assertFalse(settings.isPrivacyPolicyAccepted());

        // Accept must set three flags together: policy accepted, personalised ads on, and the ads
        // switch made visible on the settings screen.
        consentDialog().findViewById(R.id.btn_accept).performClick();
        // An already-true condition with a zero timeout gives the main thread a turn, so the
        // click's queued effects have run before the asserts; the same idiom follows each later
        // click.
        AppRunner.runUntil(() -> true, 0);
        assertFalse("accepting closes it", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(settings.isPrivacyPolicyAccepted());
        assertTrue(settings.isShowPersonalisedAds());
        assertTrue(settings.isPersonalisedAdsSettingsVisible());

        // Options menu -> Settings: the stored folder, and the personalised-ads switch where the
        // consent applies.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        // The fragment swap is not immediate, so the container is polled until it holds a
        // SettingsFragment.
        assertTrue("the settings screen opens", AppRunner.runUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof SettingsFragment, 5_000));
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        AppRunner.runUntil(() -> true, 0);
        // The folder summary must show the stored output path exactly as Settings returns it.
        assertEquals(settings.getOutputPath(),
                ((TextView) screen.requireView().findViewById(R.id.choose_file_path_summary)).getText().toString());
        CompoundButton personalised = screen.requireView().findViewById(R.id.personalized_ads_switcher);
        assertTrue(personalised.isShown());
        assertTrue(personalised.isChecked());
        // Tapping the switch itself turns personalised ads off in Settings.
        personalised.performClick();
        AppRunner.runUntil(() -> true, 0);
        assertFalse(settings.isShowPersonalisedAds());
        // Tapping the surrounding row turns the setting back on, and the switch's checked state
        // follows the stored value.
        screen.requireView().findViewById(R.id.personalized_ads_container).performClick();
        AppRunner.runUntil(() -> true, 0);
        assertTrue(settings.isShowPersonalisedAds());
        assertTrue(personalised.isChecked());
    }

    @Test
    public void elsewhereNothingShowsAndTheAdsSettingsAreStored() throws Exception {
        countryServer = CountryServer.start();  // its shipped ranges: 127.x is US
        launch();
        Settings settings = KoinJavaComponent.get(Settings.class);
        // The stored country code is the only sign that the lookup has finished, so it is what the
        // test waits for.
        assertTrue("the lookup's country is stored", AppRunner.runUntil(() -> "US".equals(settings.getCountryCode()), 10_000));
        // The condition is never true, so this always runs the app for the full half second,
        // giving a late dialog time to appear before the absence checks.
        AppRunner.runUntil(() -> false, 500);
        // Outside the consent countries personalised ads stay on and their switch stays hidden.
        assertTrue(settings.isShowPersonalisedAds());
        assertFalse(settings.isPersonalisedAdsSettingsVisible());
        assertTrue("no consent dialog", consentDialog() == null);
    }

    @Test
    public void aPushMessagePostsANotificationWithItsTitleAndTextThatOpensTheStore() {
        // The broadcast the messaging service receives for a push, with the notification title and
        // body and the app's update flag carried as extras.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New version")
                .putExtra("gcm.notification.body", "Faster conversions")
                .putExtra(MessagingService.KEY_IS_UPDATE, "true");
        // The service is created and started with that message directly, and the asserts follow
        // with no wait, so the notification must be posted within startCommand.
        Robolectric.buildService(MessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification, so a single message must not post twice.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New version", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Faster conversions", notification.extras.getString(Notification.EXTRA_TEXT));
        // The tap intent is read through its Robolectric shadow; because the message carries the
        // update flag, it must open this store link.
        ShadowPendingIntent open = shadowOf(notification.contentIntent);
        assertEquals("market://details?id=mega.video.converter", open.getSavedIntent().getDataString());
    }

    // ------------------------------------------------------------------------------------------

    private static MainActivity launch() {
        // Launches through the launcher intent and waits up to 30 seconds; the null and type
        // checks fail here with a clear message rather than with a cast error later.
        Activity activity = AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
        assertNotNull(activity);
        assertTrue(activity instanceof MainActivity);
        return (MainActivity) activity;
    }

    /**
     * Returns the first ConsentDialog among all dialogs Robolectric saw shown that is still
     * showing, or null; dismissed ones are skipped, so callers can poll it.
     */
    private static Dialog consentDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ConsentDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
