/*
 * Implements Settings by mapping each property to one SharedPreferencesProvider key from the
 * companion object. Each property reads with a fixed default and writes on every assignment, so
 * nothing is cached except the first-start value. isFirstStart is the exception: on its first read
 * it loads the stored first-start time and, if none exists, records the current time. outputPath
 * falls back to the app's external Movies directory, and showLateDate converts between Date and
 * its millisecond value.
 */
package converter.mp3.fastconverter.utils.settings

import android.content.Context
import android.os.Environment

import java.util.Date

class SettingsImpl(
    private val context: Context,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : Settings {

    /**
     * Example: on a fresh install the stored value is 0, so firstStart becomes 0L and the current
     * time is written. This read and every later read in the same process then return true. After
     * a restart, firstStart loads the nonzero time and the getter returns false.
     */
    override val isFirstStart: Boolean
        get() {
            if (firstStart == null) {
                firstStart = sharedPreferencesProvider.getLong(PREF_FIRST_START, 0)
                if (firstStart == 0L)
                    sharedPreferencesProvider.setLong(PREF_FIRST_START, System.currentTimeMillis())
            }
            return firstStart != null && firstStart == 0L
        }

    override var isLicensed: Boolean
        get() = sharedPreferencesProvider.getBoolean(PREF_IS_LICENSED, false)
        set(value) = sharedPreferencesProvider.setBoolean(PREF_IS_LICENSED, value)

    /**
     * Without a stored value, defaults to the absolute path of the app-specific external Movies
     * directory; the !! relies on the provider returning non-null whenever a default is supplied.
     */
    override var outputPath: String
        get() = sharedPreferencesProvider.getString(
            PREF_CONVERSION_DIR,
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath.toString()
        )!!
        set(value) = sharedPreferencesProvider.setString(PREF_CONVERSION_DIR, value)

    /**
     * This class does no daily reset; the count changes only through this setter, independently of
     * lastRecordTime.
     */
    override var dailyRecordsCount: Int
        get() = sharedPreferencesProvider.getInt(PREF_DAILY_RECORDS, 0)
        set(value) = sharedPreferencesProvider.setInt(PREF_DAILY_RECORDS, value)

    override var lastRecordTime: Long
        get() = sharedPreferencesProvider.getLong(PREF_LAST_RECORD_TIME, 0)
        set(value) = sharedPreferencesProvider.setLong(PREF_LAST_RECORD_TIME, value)

    /**
     * Read-only here; setFeedbackSent is the only writer and only ever stores true, so the flag
     * cannot be cleared through this class.
     */
    override val isFeedbackSent: Boolean
        get() = sharedPreferencesProvider.getBoolean(FEEDBACK_SENT, false)

    override fun setFeedbackSent() = sharedPreferencesProvider.setBoolean(FEEDBACK_SENT, true)

    override var sessionConversionCount: Int
        get() = sharedPreferencesProvider.getInt(PREF_SESSION_CONVERSION_COUNT, 0)
        set(value) = sharedPreferencesProvider.setInt(PREF_SESSION_CONVERSION_COUNT, value)

    /**
     * An unset key reads as Date(0), the epoch; the setter stores value.time in milliseconds.
     */
    override var showLateDate: Date
        get() = Date(sharedPreferencesProvider.getLong(PREF_LATE_DATE, 0L))
        set(value) = sharedPreferencesProvider.setLong(PREF_LATE_DATE, value.time)

    override var purchaseTime: Long
        get() = sharedPreferencesProvider.getLong(PREF_PURCHASE_TIME, 0)
        set(value) = sharedPreferencesProvider.setLong(PREF_PURCHASE_TIME, value)

    override var isPersonalisedAdsSettingsVisible: Boolean
        get() = sharedPreferencesProvider.getBoolean(PREF_IS_PERSONALISED_ADS_SETTINGS_VISIBLE, false)
        set(value) = sharedPreferencesProvider.setBoolean(PREF_IS_PERSONALISED_ADS_SETTINGS_VISIBLE, value)

    override var isShowPersonalisedAds: Boolean
        get() = sharedPreferencesProvider.getBoolean(PREF_PERSONALIZED_ADS, false)
        set(value) = sharedPreferencesProvider.setBoolean(PREF_PERSONALIZED_ADS, value)

    /**
     * Returns null when no country was stored; assigning null throws because of the !!, so only
     * non-null codes can be written.
     */
    override var countryCode: String?
        get() = sharedPreferencesProvider.getString(PREF_COUNTRY, null)
        set(value) = sharedPreferencesProvider.setString(PREF_COUNTRY, value!!)

    override var isPrivacyPolicyAccepted: Boolean
        get() = sharedPreferencesProvider.getBoolean(PREF_PRIVACY_POLICY_ACCEPTED, false)
        set(value) = sharedPreferencesProvider.setBoolean(PREF_PRIVACY_POLICY_ACCEPTED, value)

    override var sortOrder: Int
        get() = sharedPreferencesProvider.getInt(PREF_SORT_ORDER, 0)
        set(value) = sharedPreferencesProvider.setInt(PREF_SORT_ORDER, value)

    override var isWebViewInstalled: Boolean
        get() = sharedPreferencesProvider.getBoolean(PREF_IS_WEB_VIEW_INSTALLED, false)
        set(value) = sharedPreferencesProvider.setBoolean(PREF_IS_WEB_VIEW_INSTALLED, value)

    /**
     * In-memory cache for isFirstStart, null until its first read; it keeps the value loaded at
     * that read, not the timestamp written afterwards.
     */
    private var firstStart: Long? = null

    companion object {
        const val PREFERENCE_FILENAME = "converter.mp3.fastconverter.preference.fastconverter"
        const val PREF_FIRST_START = "converter.mp3.fastconverter.preference.FIRST_START"
        const val PREF_IS_LICENSED = "converter.mp3.fastconverter.preference.IS_LICENSED"
        const val PREF_CONVERSION_DIR = "converter.mp3.fastconverter.preference.CONVERSION_DIR"

        const val PREF_COUNTRY = "converter.mp3.fastconverter.preference.COUNTRY"

        // количество записанных файлов за день
        const val PREF_DAILY_RECORDS = "converter.mp3.fastconverter.preference.DAILY_RECORDS"

        // время последней записи
        const val PREF_LAST_RECORD_TIME = "converter.mp3.fastconverter.preference.LAST_RECORD_TIME"

        const val PREF_PERSONALIZED_ADS = "converter.mp3.fastconverter.preference.PERSONALIZED_ADS"

        // Пользователь отключил окно 'все равно сохранить'
        const val PREF_NEVER_ASK_AGAIN_ABOUT_KEEP =
            "converter.mp3.fastconverter.preference.NEVER_ASK_AGAIN_ABOUT_KEEP"

        // подсчет количества конвертаций в сеансе
        const val PREF_SESSION_CONVERSION_COUNT =
            "converter.mp3.fastconverter.preference.SESSION_CONVERSION_COUNT"

        const val PREF_PRIVACY_POLICY_ACCEPTED =
            "converter.mp3.fastconverter.preference.PRIVACY_POLICY_ACCEPTED"

        const val PREF_LATE_DATE = "converter.mp3.fastconverter.preference.LATE_DATE"

        const val PREF_SORT_ORDER = "converter.mp3.fastconverter.preference.SORT_ORDER"

        const val PREF_IS_WEB_VIEW_INSTALLED =
            "converter.mp3.fastconverter.preference.IS_WEBVIEW_INSTALLED"


        /**
         * Unlike the other keys, this one lacks the package prefix, so renaming it would orphan
         * flags that are already stored.
         */
        const val FEEDBACK_SENT = "FEEDBACK_SENT"

        const val PREF_PURCHASE_TIME = "converter.mp3.fastconverter.preference.PURCHASE_TIME"

        const val PREF_IS_PERSONALISED_ADS_SETTINGS_VISIBLE =
            "converter.mp3.fastconverter.preference.IS_PERSONALISED_ADS_SETTINGS_VISIBLE"
    }
}
