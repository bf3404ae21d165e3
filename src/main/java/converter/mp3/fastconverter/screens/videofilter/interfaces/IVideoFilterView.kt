/*
 * Two dialog actions: apply a filter with its enabled flag and value, or dismiss.
 */
package converter.mp3.fastconverter.screens.videofilter.interfaces

import com.github.valvatix.fastconverter.models.VideoFilter

interface IVideoFilterView {
    fun applyDialog(filter: VideoFilter, enabled: Boolean, value: Float)
    fun dismissDialog()
}
