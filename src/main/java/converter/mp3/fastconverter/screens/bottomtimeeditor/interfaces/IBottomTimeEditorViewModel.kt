/*
 * Declares the bottom time editor's observable state: a label, the hour, minute, second and
 * decisecond values, enable flags for the hour and minute digits, and save and cancel actions.
 */
package converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import converter.mp3.fastconverter.base.IViewModel
import converter.mp3.fastconverter.screens.bottomtimeeditor.view.BottomTimeEditorFragment

interface IBottomTimeEditorViewModel: IViewModel<BottomTimeEditorFragment> {

    val label: LiveData<String>

    val hourValue: MutableLiveData<Int>
    /**
     * Each digit setter gets both the previous and the new value.
     */
    fun setHour(oldValue: Int, newValue: Int)

    val isHourDigitEnabled: LiveData<Boolean>

    val minuteValue: MutableLiveData<Int>
    fun setMinute(oldValue: Int, newValue: Int)

    val isMinuteDigitEnabled: LiveData<Boolean>

    val secondValue: MutableLiveData<Int>
    fun setSecond(oldValue: Int, newValue: Int)

    val deciSecondValue: MutableLiveData<Int>
    fun setDeciSecond(oldValue: Int, newValue: Int)

    fun save()
    fun cancel()

    /**
     * Takes the start, end and current positions in milliseconds, and whether the start is being
     * edited.
     */
    fun initModel(
        startPositionMs: Long,
        endPositionMs: Long,
        currentPositionMs: Long,
        isStart: Boolean
    )
}
