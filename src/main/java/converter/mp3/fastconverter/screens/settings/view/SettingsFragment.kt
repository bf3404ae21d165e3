/*
 * Inflates the settings layout with data binding, hands the binding the SettingsViewModel from
 * Koin, and registers this fragment as the model's view, so the model can close the screen through
 * dismissDialog.
 */
package converter.mp3.fastconverter.screens.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BaseFragment
import converter.mp3.fastconverter.databinding.FragmentSettingsBinding
import converter.mp3.fastconverter.screens.settings.interfaces.ISettingsView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the save folder and the personalised-ads switch of SettingsViewModel.
 */
class SettingsFragment : BaseFragment(), ISettingsView {

    /**
     * Resolved lazily on first use and scoped to this fragment, so the same model survives a
     * configuration change.
     */
    private val mViewModel: SettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentSettingsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding.viewModel = mViewModel
        // Called each time the view is created, so after recreation the model points at the
        // current fragment.
        mViewModel.bindView(this)
        return binding.root
    }

    override fun dismissDialog() {
        // Popping removes this screen. If the back stack is then empty, MainActivity's listener
        // restores the main bars.
        parentFragmentManager.popBackStack()
    }
}
