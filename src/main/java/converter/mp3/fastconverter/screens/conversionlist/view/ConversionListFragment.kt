/*
 * Shows the conversion list in a RecyclerView and a banner ad whose visibility follows the view
 * model's license state. The binding is kept across onCreateView calls, so the list, its swipe
 * handler and viewModel.onViewCreated run only on first inflation. The view model is bound in
 * onAttach and unbound in onDetach, and drives the fragment through the view interface to set the
 * adapter, scroll and show the rating dialog. Ads load or hide on view creation and on license
 * changes, and pause and resume with both the lifecycle and tab selection.
 */
package converter.mp3.fastconverter.screens.conversionlist.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.databinding.FragmentConversionListBinding
import converter.mp3.fastconverter.extensions.toGone
import converter.mp3.fastconverter.mainView.support.NavigationFragment
import converter.mp3.fastconverter.screens.conversionlist.adapters.SimpleItemTouchHelperCallback
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListView
import converter.mp3.fastconverter.screens.conversionlist.viewmodel.ConversionListViewModel
import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsDialog
import converter.mp3.fastconverter.utils.settings.Settings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConversionListFragment : NavigationFragment(), IConversionListView {

    /**
     * Nullable so a later onCreateView reuses the already inflated view; it is never cleared here.
     */
    private var binding: FragmentConversionListBinding? = null
    private val viewModel: ConversionListViewModel by viewModel()
    private val rateUsDialogNew: RateUsDialog by inject()
    private val settings: Settings by inject()
    /**
     * Re-read from settings on every onCreateView; ads are loaded or resumed only while this is
     * true.
     */
    private var isWebViewInstalled: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isWebViewInstalled = settings.isWebViewInstalled
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conversion_list, container, false)
            initConversionAdapter()
            viewModel.onViewCreated()
        } else {
            // Detach the retained view from its old parent before it is returned again
            val parent: ViewGroup? = binding?.root?.parent as? ViewGroup
            binding?.root?.let { parent?.removeView(it) }
        }
        initAds()
        return binding!!.root
    }

    private fun initAds() {
        // Loads only when the license value is exactly false, so a null value that has not been
        // emitted yet hides the ad just like a licensed state.
        if (isWebViewInstalled && viewModel.isLicensed.value == false) {
            try {
                val adRequest = AdRequest.Builder().build()
                binding?.adView?.loadAd(adRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding?.adView?.toGone()
        }
    }

    override fun setConversionAdapter(adapter: RecyclerView.Adapter<*>) {
        binding?.rvConversion?.adapter = adapter
    }

    private fun initConversionAdapter() {
        binding?.rvConversion?.layoutManager = LinearLayoutManager(lifecycleActivity)
        // A swiped row is deleted (a running conversion is cancelled) through the view model.
        ItemTouchHelper(SimpleItemTouchHelperCallback(viewModel)).attachToRecyclerView(binding?.rvConversion)
    }

    override fun onSelected() {
        super.onSelected()
        scrollToFirstPosition()
        resumeAds()
    }

    /**
     * Reselecting the tab intentionally does nothing.
     */
    override fun onReselected() {}

    override fun showRateDialog() {
        lifecycleActivity?.let {
            rateUsDialogNew.show(it)
        }
    }

    override fun onUnselected() {
        super.onUnselected()
        pauseAds()
    }

    override fun scrollToFirstPosition() {
        binding?.rvConversion?.layoutManager?.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        resumeAds()
    }

    private fun resumeAds() {
        // onSelected can arrive while the fragment is not attached, so nothing is touched then.
        if (!isAdded) {
            return
        }
        // A licensed state hides the banner; otherwise the ad resumes only for the selected tab,
        // so onResume on a hidden tab leaves it paused.
        if (viewModel.isLicensed?.value == true) {
            binding?.adView?.visibility = View.GONE
        } else if (isSelected && isWebViewInstalled) {
            binding?.adView?.resume()
        }
    }

    private fun pauseAds() {
        binding?.adView?.pause()
    }

    override fun onPause() {
        super.onPause()
        pauseAds()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.bindView(this)
        // Scoped to the fragment's lifecycle, not the view's; true hides the ad, false reruns
        // initAds, which builds and loads a fresh request.
        viewModel.isLicensed?.observe(this, Observer {
            if (it) {
                binding?.adView?.toGone()
            } else {
                initAds()
            }
        })
    }

    override fun onDetach() {
        viewModel.unbindView()
        super.onDetach()
        // The ad view is destroyed after unbinding, while the binding itself is left in place.
        binding?.adView?.destroy()
    }

}
