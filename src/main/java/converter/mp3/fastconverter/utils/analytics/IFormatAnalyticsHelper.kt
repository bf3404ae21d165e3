/*
 * Contract for merging video filter settings into an analytics property map and returning the
 * merged map.
 */
package converter.mp3.fastconverter.utils.analytics

import com.github.valvatix.fastconverter.models.VideoFilterItem

interface IFormatAnalyticsHelper {
    fun setFilterParams(map: Map<String, String>, filters: List<VideoFilterItem>): Map<String, String>
}
