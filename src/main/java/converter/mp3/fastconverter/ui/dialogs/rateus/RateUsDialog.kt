/*
 * Dialog fragment that hosts the rating screen. It inflates a data-bound layout, wires it to a
 * Koin-provided RateUsViewModel and registers itself with that model as its view. The model then
 * calls back into close and showErrorToast, while callers use show, which opens the dialog only
 * when no RateUsDialog is already attached.
 */
package converter.mp3.fastconverter.ui.dialogs.rateus

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.databinding.DialogRateusBinding
import converter.mp3.fastconverter.utils.Analytics

import org.koin.androidx.viewmodel.ext.android.viewModel

class RateUsDialog(
    val analytics: Analytics
) : DialogFragment(), RateUsView {

    private val rateUsViewModel: RateUsViewModel by viewModel()
    private lateinit var binding: DialogRateusBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Transparent window background, so the layout's own background is all that shows around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_rateus, null, false)
        binding.viewModel = rateUsViewModel
        // The lifecycle owner lets the binding observe the model's LiveData, such as rate, and
        // refresh itself.
        binding.lifecycleOwner = this
        // bindView also logs the show events, so they fire each time the view is created.
        rateUsViewModel.bindView(this)
        return binding.root
    }

    override fun close() {
        dismiss()
    }

    override fun show(activity: FragmentActivity) {
        try {
            val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<RateUsDialog>()
            // Skips showing when a RateUsDialog is already among the activity's fragments, so
            // repeated calls add no second copy.
            if (dialogs.isEmpty()) {
                show(activity.supportFragmentManager, TAG)
            }
        } catch (throwable: Throwable) {
            // Any failure while showing is reported to analytics instead of reaching the caller.
            analytics.logException(throwable)
        }
    }

    override fun showErrorToast() {
        Toast.makeText(requireContext(), getString(R.string.text_toast_something_was_happened), Toast.LENGTH_LONG).show()
    }

    companion object {
        const val TAG = "RateUsDialog"
    }
}
