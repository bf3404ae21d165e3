/*
 * Shows a list of media files whose data, sort handling and item actions live in
 * MediaFilesViewModel. The view model is bound to the fragment in onAttach and calls back through
 * the IMediaFilesFragment methods to open the conversion screen, launch a document picker, set the
 * sort selection or show loading. Work mode is read from the arguments in onAttach, before
 * onCreateView uses it to style the layout. Banner ads load only when WebView is installed and the
 * license LiveData holds false, pause and resume with the fragment, and are hidden by a purchase
 * message arriving over EventBus between onStart and onStop.
 */
package converter.mp3.fastconverter.screens.mediafileslist.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.databinding.FragmentMediafilesListBinding
import converter.mp3.fastconverter.extensions.toGone
import converter.mp3.fastconverter.extensions.toVisible
import converter.mp3.fastconverter.extensions.showSystemMessage
import converter.mp3.fastconverter.mainView.support.INavigationController
import converter.mp3.fastconverter.mainView.support.NavigationFragment
import converter.mp3.fastconverter.messages.PurchaseStateChangedMessage
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment
import converter.mp3.fastconverter.screens.mediafileslist.adapters.SortSpinnerAdapter
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesFragment
import converter.mp3.fastconverter.screens.mediafileslist.viewmodel.MediaFilesViewModel
import converter.mp3.fastconverter.utils.ActivityUtils
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.settings.Settings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MediaFilesListFragment : NavigationFragment(), IMediaFilesFragment {
    companion object {
        /**
         * Argument key whose string value selects the work mode; only an exact match with
         * WORK_MODE_SELECT_ADDITIONAL_ITEMS turns that mode on.
         */
        const val FRAGMENT_WORK_MODE: String = "mediaFilesListFragmentWorkMode"
        const val WORK_MODE_SELECT_ADDITIONAL_ITEMS: String =
            "selectAdditionalItemsWorkMode"
    }
    /**
     * Set in onAttach; it stays false when the fragment has no arguments.
     */
    private var isSelectAdditionalItemsWorkMode = false
    private val mViewModel by viewModel<MediaFilesViewModel>()
    private var mBinding: FragmentMediafilesListBinding? = null
    private var mNavigationController: INavigationController? = null
    private val settings by inject<Settings>()
    private val analytics by inject<Analytics>()
    /**
     * Copied from settings in onCreateView before initAds runs, and read again by resumeAds.
     */
    private var isWebViewInstalled = false

    /**
     * Registered as a field initializer because the Activity Result API needs callers registered
     * before the fragment is started; a cancelled picker delivers a null uri, which is ignored.
     */
    private val onOpenDocumentActivityResult = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        if (uri != null) {
            mViewModel.onOpenFileByUri(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no parent fragment this becomes null, while a parent of another type throws
        // ClassCastException.
        mNavigationController = parentFragment as INavigationController?
        lifecycle.addObserver(mViewModel)
    }

    /**
     * EventBus calls this only while the fragment is registered, from onStart to onStop; a message
     * posted while stopped is not received here.
     */
    @Subscribe
    fun onMessageEvent(message: PurchaseStateChangedMessage?) {
        if (message != null && message.isPurchased) {
            if (mBinding != null && mBinding!!.adView != null) {
                toGone(mBinding!!.adView!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reselecting this screen has no effect.
     */
    override fun onReselected() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mediafiles_list,
            container,
            false
        )
        // Must come before initAds, which checks this flag.
        isWebViewInstalled = settings.isWebViewInstalled
        initAds()
        initSortSpinner()
        initRecyclerView()
        setListeners()
        // Relies on onAttach having already set the work mode, since onAttach runs before
        // onCreateView.
        setupByWorkMode()
        return mBinding!!.root
    }

    /**
     * In the additional-items mode the background is white and the FAB is hidden; otherwise the
     * background is transparent and the FAB is shown.
     */
    private fun setupByWorkMode() {
        if (isSelectAdditionalItemsWorkMode) {
            if (mBinding != null && mBinding!!.clMainLayout != null) {
                mBinding!!.clMainLayout!!.setBackgroundColor(Color.WHITE)
            }
            if (mBinding != null && mBinding!!.fab != null) {
                toGone(mBinding!!.fab!!)
            }
        } else {
            if (mBinding != null && mBinding!!.clMainLayout != null) {
                mBinding!!.clMainLayout!!.setBackgroundColor(Color.TRANSPARENT)
            }
            if (mBinding != null && mBinding!!.fab != null) {
                toVisible(mBinding!!.fab!!)
            }
        }
    }

    private fun initAds() {
        // A null license value fails the == false check, so it falls to the else branch and the ad
        // is hidden until the observer sees false.
        if (isWebViewInstalled && mViewModel.isLicensed.value == false) {
            try {
                val adRequest = AdRequest.Builder().build()
                if (mBinding != null && mBinding!!.adView != null) {
                    mBinding!!.adView!!.loadAd(adRequest)
                }
            } catch (e: Exception) {
                // A failed load is only printed; the ad view keeps its current visibility.
                e.printStackTrace()
            }
        } else {
            if (mBinding != null && mBinding!!.adView != null) {
                toGone(mBinding!!.adView!!)
            }
        }
    }

    private fun setListeners() {
        if (mBinding != null && mBinding!!.fab != null) {
            mBinding!!.fab!!.setOnClickListener {
                mViewModel.onFabClicked()
            }
        }
    }

    override fun selectItemToAdditionalAdd(filePath: String) {
        // Returns to the previous screen through a back press; filePath is not used here.
        ActivityUtils.backPressed(lifecycleActivity)
    }

    override fun openConversionFragment(filePath: String, duration: Int, title: String?) {
        // The file path, duration and title go to ConversionSettingsFragment as arguments; title
        // may be null.
        val bundle = Bundle()
        bundle.putString("converter.mp3.fastconverter.extra.FILE_PATH", filePath)
        bundle.putInt("converter.mp3.fastconverter.extra.DURATION", duration)
        bundle.putString("converter.mp3.fastconverter.extra.TITLE", title)

        val fragment = ConversionSettingsFragment()
        fragment.arguments = bundle
        // Hides the search button before replacing the screen; onResume shows it again when this
        // fragment returns.
        ActivityUtils.hideSearchButtonWithContainer(lifecycleActivity)
        ActivityUtils.setCurrentFragment(
            lifecycleActivity,
            fragment,
            true,
            ConversionSettingsFragment::class.java.name,
            true
        )
    }

    override fun setSelectSortSpinnerItem(sortOrderId: Int) {
        if (mBinding != null && mBinding!!.spinnerSort != null) {
            // sortOrderId is used as the spinner position, so it has to match the order of the
            // items in SortSpinnerAdapter.
            mBinding!!.spinnerSort!!.setSelection(sortOrderId)
        }
    }

    override fun setLoadingState(isLoading: Boolean) {
        if (mBinding != null && mBinding!!.pullToRefresh != null) {
            mBinding!!.pullToRefresh!!.isRefreshing = isLoading
        }
    }

    override fun openMediaChooser() {
        try {
            // Lets the picker offer both video and audio files.
            onOpenDocumentActivityResult.launch(
                arrayOf("video/*","audio/*")
            )
        } catch (e: Throwable) {
            // If the launch throws, for example when no activity can handle the picker, a toast is
            // shown and the exception is logged.
            lifecycleActivity?.let {
                showSystemMessage(
                    it,
                    R.string.text_toast_something_was_happened,
                    true
                )
            }
            analytics.logException(e)
        }
    }


    override fun onResume() {
        super.onResume()
        resumeAds()
        ActivityUtils.showSearchButton(lifecycleActivity)
    }

    private fun resumeAds() {
        // A true license hides the ad; otherwise the ad resumes only when this tab is selected and
        // WebView is installed, and a null value also takes that branch.
        if (mViewModel.isLicensed.value == true) {
            if (mBinding != null && mBinding!!.adView != null) {
                mBinding!!.adView!!.visibility = View.GONE
            }
        } else if (isSelected() && isWebViewInstalled) {
            if (mBinding != null && mBinding!!.adView != null) {
                mBinding!!.adView!!.resume()
            }
        }
    }

    private fun initSortSpinner() {
        val mSortSpinnerAdapter =
            SortSpinnerAdapter(lifecycleActivity)

        if (mBinding != null && mBinding!!.spinnerSort != null) {
            mBinding!!.spinnerSort!!.adapter = mSortSpinnerAdapter
            // The view model itself receives spinner selections as the item-selected listener.
            mBinding!!.spinnerSort!!.onItemSelectedListener = mViewModel
        }
    }

    private fun initRecyclerView() {
        if (mBinding != null && mBinding!!.pullToRefresh != null) {
            mBinding!!.pullToRefresh!!.setOnRefreshListener {
                // The refresh request passes true to the view model, and the spinner is then
                // cleared at once; setLoadingState can turn it back on while loading.
                mViewModel.updateAdapterData(true)
                if (mBinding != null && mBinding!!.pullToRefresh != null) {
                    mBinding!!.pullToRefresh!!.isRefreshing = false
                }
            }
        }
        if (mBinding != null && mBinding!!.rvMediafiles != null) {
            mBinding!!.rvMediafiles!!.adapter = mViewModel.mediaFilesAdapter
            mBinding!!.rvMediafiles!!.layoutManager = LinearLayoutManager(
                lifecycleActivity
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Binds before the arguments are read so the view model has its view in place when
        // initViewModel runs; initViewModel is skipped when there are no arguments.
        mViewModel.bindView(this)
        if (arguments != null) {
            isSelectAdditionalItemsWorkMode = arguments!!.getString(
                FRAGMENT_WORK_MODE, ""
            ) == WORK_MODE_SELECT_ADDITIONAL_ITEMS
            mViewModel.initViewModel(isSelectAdditionalItemsWorkMode)
        }

        // The observer is tied to this fragment's lifecycle, so it fires once the fragment is
        // started, after onCreateView has set mBinding. It hides the ad on true and reloads it on
        // false.
        mViewModel.isLicensed.observe(this) {
            if (it!!) {
                if (mBinding != null && mBinding!!.adView != null) {
                    toGone(mBinding!!.adView!!)
                }
            } else {
                initAds()
            }
        }
    }

    override fun onDetach() {
        // Unbinds before super.onDetach so the view model stops calling into the fragment before
        // the fragment leaves its activity.
        mViewModel.unbindView()
        super.onDetach()
    }

    private fun pauseAds() {
        if (mBinding != null && mBinding!!.adView != null) {
            mBinding!!.adView!!.pause()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with resumeAds in onResume so the banner is inactive while the fragment is paused.
        pauseAds()
    }
}
