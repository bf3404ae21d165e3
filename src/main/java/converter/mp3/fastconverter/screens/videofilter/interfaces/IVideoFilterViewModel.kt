/*
 * Contract for the video filter screen's view model. The view observes five LiveData values and
 * forwards save, cancel, toggle and seek-bar events to it. initModel has to run first for those
 * values to hold data. It is also a LifecycleObserver.
 */
package converter.mp3.fastconverter.screens.videofilter.interfaces

import android.widget.SeekBar

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

import com.github.valvatix.fastconverter.models.VideoFilter

import converter.mp3.fastconverter.base.IViewModel
import converter.mp3.fastconverter.screens.videofilter.view.VideoFilterFragment

interface IVideoFilterViewModel : IViewModel<VideoFilterFragment>, LifecycleObserver {

    val imagePath: LiveData<String>

    val filePath: LiveData<String>

    val videoFilter: LiveData<VideoFilter>

    /**
     * This is exposed as an Int, while initModel receives the value as a Float.
     */
    val filterValue: LiveData<Int>

    val isFilterEnabled: LiveData<Boolean>

    fun onSaveClicked()

    fun onCancelClicked()

    fun onToggleFilterEnabled()

    /**
     * The parameters match SeekBar.OnSeekBarChangeListener.onProgressChanged, so the progress
     * callback can be passed straight through.
     */
    fun onFilterValueChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)

    /**
     * Must be called before the LiveData getters carry values.
     */
    fun initModel(path: String, filterType: VideoFilter, value: Float, duration: Int, position: Int)

}
