/*
 * Contract for reporting that the user opened a given video filter.
 */
package converter.mp3.fastconverter.screens.videofilter.services

import com.github.valvatix.fastconverter.models.VideoFilter

interface IVideoFilterAnalyticsService {
    fun sendOpenFilterEvent(filter: VideoFilter)
}
