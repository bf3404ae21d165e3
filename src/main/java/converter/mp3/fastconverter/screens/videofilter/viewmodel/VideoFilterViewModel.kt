/*
 * Drives a video filter dialog. initModel stores the file, filter type, strength and duration,
 * then requests a first preview frame. Seekbar and toggle events rebuild that preview through
 * updateFilter, while save and cancel are passed on to the bound view. Strength is held as an
 * integer percent in filterValue and becomes a 0–1 float whenever it goes to the model or the
 * view. The live preview request is kept in disposable and is disposed before each update and in
 * onCleared. bindView must run before save or cancel have any effect.
 */
package converter.mp3.fastconverter.screens.videofilter.viewmodel

import android.widget.SeekBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.valvatix.fastconverter.models.VideoFilter
import com.github.valvatix.fastconverter.models.VideoFilterItem

import converter.mp3.fastconverter.base.BaseViewModel
import converter.mp3.fastconverter.screens.videofilter.interfaces.IVideoFilterView
import converter.mp3.fastconverter.screens.videofilter.interfaces.IVideoFilterViewModel
import converter.mp3.fastconverter.screens.videofilter.model.IVideoFilterModel
import converter.mp3.fastconverter.screens.videofilter.services.IVideoFilterAnalyticsService
import converter.mp3.fastconverter.screens.videofilter.view.VideoFilterFragment
import converter.mp3.fastconverter.utils.Analytics

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class VideoFilterViewModel(
    internal val model: IVideoFilterModel,
    private val analyticsService: IVideoFilterAnalyticsService,
    internal val analytics: Analytics
) : BaseViewModel(),
    IVideoFilterViewModel {

    companion object {
        const val TAG = "VideoFilterViewModel"
        // 2 s into the video, in milliseconds as the frame extraction takes it
        const val START_PREVIEW_FRAME = 2_000
    }

    /**
     * Holds the current preview subscription. Disposing it before a new request stops a stale
     * frame from being posted after a newer one.
     */
    private var disposable: Disposable? = null

    /**
     * Used by both preview requests to pick the start frame.
     */
    var _duration: Int = 0
    private var _position: Int = 0

    private var mView: WeakReference<IVideoFilterView>? = null

    private val _isFilterEnabled = MutableLiveData(true)
    override val isFilterEnabled: LiveData<Boolean> = _isFilterEnabled

    private val _filterValue = MutableLiveData(100)
    override val filterValue: LiveData<Int> = _filterValue

    private val _filePath = MutableLiveData<String?>(null)
    override val filePath: LiveData<String> = _filePath as LiveData<String>

    internal val _imagePath = MutableLiveData<String?>(null)
    override val imagePath: LiveData<String> = _imagePath as LiveData<String>

    private val _videoFilter = MutableLiveData<VideoFilter?>(null)
    override val videoFilter: LiveData<VideoFilter> = _videoFilter as LiveData<VideoFilter>

    override fun initModel(path: String, filterType: VideoFilter, value: Float, duration: Int, position: Int) {
        _filePath.value = path
        _videoFilter.value = filterType
        // A value of 0 means no saved strength and maps to 100. Otherwise the float is scaled and
        // truncated, so 0.35 becomes 35.
        val currentValue = if (value == 0.0f) {
            100
        } else {
            (value * 100).toInt()
        }
        _filterValue.value = currentValue
        _duration = duration
        _position = position
        analyticsService.sendOpenFilterEvent(filterType)
        disposable = model.getPreviewImage(
            path,
            filters = listOf(
                VideoFilterItem(filterType, currentValue.toFloat() / 100)
            ),
            startTime = if (duration >= START_PREVIEW_FRAME) START_PREVIEW_FRAME else 0
        ).subscribe({
            // postValue is used because it is valid on whatever thread the model's Single emits.
            _imagePath.postValue(it)
        },{
            analytics.logException(it.message, it)
        })
    }

    override fun onSaveClicked() {
        // The strength is passed back as a fraction, so 75 becomes 0.75. Nothing happens if no
        // filter type is set or no view is bound.
        videoFilter.value?.let { mView?.get()?.applyDialog(it, isFilterEnabled.value ?: false, (filterValue.value?.toFloat() ?: 0.0f) / 100) }
    }

    override fun onCancelClicked() {
        mView?.get()?.dismissDialog()
    }

    override fun onToggleFilterEnabled() {
        // A missing value counts as false, so the first toggle enables the filter.
        val state = !(_isFilterEnabled.value ?: false)
        _isFilterEnabled.postValue(state)
        // The new state is passed directly because the posted value may not have landed yet.
        updateFilter(state)
    }

    override fun onFilterValueChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags rebuild the preview, so setting progress from code does not.
        if (fromUser) {
            _filterValue.value = progress
            updateFilter()
        }
    }

    private fun updateFilter(isFilterEnabled: Boolean = true) {
        disposable?.dispose()

        // Clears the old frame so the view shows nothing while the new one is built.
        _imagePath.value = null

        videoFilter.value?.let { videoFilter ->
            filePath.value?.let {
                disposable = Single.just(1)
                    .delay(if (isFilterEnabled) 500 else 0, TimeUnit.MILLISECONDS)
                    .flatMap { _ ->
                        model.getPreviewImage(
                            it,
                            filters = if (isFilterEnabled) listOf(
                                VideoFilterItem(videoFilter, filterValue.value?.let { it.toFloat() / 100 }
                                    ?: 0.0f)
                            ) else emptyList(),
                            startTime = if (_duration >= START_PREVIEW_FRAME) START_PREVIEW_FRAME else 0
                        )
                    }.subscribe({
                        _imagePath.postValue(it)
                    }, {
                        analytics.logException(it.message, it)
                    })
            }
        }
    }

    override fun bindView(view: VideoFilterFragment) {
        mView = WeakReference(view)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any pending preview from posting after the ViewModel is cleared.
        disposable?.dispose()
    }
}
