/*
 * Converts between millisecond durations and clock-style strings, and splits a duration into hour,
 * minute, second and tenth-of-second parts. millisToTime gets each field from the part getters and
 * passes it to appendTimePart, which zero-pads it to two digits and adds a delimiter only once the
 * buffer is non-empty. getMilliSeconds works the other way, summing optional parts back into
 * milliseconds.
 */
package converter.mp3.fastconverter.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class TimeUtils {
    companion object {
        private const val MILLIS_IN_DECISECOND = 100
        private const val MILLIS_IN_SECOND = 1000
        private const val MILLIS_IN_MINUTE = 60*1000
        private const val MILLIS_IN_HOUR = 60*60*1000

        private val HOUR_FORMATTER: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
        private val MINUTE_FORMATTER: DateFormat = SimpleDateFormat("mm:ss", Locale.US)

        /**
         * Hours appear only from 3,600,000 ms up and are not wrapped at 24, so 100 hours prints
         * three digits. Example: 3,725,400 ms gives hour 1, minute 2, second 5 and tenth 4, so the
         * result is "01:02:05", or "01:02:05.4" with showDeciSecond; 65,000 ms gives "01:05".
         */
        @JvmStatic
        /**
         * @param   millis
         * @return  short time in format "HH:MM:SS" or "MM:SS"
         */
        fun millisToTime(millis: Long, showDeciSecond: Boolean = false) : String {

            val stringBuilder = StringBuilder()
            if (millis >= MILLIS_IN_HOUR)
                appendTimePart(stringBuilder, getHour(millis))
            appendTimePart(stringBuilder, getMinute(millis))
            appendTimePart(stringBuilder, getSecond(millis))
            // The tenth of a second is a single digit, so it goes after a dot with no lead zero.
            if (showDeciSecond) appendTimePart(stringBuilder, getDeciSecond(millis), ".", false)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun getHour(millis: Long) : Int {
            // Negative durations fall under every guard, so each getter returns 0 for them and
            // millisToTime prints "00:00".
            if (millis < MILLIS_IN_HOUR) return 0
            return (millis / MILLIS_IN_HOUR).toInt()
        }

        @JvmStatic
        fun getMinute(millis: Long) : Int {
            if (millis < MILLIS_IN_MINUTE) return 0
            // Taking the remainder by an hour first keeps the value in 0..59; 3,725,400 %
            // 3,600,000 = 125,400, which gives 2.
            return ((millis % MILLIS_IN_HOUR) / MILLIS_IN_MINUTE).toInt()
        }

        @JvmStatic
        fun getSecond(millis: Long) : Int {
            if (millis < MILLIS_IN_SECOND) return 0
            return ((millis % MILLIS_IN_MINUTE) / MILLIS_IN_SECOND).toInt()
        }

        @JvmStatic
        fun getDeciSecond(millis: Long) : Int {
            if (millis < MILLIS_IN_DECISECOND) return 0
            return ((millis % MILLIS_IN_SECOND) / MILLIS_IN_DECISECOND).toInt()
        }

        @JvmStatic
        fun secondsToTime(seconds: Int): String {
            // Multiplying by the Long 1000L widens before the product, so large second counts do
            // not overflow Int.
            return millisToTime(seconds * 1000L, false)
        }

        /**
         * Example: hour 1, second 30 and deciSecond 5 give 3,630,500; passing millisecond 250 as
         * well makes deciSecond ignored and gives 3,630,250.
         */
        @JvmStatic
        /**
         * @param   hour
         * @param   minute
         * @param   second
         * @param   deciSecond
         * @param   millisecond
         * @return  millisecond as sum of values.
         * If one of the arguments is equal to null, it is not counted in result.
         */
        fun getMilliSeconds(hour: Int? = null, minute: Int? = null, second: Int? = null, deciSecond: Int? = null, millisecond: Int? = null) : Long {
            var mls = 0L
            // Each part is widened to Long before multiplying, so hour counts past the Int
            // millisecond range still sum correctly.
            hour?. let {mls += it.toLong()*MILLIS_IN_HOUR}
            minute?.let {mls += it.toLong()*MILLIS_IN_MINUTE}
            second?.let {mls += it.toLong()*MILLIS_IN_SECOND}
            if (millisecond != null) {
                mls += millisecond
            } else {
                deciSecond?.let {mls += it.toLong()*MILLIS_IN_DECISECOND}
            }
            return mls
        }

        /**
         * @param   stringBuilder - buffer
         * @param   time
         * @param   delimiter
         */
        private fun appendTimePart(stringBuilder: StringBuilder, time: Int, delimiter: String = ":", useLeadZero: Boolean = true) {
            // The first part lands in an empty buffer, so delimiters only ever sit between parts.
            if (stringBuilder.isNotEmpty()) stringBuilder.append(delimiter)
            if (useLeadZero) stringBuilder.append(if (time >= 10) "" else "0")
            stringBuilder.append(time.toString())
        }
    }
}
