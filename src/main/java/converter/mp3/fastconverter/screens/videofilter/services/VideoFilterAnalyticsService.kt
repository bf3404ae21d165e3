/*
 * Reports filter-open events to Amplitude, at most once per filter for the life of this service
 * instance.
 */
package converter.mp3.fastconverter.screens.videofilter.services

import com.github.valvatix.fastconverter.models.VideoFilter

import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils

import java.util.ArrayList
import java.util.Locale

class VideoFilterAnalyticsService(var amplitudeUtils: AmplitudeUtils) :
    IVideoFilterAnalyticsService {

    private val sentEvents: ArrayList<VideoFilter> = arrayListOf()

    override fun sendOpenFilterEvent(filter: VideoFilter) {
        // The lock makes the check and the add one step, so two concurrent calls for the same
        // filter log only once. Locale.ROOT keeps the lowercased name free of locale-specific case
        // rules.
        synchronized(this) {
            if (sentEvents.contains(filter)) return
            sentEvents.add(filter)
            amplitudeUtils.logEvent("convertFilter",
                mapOf("filterName" to filter.toString()
                    .lowercase(Locale.ROOT)))
        }
    }
}
