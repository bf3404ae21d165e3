/*
 * Checks the free-conversion limit on the main activity and the paid features around it: the
 * counter label and Pro button, the offers screen and how it closes, which product a chosen offer
 * passes to the purchase call, how billing listener updates decide the license, and the
 * screen-recorder tab's store link. Conversions are queued straight through IConversionController
 * with items built by item, and reachTheDailyLimit spends the three free ones the same way.
 * Services come from the Koin container. Two private fields are reached by reflection: one to wrap
 * the offers view model's model with a recorder, and one to get the billing listener so purchase
 * results can be delivered by hand.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import converter.mp3.fastconverter.AppRunner;
import converter.mp3.fastconverter.LocalApp;
import converter.mp3.fastconverter.MediaFiles;
import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.mainView.FragmentMainNavigation;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel;
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment;
import converter.mp3.fastconverter.screens.mastertoolsoffers.viewmodel.MasterToolsOffersViewModel;
import converter.mp3.fastconverter.screens.screenrecorderoffer.view.ScreenRecorderOfferFragment;
import converter.mp3.fastconverter.services.BillingService;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.settings.Settings;

import io.reactivex.Observable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The daily counter, the Pro button, the offers screen, a purchase, the screen-recorder tab. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    @Rule
    public LocalApp app = new LocalApp();

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void theCounterCountsDownToTheLimitAndTheProButtonOpensTheOffers() throws Exception {
        MainActivity activity = launch();
        TextView left = activity.findViewById(R.id.tv_conversions_left);
        // On a fresh start the label shows three free conversions.
        assertEquals("3", left.getText().toString());
        assertTrue(activity.findViewById(R.id.btnPro).isShown());

        reachTheDailyLimit();
        // The label changes only after the conversions are counted, so the test polls it.
        assertTrue("the counter shows no free conversion left", AppRunner.runUntil(() -> left.getText().toString().equals("0"), 10_000));

        activity.findViewById(R.id.btnPro).performClick();
        MasterToolsOffersFragment offers = offers(activity);
        View screen = offers.requireView();
        assertTrue("the offers tell the daily limit is reached", screen.findViewById(R.id.lay_out_daily_records).isShown());
        // The offers screen shows 0 of 3, matching the counter label read above.
        assertEquals("0/3", ((TextView) screen.findViewById(R.id.textView4)).getText().toString());
        // The store is not reachable: the screen shows its own prices.
        assertEquals("5.99 $ per month", firstText(screen.findViewById(R.id.layout_each_month)));

        // Closed, the offers give the main screen back its toolbar, menu and Pro strip.
        screen.findViewById(R.id.btn_close).performClick();
        assertTrue(AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof FragmentMainNavigation, 5_000));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.isShown());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
        assertTrue(activity.findViewById(R.id.btnPro).isShown());
    }

    @Test
    public void choosingAnOfferStartsTheBillingFlowWithThatProduct() throws Exception {
        MainActivity activity = launch();
        // This test opens the offers from layout_offer rather than from the Pro button.
        activity.findViewById(R.id.layout_offer).performClick();
        MasterToolsOffersFragment offers = offers(activity);
        // The recorder goes in before any click, so every product id passed to the purchase call
        // is captured, in order.
        List<String> launched = recordPurchases(offers);
        View screen = offers.requireView();

        screen.findViewById(R.id.layout_each_month).performClick();
        AppRunner.runUntil(() -> true, 0);
        TextView checkout = screen.findViewById(R.id.btn_checkout);
        assertEquals(activity.getString(R.string.text_purchase_subscription), checkout.getText().toString());
        checkout.performClick();
        // Exactly one purchase call was made, and it carried the monthly product id.
        assertEquals(Collections.singletonList(BillingServiceImplSkus.MONTH), launched);
        // Billing cannot connect here, so the flow does not open and the screen says so.
        assertEquals("Subscription error, please try again later", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.layout_trial).performClick();
        AppRunner.runUntil(() -> true, 0);
        checkout.performClick();
        // The second call carries the trial product id, even though the first attempt failed.
        assertEquals(BillingServiceImplSkus.TRIAL, launched.get(1));
        // Starting a purchase does not by itself license the app.
        assertFalse(koin(ILicenseService.class).isLicensed().getValue());
    }

    @Test
    public void onlyAPurchaseFromTheBillingListenerLicensesTheAppHidesProAndLiftsTheLimit() throws Exception {
        MainActivity activity = launch();
        reachTheDailyLimit();
        IConversionsCounterService counter = koin(IConversionsCounterService.class);
        ILicenseService license = koin(ILicenseService.class);
        // Once the three free conversions are used, the counter allows no more.
        assertFalse(counter.isPossibleToConvert());

        // Past the limit a queued conversion waits.
        File tone = MediaFiles.tone(new File(temp.getRoot(), "after.wav"), 1, null);
        IConversionController controller = koin(IConversionController.class);
        controller.addItem(item(tone, "waits"));
        // The item gets 2 s to run if it were going to; its output would be named by its title
        // plus .mp3 in outputDir.
        AppRunner.runUntil(() -> false, 2_000);
        assertFalse(new File(outputDir(), "waits.mp3").exists());

        // A purchase flow the user cancels leaves the app unlicensed.
        PurchasesUpdatedListener listener = purchasesListener();
        // A canceled result comes with a null purchase list.
        listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        AppRunner.runUntil(() -> false, 500);
        assertFalse(license.isLicensed().getValue());
        // The offer strip stays shown while the app is unlicensed.
        assertTrue(activity.findViewById(R.id.layout_offer).isShown());

        // The store's answer for a bought subscription.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.0000-0000\",\"packageName\":\"mega.video.converter\","
                + "\"productId\":\"month\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":false,\"autoRenewing\":true}", "");
        // The update delivers a mutable one-item list holding the purchase parsed from the JSON
        // above.
        listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), new ArrayList<>(Collections.singletonList(purchase)));
        // Boolean.TRUE.equals treats a value that is still null as not licensed, so the poll
        // cannot throw.
        assertTrue("the purchase licenses the app", AppRunner.runUntil(() -> Boolean.TRUE.equals(license.isLicensed().getValue()), 5_000));
        assertTrue(koin(Settings.class).isLicensed());
        assertFalse("the Pro parts hide", activity.findViewById(R.id.layout_offer).isShown());
        // Once the app is licensed, the counter no longer blocks conversions.
        assertTrue(counter.isPossibleToConvert());

        // The limit is lifted: a new conversion runs, and the waiting one with it.
        controller.addItem(item(tone, "runs"));
        // Both outputs must appear: the new item and the one queued at the limit earlier.
        assertTrue("conversions run past the daily limit", AppRunner.runUntil(() -> new File(outputDir(), "runs.mp3").exists()
                && new File(outputDir(), "waits.mp3").exists(), 30_000));
    }

    @Test
    public void theScreenRecorderTabOpensItsStorePage() {
        MainActivity activity = launch();
        FragmentMainNavigation navigation = (FragmentMainNavigation) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        navigation.selectTab(FragmentMainNavigation.SCREEN_RECORDER_OFFER_TAB_POSITION);
        AppRunner.runUntil(() -> true, 0);
        Fragment tab = null;
        for (Fragment fragment : navigation.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ScreenRecorderOfferFragment) {
                tab = fragment;
            }
        }
        // Drains every activity start recorded during launch, so the next start read from a shadow
        // is the one the tap below causes.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the start's permission requests
        }
        tab.requireView().findViewById(R.id.imgOpenGooglePlay).performClick();
        // The store intent is read from the application's shadow.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=screenrecorder.videorecorder.videoeditor", store.getDataString());
    }

    // ------------------------------------------------------------------------------------------

    /** The product ids the offers screen buys (BillingServiceImpl's). */
    private static final class BillingServiceImplSkus {
        /**
         * The product ids the purchase recorder is compared against.
         */
        static final String MONTH = "month";
        static final String TRIAL = "trialyear";
    }

    private static <T> T koin(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    private static MainActivity launch() {
        // Waits up to 30 s for the launcher intent to resume an activity, and fails unless it is a
        // MainActivity.
        Activity activity = AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
        assertTrue(activity instanceof MainActivity);
        return (MainActivity) activity;
    }

    private static File outputDir() {
        // Finished conversions are looked up here by their title plus .mp3.
        return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    }

    private static ConversionItem item(File input, String title) {
        // The title is what names the output, as the checks against outputDir show; the other
        // constructor arguments are the same for every item.
        return new ConversionItem(input.getAbsolutePath(), "mp3", 0, 1000, title, null, "", false,
                0, 0, 0, null, new ArrayList<>());
    }

    /** Three conversions, today's free ones. */
    private void reachTheDailyLimit() throws Exception {
        // A one-second tone is generated once and queued three times.
        File tone = MediaFiles.tone(new File(temp.getRoot(), "tone.wav"), 1, null);
        IConversionController controller = koin(IConversionController.class);
        for (String title : new String[]{"one", "two", "three"}) {
            controller.addItem(item(tone, title));
        }
        IConversionsCounterService counter = koin(IConversionsCounterService.class);
        // The test waits for the counter rather than for the files, because the later steps depend
        // on the limit.
        assertTrue("three conversions are counted", AppRunner.runUntil(
                () -> Integer.valueOf(3).equals(counter.getCurrent().getValue()), 30_000));
    }

    private static MasterToolsOffersFragment offers(MainActivity activity) {
        // The wait's result is not asserted here; the assertion below gives the clearer message.
        AppRunner.runUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof MasterToolsOffersFragment, 5_000);
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue("the offers screen opens", top instanceof MasterToolsOffersFragment);
        return (MasterToolsOffersFragment) top;
    }

    private static String firstText(View view) {
        // Recurses into the first child of each group until it reaches a TextView; a view that is
        // neither a TextView nor a ViewGroup throws ClassCastException.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ViewGroup group = (ViewGroup) view;
        return firstText(group.getChildAt(0));
    }

    /** Puts a recorder between the offers screen and its model; the model itself still runs. */
    private static List<String> recordPurchases(MasterToolsOffersFragment offers) throws Exception {
        Field vmField = null;
        // The field is matched by name prefix rather than by exact name, so a generated suffix
        // does not matter; if several match, the last one wins.
        for (Field field : MasterToolsOffersFragment.class.getDeclaredFields()) {
            if (field.getName().startsWith("mViewModel")) {
                vmField = field;
            }
        }
        vmField.setAccessible(true);
        Object holder = vmField.get(offers);
        // A lazily created view model sits behind kotlin.Lazy, and getValue creates it if needed;
        // otherwise the field holds the view model itself.
        MasterToolsOffersViewModel viewModel = (MasterToolsOffersViewModel) (holder instanceof kotlin.Lazy ? ((kotlin.Lazy<?>) holder).getValue() : holder);
        Field modelField = MasterToolsOffersViewModel.class.getDeclaredField("mModel");
        modelField.setAccessible(true);
        // The real model is kept so the wrapper can pass every call on to it.
        IMasterToolsOffersModel model = (IMasterToolsOffersModel) modelField.get(viewModel);
        List<String> launched = new ArrayList<>();
        // The wrapper records each product id and then forwards the call, so the real purchase
        // path still runs and the screen still reacts to its result.
        modelField.set(viewModel, new IMasterToolsOffersModel() {
            @Override
            public Observable<List<SkuDetails>> getPriceList() {
                return model.getPriceList();
            }

            @Override
            public boolean startPurchase(String premiumSku) {
                launched.add(premiumSku);
                return model.startPurchase(premiumSku);
            }
        });
        // The list is filled by later clicks, and callers read it after those clicks.
        return launched;
    }

    /** The listener the app gave the Play Billing client for purchase updates. */
    private static PurchasesUpdatedListener purchasesListener() throws Exception {
        BillingService billing = koin(BillingService.class);
        // getClass gives the concrete service class, whose private field holds the listener that
        // was given to the billing client.
        Field field = billing.getClass().getDeclaredField("purchaseUpdateListener");
        field.setAccessible(true);
        return (PurchasesUpdatedListener) field.get(billing);
    }

    private static BillingResult result(int code) {
        // The debug message is empty; only the response code is used in these listener calls.
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("").build();
    }
}
