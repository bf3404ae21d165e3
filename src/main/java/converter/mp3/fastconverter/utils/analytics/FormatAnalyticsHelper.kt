/*
 * Returns a copy of the given map with one entry added per video filter; the input map is left
 * unchanged.
 */
package converter.mp3.fastconverter.utils.analytics

import com.github.valvatix.fastconverter.models.VideoFilterItem

class FormatAnalyticsHelper: IFormatAnalyticsHelper {

    override fun setFilterParams(
        map: Map<String, String>,
        filters: List<VideoFilterItem>
    ): Map<String, String> {
        val eventParams = map.toMutableMap()
        if (filters.isNotEmpty()) {
            filters.forEach {
                // The key is the lowercased filter name and the value goes through Float, so 2
                // becomes "2.0"; a repeated key keeps the last value.
                eventParams[it.filter.toString().lowercase()] = it.value.toFloat().toString()
            }
        }
        return eventParams
    }
}
