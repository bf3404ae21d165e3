/*
 * Counts today's conversions and decides whether another one is allowed. The constructor restores
 * the count from Settings, starting again at zero when the last recorded conversion came before
 * today's local midnight. increase raises the count, publishes it through mCurrent and stores it
 * in Settings together with the current time, which the next constructor reads back.
 * isPossibleToConvert combines the count with the license state from ILicenseService.
 */
package converter.mp3.fastconverter.services;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils;
import converter.mp3.fastconverter.utils.settings.Settings;

import java.util.Calendar;

public class ConversionsCounterService implements IConversionsCounterService {
    private static final int MAX_FREE_DAILY_CONVERSIONS = 3;

    private final MutableLiveData<Integer> mCurrent;

    private final Settings settings;
    private final ILicenseService licenseService;
    private final AmplitudeUtils amplitudeUtils;
    private int initialConversions;
    /**
     * Today's count, kept here because a posted value reaches mCurrent's getValue only after the
     * main thread ran: conversions ending close together would otherwise be counted once.
     */
    private volatile int conversions;

    public ConversionsCounterService(Settings settings,
                                     ILicenseService licenseService,
                                     AmplitudeUtils amplitudeUtils) {
        // initialConversions still holds its default 0 at this point, so observers may see 0 until
        // the postValue at the end of the constructor arrives.
        mCurrent = new MutableLiveData<>(initialConversions);

        this.settings = settings;
        this.licenseService = licenseService;
        this.amplitudeUtils = amplitudeUtils;

        long lastRecordTimeInMillis = settings.getLastRecordTime();
        int dailyCount = settings.getDailyRecordsCount();

        // Clearing the time fields gives 00:00:00.000 of the current day in the device's default
        // time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        long dayStart = calendar.getTimeInMillis();

        // Example: a last record yesterday at 23:50 lies before today's midnight, so the count
        // starts at 0; a last record today at 09:00 with a stored count of 2 makes it start at 2.
        initialConversions = lastRecordTimeInMillis < dayStart ? 0 : dailyCount;
        conversions = initialConversions;
        mCurrent.postValue(initialConversions);
    }

    @Override
    public LiveData<Integer> getCurrent() {
        return this.mCurrent;
    }

    @Override
    public int getMax() {
        return MAX_FREE_DAILY_CONVERSIONS;
    }

    /**
     * synchronized makes the ++ on the volatile field atomic across concurrent calls, so two
     * conversions that end together are counted as 2 and not as 1.
     */
    @Override
    public synchronized void increase() {
        amplitudeUtils.incrementUserProperty("convertedVideo");

        // The constructor gives mCurrent a value, so this check only skips counting when that
        // value has been set to null.
        if (mCurrent.getValue() != null) {
            int currentConversionValue = ++conversions;
            mCurrent.postValue(currentConversionValue);

            // The time and the count are stored together so that a later start can decide whether
            // the stored count still belongs to today.
            settings.setLastRecordTime(System.currentTimeMillis());
            settings.setDailyRecordsCount(currentConversionValue);
        }
    }

    @Override
    public boolean isPossibleToConvert() {
        Boolean isLicensed = licenseService.isLicensed().getValue();
        int current = conversions;

        // Licensed users may always convert; others only while today's count is below 3.
        return (isLicensed != null && isLicensed) ||
                current < MAX_FREE_DAILY_CONVERSIONS;
    }
}
