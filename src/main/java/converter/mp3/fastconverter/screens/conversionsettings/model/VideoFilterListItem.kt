/*
 * Pairs a VideoFilter with mutable on/off state and a float value.
 */
package converter.mp3.fastconverter.screens.conversionsettings.model

import com.github.valvatix.fastconverter.models.VideoFilter

data class VideoFilterListItem(val filter: VideoFilter, var isActive: Boolean, var value: Float)
