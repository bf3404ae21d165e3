/*
 * Sends app events to Firebase Analytics and errors to Firebase Crashlytics. Most send methods
 * pack one parameter into a new Bundle and log it under a fixed event name, while sendToggleEvent
 * uses the caller's string as the event name and sendAction passes name and Bundle straight
 * through. The string constants supply event names, parameter names and values. The nested
 * annotations, kept in class files only, mark which constants a parameter expects and check
 * nothing at runtime.
 */
package converter.mp3.fastconverter.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Analytics {
    /**
     * Logcat tag used only by logSendEvent.
     */
    private static final String TAG = "ANALYTICS_SEND";

    /**
     * Obtained once in the constructor from the given context and used by every analytics method.
     */
    private final FirebaseAnalytics mFirebaseAnalytics;

    public String getFirebaseId() {
        return mFirebaseAnalytics.getFirebaseInstanceId();
    }

    private static final String RATE_DIALOG = "rate_dialogue";

    /**
     * Fixed event names; sendConversionAnalytic, sendOutputFormat and sendMetadataWasChanged all
     * log under PREV_CONVERT and differ only in their parameter.
     */
    private static final String CONVERT = "convert";
    public static final String MAIN = "main";
    public static final String SHARE = "sharing";

    private static final String PREV_CONVERT = "prev_convert";
    private static final String HIDE = "hide";
    private static final String SHOW = "show";

    public static final String ACTION_PREV_CONCAT = "prev_concat";
    public static final String ACTION_PREV_CUT = "prev_cut";
    public static final String ACTION_PREV_COMPRESS = "prev_compress";
    public static final String ACTION_PREV_FILTER = "prev_filter";
    public static final String ACTION_PREV_SELECT_FORMAT = "select_format";

    public static final String ACTION_PREV_INFO = "prev_info";
    public static final String ACTION_INFO_TITLE = "info_title";
    public static final String ACTION_INFO_ALBUM = "info_album";
    public static final String ACTION_INFO_ARTIST = "info_artist";
    public static final String ACTION_INFO_PICTURE = "info_picture";

    public static final String ACTION_PREV_SAVE_AS = "prev_save_as";
    public static final String ACTION_SAVE_AS = "save_as";
    public static final String ACTION_CUT = "cut";

    private static final String ACTION_UNABLE_RETRIEVE_REAL_FILE_PATH = "real_path_not_retrieved";

    public static final String FIELD_TITLE = "title";
    public static final String FIELD_ALBUM = "album";
    public static final String FIELD_ARTIST = "artist";
    public static final String FIELD_PICTURE = "picture";

    public static final String RATE_CLICK = "rate";
    public static final String RATE_SHOW = "show";
    public static final String RATE_SHOW_LATER = "show_later";

    public static final String RATE_1 = "1";
    public static final String RATE_2 = "2";
    public static final String RATE_3 = "3";
    public static final String RATE_4 = "4";
    public static final String RATE_5 = "5";

    public static final String STEP_1 = "step_1";
    public static final String STEP_2 = "step_2";

    /**
     * Bundle keys; PARAM_EDITED is shared by sendEditedPreviewOption, which puts a string under
     * it, and sendEditSavePath, which puts a boolean.
     */
    private static final String PARAM_PLACE = "place";
    private static final String PARAM_TOGGLE = "toggle";
    private static final String PARAM_EDITED = "edited";
    private static final String PARAM_OPTIONS = "options";
    private static final String PARAM_PATH = "path";

    private static final String IS_ADVANCED = "is_advanced";

    public Analytics(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Logs the "convert" event with the place where a conversion started under the "place" key.
     */
    public void sendConversionPlace(@ConversionPlace String place) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_PLACE, place);
        mFirebaseAnalytics.logEvent(CONVERT, bundle);
    }

    /**
     * The preview place string itself becomes the event name: sendToggleEvent(ACTION_PREV_CUT,
     * true) logs event "prev_cut" with toggle set to "show".
     */
    public void sendToggleEvent(@PreviewPlace String previewPlace, boolean isShow) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TOGGLE, isShow ? SHOW : HIDE);
        mFirebaseAnalytics.logEvent(previewPlace, bundle);
    }

    /**
     * Logs which preview info field was edited, such as FIELD_TITLE, under the "prev_info" event.
     */
    public void sendEditedPreviewOption(@PreviewPlaceValue String previewOptionValue) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_EDITED, previewOptionValue);
        mFirebaseAnalytics.logEvent(ACTION_PREV_INFO, bundle);
    }

    /**
     * Logs PREV_CONVERT with a boolean is_advanced flag telling whether metadata was changed.
     */
    public void sendMetadataWasChanged(boolean isChanged) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_ADVANCED, isChanged);
        mFirebaseAnalytics.logEvent(PREV_CONVERT, bundle);
    }

    /**
     * Logs whether the save path was edited, as a boolean under "edited" in the "prev_save_as"
     * event.
     */
    public void sendEditSavePath(boolean isEdited) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_EDITED, isEdited);
        mFirebaseAnalytics.logEvent(ACTION_PREV_SAVE_AS, bundle);
    }

    public void sendConversionAnalytic(@ConversionOptions String options) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_OPTIONS, options);
        mFirebaseAnalytics.logEvent(PREV_CONVERT, bundle);
    }

    /**
     * The event string is used as the Bundle key: sendRateDialogEvent(RATE_CLICK, RATE_5) logs
     * "rate_dialogue" with rate set to "5".
     */
    public void sendRateDialogEvent(@RateDialogEvent String event, @RateDialogEventValue String value) {
        Bundle bundle = new Bundle();
        bundle.putString(event, value);
        mFirebaseAnalytics.logEvent(RATE_DIALOG, bundle);
    }

    /**
     * Builds the same event as sendConversionAnalytic, putting the format under the "options" key
     * of PREV_CONVERT.
     */
    public void sendOutputFormat(@ConversionOptions String format) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_OPTIONS, format);
        mFirebaseAnalytics.logEvent(PREV_CONVERT, bundle);
    }

    /**
     * Records the path whose real file location could not be resolved.
     */
    public void sendNotRetrievedRealPath(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_PATH, filePath);
        mFirebaseAnalytics.logEvent(ACTION_UNABLE_RETRIEVE_REAL_FILE_PATH, bundle);
    }

    /**
     * Passes the action name and params to Firebase unchanged, with no Bundle built here.
     */
    public void sendAction(String action, Bundle params) {
        mFirebaseAnalytics.logEvent(action, params);
    }

    /**
     * Writes a debug line to logcat only, joining event, parameter name and value with commas.
     */
    private void logSendEvent(String event, String paramName, String paramValue) {
        Log.d(TAG, String.format("%s, %s, %s", event, paramName, paramValue));
    }

    //firebase crashlytics wrapper
    public void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Wraps the throwable in a new Throwable whose message is s, so the message is recorded while
     * the cause keeps the original stack trace.
     */
    public void logException(String s, Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(new Throwable(s, throwable));
    }

    /**
     * Attaches a key/value pair to the Crashlytics context sent with later reports.
     */
    public void setCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    /**
     * Marker annotations that state which constants a parameter takes, such as ACTION_PREV_CUT for
     * PreviewPlace.
     */
    @Retention(RetentionPolicy.CLASS)
    @interface ConversionPlace {
    }

    @Retention(RetentionPolicy.CLASS)
    @interface PreviewPlace {
    }

    @Retention(RetentionPolicy.CLASS)
    @interface PreviewPlaceValue {
    }

    @Retention(RetentionPolicy.CLASS)
    @interface ConversionOptions {
    }

    @Retention(RetentionPolicy.CLASS)
    @interface RateDialogEventValue {
    }

    @Retention(RetentionPolicy.CLASS)
    @interface RateDialogEvent {
    }

    @Retention(RetentionPolicy.CLASS)
    @interface ToggleValue {
    }

    /**
     * The only marker annotation visible outside this package.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface AnalyticsParams {
    }
}
