/*
 * Hosts a three-page tabbed pager (media files, conversion list, screen recorder offer) and turns
 * tab changes into selected, unselected and reselected calls on the page fragments. The adapter is
 * built in onCreate, so it already exists when onCreateView attaches it to the view pager and tab
 * layout. Tab changes come from user taps through the listener callbacks or from callers through
 * selectTab. Incoming results are offered to the pages until one of them claims the result.
 */
package converter.mp3.fastconverter.mainView

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout

import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BaseFragment
import converter.mp3.fastconverter.base.IFragmentForResult
import converter.mp3.fastconverter.databinding.FragmentNavigationBinding
import converter.mp3.fastconverter.mainView.dialogs.IConsentDialog
import converter.mp3.fastconverter.mainView.support.INavigationController
import converter.mp3.fastconverter.mainView.support.MainPagerAdapter
import converter.mp3.fastconverter.screens.conversionlist.view.ConversionListFragment
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment
import converter.mp3.fastconverter.screens.screenrecorderoffer.view.ScreenRecorderOfferFragment

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.parametersOf

class FragmentMainNavigation : BaseFragment(), INavigationController, IFragmentForResult,
        TabLayout.OnTabSelectedListener {

    // ****************************************** internal data ******************************************************

    companion object {
        /**
         * These positions follow the order in which initViewPager adds pages to the adapter, so
         * the two must change together.
         */
        const val MEDIA_FILES_TAB_POSITION = 0
        const val CONVERSION_LIST_TAB_POSITION = 1
        const val SCREEN_RECORDER_OFFER_TAB_POSITION = 2
    }

    /**
     * Resolved lazily from the default Koin scope, with the hosting activity as a parameter;
     * requireActivity throws if the fragment is detached at first access.
     */
    private val mConsentDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<IConsentDialog> { parametersOf(requireActivity()) }
    }

    private lateinit var mBinding: FragmentNavigationBinding
    private lateinit var pagerAdapter: MainPagerAdapter

    // ****************************************** 	lifecycle ******************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewPager()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, null, false)
        initTabLayout()
        // Falls back to the media files tab when there are no arguments or they lack the key.
        val startTabPosition = if (arguments != null) {
            requireArguments().getInt("mega.video.converter.extra.EXTRA_SELECT_TAB_ON_OPEN", MEDIA_FILES_TAB_POSITION)
        } else {
            MEDIA_FILES_TAB_POSITION
        }
        // With arguments, selection goes through selectTab so the previous page is notified;
        // without them, only the first page is told it is selected.
        if (arguments != null) {
            selectTab(startTabPosition)
        } else {
            mBinding.viewPager.getFragment(startTabPosition).onSelected()
        }
        mConsentDialog.showDialogIfNeed()
        return mBinding.getRoot()
    }

    // ****************************************** INavigationController methods ******************************************************

    override fun getSelectedTabPosition(): Int {
        return mBinding.tlNavigation.selectedTabPosition
    }

    override fun selectTab(position: Int) {
        val tabsCount = mBinding.tlNavigation.tabCount
        // A position at or past the tab count is ignored, leaving the current tab unchanged.
        if (position < tabsCount) {
            val oldTabPosition = mBinding.tlNavigation.selectedTabPosition
            // Choosing the active tab counts as a reselect; otherwise the old page is notified
            // before the new tab is selected.
            if (oldTabPosition == position) {
                mBinding.viewPager.getFragment(position).onReselected()
            } else {
                mBinding.viewPager.getFragment(oldTabPosition).onUnselected()
                val tab = mBinding.tlNavigation.getTabAt(position)
                tab!!.select()
                mBinding.viewPager.getFragment(position).onSelected()
            }
        }
    }

    // ****************************************** TabLayout.OnTabSelectedListener methods ******************************************************

    override fun onTabSelected(tab: TabLayout.Tab) {
        mBinding.viewPager.getFragment(tab.position).onSelected()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        mBinding.viewPager.getFragment(tab.position).onUnselected()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        mBinding.viewPager.getFragment(tab.position).onReselected()
    }

    // ****************************************** actions ******************************************************

    private fun initTabLayout() {
        mBinding.viewPager.setAdapter(pagerAdapter)
        mBinding.viewPager.setPagingEnabled(true)
        // A limit of two keeps every page of this three-page pager alive while switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(2)
        // The tab count and titles come from the adapter through the view pager.
        mBinding.tlNavigation.setupWithViewPager(mBinding.viewPager)
        mBinding.tlNavigation.addOnTabSelectedListener(this)
    }

    private fun initViewPager() {
        pagerAdapter = MainPagerAdapter(lifecycleActivity as Context, childFragmentManager)
        pagerAdapter.addFragment(MediaFilesListFragment())
        pagerAdapter.addFragment(ConversionListFragment())
        pagerAdapter.addFragment(ScreenRecorderOfferFragment())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Touching the lazy property here creates the dialog if it was never used.
        mConsentDialog.onDestroy()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, resultData: Intent): Boolean {
        var result = false
        // Pages are tried in adapter order while the index stays below max, and the loop stops at
        // the first IFragmentForResult page that returns true. Pages that do not implement the
        // interface are skipped, and false is returned if no page handles the result.
        val max = pagerAdapter.count - 1
        run {
            var i = 0
            while (i < max && !result) {
                val tab = pagerAdapter.getItem(i)
                if (tab is IFragmentForResult) {
                    result = (tab as IFragmentForResult).onFragmentResult(requestCode, resultCode, resultData)
                }
                ++i
            }
        }
        return result
    }
}
