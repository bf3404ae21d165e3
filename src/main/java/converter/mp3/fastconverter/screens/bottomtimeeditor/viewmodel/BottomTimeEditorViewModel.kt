/*
 * Backs a bottom-sheet editor where the user picks a cut's start or end time as hour, minute,
 * second and decisecond digits. bindView must come before initModel, because initModel reads the
 * label text from the view. initModel then loads the digits and the allowed range. Each setX call
 * checks the new digit against the start..end range. If it fits, the digit is stored and the view
 * seeks to it; if not, the old time is pushed back to the view. save and cancel return the chosen
 * or initial position through the weakly held view, and amplitude events record which end is being
 * edited.
 */
package converter.mp3.fastconverter.screens.bottomtimeeditor.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BaseViewModel
import converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorView
import converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorViewModel
import converter.mp3.fastconverter.screens.bottomtimeeditor.view.BottomTimeEditorFragment
import converter.mp3.fastconverter.utils.TimeUtils
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import java.lang.ref.WeakReference

class BottomTimeEditorViewModel(private val amplitudeUtils: AmplitudeUtils) : BaseViewModel(),
    IBottomTimeEditorViewModel {

    companion object {
        const val TAG = "BottomTimeEditorViewModel"
    }

    private var _startPositionMs: Long = 0
    private var _endPositionMs: Long = 0
    /**
     * Position passed to initModel, kept so cancel can hand it back unchanged after any edits.
     */
    private var _initPositionMs: Long = 0

    /**
     * Held weakly so the view model does not keep the fragment alive; every view call is skipped
     * once the reference is cleared or was never bound.
     */
    private var mView: WeakReference<IBottomTimeEditorView>? = null

    override val hourValue = MutableLiveData(0)
    override val minuteValue = MutableLiveData(0)
    override val secondValue = MutableLiveData(0)
    override val deciSecondValue = MutableLiveData(0)
    private val _label = MutableLiveData<String>()
    override val label: LiveData<String>
        get() = _label

    private val _isHourDigitEnabled = MutableLiveData(true)
    override val isHourDigitEnabled: LiveData<Boolean> get() = _isHourDigitEnabled

    private val _isMinuteDigitEnabled = MutableLiveData(true)
    override val isMinuteDigitEnabled: LiveData<Boolean> get() = _isMinuteDigitEnabled

    private var _isStart: Boolean = true

    /**
     * Built from the four digit LiveData values, so it always reflects the latest accepted edits.
     */
    val currentPositionMs: Long get() = TimeUtils.getMilliSeconds(hourValue.value, minuteValue.value, secondValue.value, deciSecondValue.value)

    private fun conversionSettingsViewModelSeekTo(value: Int) {
        val view = mView?.get()
        if (view != null) {
            view.seekConversionSettingsViewTo(value)
        }
    }

    override fun setHour(oldValue: Int, newValue: Int) {
        if (isValidValueForCurrentState(hour = newValue)) {
            hourValue.value = newValue
            conversionSettingsViewModelSeekTo(currentPositionMs.toInt())
        } else {
            val view = mView?.get()
            view?.setCurrentTime(TimeUtils.getMilliSeconds(oldValue, minuteValue.value ?: 0, secondValue.value ?: 0, deciSecondValue.value ?: 0))
        }
    }

    override fun setMinute(oldValue: Int, newValue: Int) {
        if (isValidValueForCurrentState(minute = newValue)) {
            minuteValue.value = newValue
            conversionSettingsViewModelSeekTo(currentPositionMs.toInt())
        } else {
            val view = mView?.get()
            view?.setCurrentTime(TimeUtils.getMilliSeconds(hourValue.value ?: 0, oldValue, secondValue.value ?: 0, deciSecondValue.value ?: 0))
        }
    }

    override fun setSecond(oldValue: Int, newValue: Int) {
        if (isValidValueForCurrentState(second = newValue)) {
            secondValue.value = newValue
            conversionSettingsViewModelSeekTo(currentPositionMs.toInt())
        } else {
            val view = mView?.get()
            view?.setCurrentTime(TimeUtils.getMilliSeconds(hourValue.value ?: 0, minuteValue.value ?: 0, oldValue, deciSecondValue.value ?: 0))
        }
    }

    override fun setDeciSecond(oldValue: Int, newValue: Int) {
        if (isValidValueForCurrentState(deciSecond = newValue)) {
            deciSecondValue.value = newValue
            conversionSettingsViewModelSeekTo(currentPositionMs.toInt())
        } else {
            val view = mView?.get()
            view?.setCurrentTime(TimeUtils.getMilliSeconds(hourValue.value ?: 0, minuteValue.value ?: 0, secondValue.value ?: 0, oldValue))
        }
    }

    // Checks that the time built from the given parts (or the current ones) lies within the start..end range
    private fun isValidValueForCurrentState(hour: Int? = null, minute: Int? = null, second: Int? = null, deciSecond: Int? = null): Boolean {
        // Each null argument falls back to the current LiveData value, then to 0, so only the part
        // being changed is replaced.
        val newMilliSeconds = TimeUtils.getMilliSeconds(
            hour ?: hourValue.value ?: 0,
            minute ?: minuteValue.value ?: 0,
            second ?: secondValue.value ?: 0,
            deciSecond ?: deciSecondValue.value ?: 0)
        // Both bounds are inclusive, so a time exactly at start or end is accepted.
        return newMilliSeconds >= _startPositionMs && newMilliSeconds <= _endPositionMs
    }


    override fun initModel(startPositionMs: Long, endPositionMs: Long, currentPositionMs: Long, isStart: Boolean) {
        _startPositionMs = startPositionMs
        _endPositionMs = endPositionMs
        _initPositionMs = currentPositionMs
        _isStart = isStart
        // Resolved through the bound view; without one, the template yields the text "null:".
        _label.value = "${mView?.get()?.getResourceString(if (isStart) R.string.text_start else R.string.text_end)}:"
        val hour = TimeUtils.getHour(currentPositionMs)
        val minute = TimeUtils.getMinute(currentPositionMs)
        val second = TimeUtils.getSecond(currentPositionMs)
        val deciSecond = TimeUtils.getDeciSecond(currentPositionMs)
        hourValue.value = hour
        minuteValue.value = minute
        secondValue.value = second
        deciSecondValue.value = deciSecond
        val endHour = TimeUtils.getHour(_endPositionMs)
        val endMinute = TimeUtils.getMinute(_endPositionMs)
        // The hour digit is enabled only if the end reaches an hour, and the minute digit only if
        // the end reaches a minute. For example, an end of 45000 ms gives endHour 0 and endMinute
        // 0, so both digits are disabled.
        _isHourDigitEnabled.value = endHour != 0
        _isMinuteDigitEnabled.value = endHour != 0 || endMinute != 0

        // Logged on every initModel call, with place set to start or finish by _isStart.
        sendAnalytics("convertCutStart", _isStart)
    }

    private fun sendAnalytics(eventName: String, isTrackStart: Boolean) {
        val trackStart = if (isTrackStart) "start" else "finish"
        val props = mapOf("place" to trackStart)
        amplitudeUtils.logEvent(eventName, props)
    }

    override fun save() {
        Log.d(TAG, "Save button pressed")
        sendAnalytics("convertCutApply", _isStart)
        val view = mView?.get()
        // Passes the position composed from the current digits along with which end was edited.
        view?.applyDialog(currentPositionMs, _isStart)
    }

    override fun cancel() {
        Log.d(TAG, "Cancel button pressed")
        val view = mView?.get()
        // Discards the edits by returning the initial position; unlike save, no analytics event is
        // sent.
        view?.cancelDialog(_initPositionMs)
    }

    override fun bindView(view: BottomTimeEditorFragment) {
        // Replaces any earlier view; the digits are not reloaded until initModel is called again.
        mView = WeakReference(view)
    }
}
