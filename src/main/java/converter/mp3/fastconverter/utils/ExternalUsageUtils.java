package converter.mp3.fastconverter.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel;
import converter.mp3.fastconverter.utils.email.EmailSenderImpl;

/**
 * Opens the store page of an app and the feedback email.
 */
public final class ExternalUsageUtils {

    private static final String MARKET_URL = "market://details?id=";
    private static final String PLAY_WEB_URL = "https://play.google.com/store/apps/details?id=";

    private ExternalUsageUtils() {
    }

    public static Intent getPlayMarketIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName));
    }

    /**
     * Opens the store page of packageName, or of this app when it is null; the web page is opened
     * where no store app is installed. A null context does nothing.
     */
    public static void openPlayMarket(Context context, String packageName) {
        if (context == null) {
            return;
        }
        String target = packageName != null ? packageName : context.getPackageName();
        try {
            context.startActivity(getPlayMarketIntent(target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_WEB_URL + target))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Opens an email draft to the feedback address; fromRateDialog marks the subject as a rating.
     */
    public static void startFeedbackEmailActivity(Context context, boolean fromRateDialog) {
        String subject = fromRateDialog
                ? RateUsViewModel.FEEDBACK_SUBJECT + ": RATE"
                : RateUsViewModel.FEEDBACK_SUBJECT;
        new EmailSenderImpl(context).send(RateUsViewModel.FEEDBACK_EMAIL, subject, "");
    }
}
