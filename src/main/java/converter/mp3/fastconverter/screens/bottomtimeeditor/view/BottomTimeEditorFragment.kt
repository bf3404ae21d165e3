/*
 * Shows a bottom sheet for editing one trim position, with hour, minute, second and
 * tenth-of-second pickers, and reports the outcome to its caller as a fragment result keyed by
 * TAG. getInstance packs the start, end and current positions and the start/end flag into the
 * arguments. onAttach binds this view to the injected view model and passes it those values. The
 * view model then sets the pickers through setCurrentTime and ends the dialog through cancelDialog
 * or applyDialog. _isFragmentResultApplied lets onDismiss post a cancel result when the sheet
 * closes without either call.
 */
package converter.mp3.fastconverter.screens.bottomtimeeditor.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.databinding.FragmentBottomTimeEditorBinding
import converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorView
import converter.mp3.fastconverter.screens.bottomtimeeditor.viewmodel.BottomTimeEditorViewModel
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsView
import converter.mp3.fastconverter.utils.FuncHelper
import converter.mp3.fastconverter.utils.TimeUtils
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

class BottomTimeEditorFragment : BottomSheetDialogFragment(), IBottomTimeEditorView {
    private val _viewModel by inject<BottomTimeEditorViewModel>()
    private lateinit var _binding: FragmentBottomTimeEditorBinding

    companion object {
        const val TAG = "BottomTimeEditorFragment"
        const val START_POSITION = "START_POSITION"
        const val END_POSITION = "END_POSITION"
        const val CURR_POSITION = "CURR_POSITION"
        const val IS_START = "IS_START"
        const val CANCEL = "CANCEL"
        const val APPLY = "APPLY"

        fun getInstance(
            startPosition: Long,
            endPosition: Long,
            currPosition: Long,
            isStart: Boolean
        ): BottomTimeEditorFragment {
            return BottomTimeEditorFragment().apply {
                arguments = bundleOf(
                    START_POSITION to startPosition,
                    END_POSITION to endPosition,
                    CURR_POSITION to currPosition,
                    IS_START to isStart
                )
            }
        }
    }

    /**
     * Set after any result is posted, so onDismiss does not post a second, cancelling result after
     * apply or cancel.
     */
    private var _isFragmentResultApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.TimeEditorBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and not attached; the dialog hosts the returned root.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_bottom_time_editor, null, false
        )

        _binding.viewModel = _viewModel
        // Upper bounds for each picker: minutes and seconds stop at 59, tenths of a second at 9.
        _binding.hourDigit.maxValue = 24
        _binding.minuteDigit.maxValue = 59
        _binding.secondDigit.maxValue = 59
        _binding.deciSecondDigit.maxValue = 9

        // Only an explicit false disables keyboard focus on the hour picker; a null value leaves
        // it focusable.
        if (_viewModel.isHourDigitEnabled.value == false) {
            _binding.hourDigit.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }

        if (_viewModel.isMinuteDigitEnabled.value == false) {
            _binding.minuteDigit.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }
        // Gives focus to the label, so no picker holds focus when the sheet opens.
        _binding.label.requestFocus()

        return _binding.root
    }

    /**
     * Held weakly, so this dialog does not keep the settings screen alive; once it is collected,
     * seekConversionSettingsViewTo does nothing.
     */
    private var conversionSettingsView: WeakReference<IConversionSettingsView>? = null

    override fun getResourceString(id: Int): String {
        return getString(id)
    }

    override fun setupConversionSettingsView(view: IConversionSettingsView?) {
        conversionSettingsView = WeakReference(view)
    }

    override fun seekConversionSettingsViewTo(value: Int) {
        conversionSettingsView?.get()?.seekTo(value)
    }

    override fun setCurrentTime(timeInMilliSeconds: Long) {
        // The view model can push a time before onCreateView has created the binding, and such
        // updates are dropped here.
        if (this::_binding.isInitialized) {
            _binding.hourDigit.value = TimeUtils.getHour(timeInMilliSeconds)
            _binding.minuteDigit.value = TimeUtils.getMinute(timeInMilliSeconds)
            _binding.secondDigit.value = TimeUtils.getSecond(timeInMilliSeconds)
            _binding.deciSecondDigit.value = TimeUtils.getDeciSecond(timeInMilliSeconds)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the model is bound and initialised before the
        // pickers read isHourDigitEnabled and isMinuteDigitEnabled.
        _viewModel.bindView(this)

        arguments?.let {
            val startPosition = it.getLong(START_POSITION)
            val endPosition = it.getLong(END_POSITION)
            val currPosition = it.getLong(CURR_POSITION)
            // A missing IS_START counts as true, and missing positions read as 0.
            val isStart = it.getBoolean(IS_START, true)

            _viewModel.initModel(startPosition, endPosition, currPosition, isStart)
        }
    }

    /**
     * With no argument, the result reports the view model's currentPositionMs.
     */
    private fun setupCancelFragmentResult(currentPosition: Long? = null) {
        setFragmentResult(TAG, bundleOf(
            CANCEL to true,
            CURR_POSITION to (currentPosition ?: _viewModel.currentPositionMs)
        ))
        _isFragmentResultApplied = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!_isFragmentResultApplied) {
            // setFragmentResult needs a FragmentManager, which may be gone by dismissal time, so
            // the call is wrapped in FuncHelper.safeCall.
            FuncHelper.safeCall {
                setupCancelFragmentResult()
            }
        }
    }

    /**
     * Posts the cancel result before dismissing, so the flag is already set when onDismiss runs.
     */
    override fun cancelDialog(currentPosition: Long) {
        setupCancelFragmentResult(currentPosition)
        dismiss()
    }

    /**
     * An apply result carries APPLY, the chosen position and whether it is the start or the end
     * point, and it is posted before dismiss for the same reason as a cancel.
     */
    override fun applyDialog(currentPosition: Long, isStart: Boolean) {
        setFragmentResult(
            TAG,
            bundleOf(
                APPLY to true,
                CURR_POSITION to currentPosition,
                IS_START to isStart
            )
        )
        _isFragmentResultApplied = true
        dismiss()
    }
}
