package converter.mp3.fastconverter.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of an app.
 */
public final class ExternalUsageUtils {

    private static final String MARKET_URL = "market://details?id=";
    private static final String PLAY_WEB_URL = "https://play.google.com/store/apps/details?id=";

    private ExternalUsageUtils() {
    }

    /**
     * The market: scheme is handled only by a store app; with none installed, starting this intent
     * throws ActivityNotFoundException.
     */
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
            // NEW_TASK lets a context that is not an activity, such as the application, start the
            // store page.
            context.startActivity(getPlayMarketIntent(target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // The web page is the fallback for the store page, under the same package name.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_WEB_URL + target))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
