/*
 * Hosts the main screen: a root navigation fragment, a toolbar with search, and an offer strip for
 * unlicensed users. Other screens open over it through ActivityUtils.setCurrentFragment. onCreate
 * reuses the tagged root fragment after recreation, or adds one taken from Koin. It then wires the
 * search controls, which post every change of text or filter on the EventBus, and observes the
 * license and conversion-counter LiveData. The activity is registered on the bus only between
 * onStart and onStop, so it receives long-process notices only while visible.
 */
package converter.mp3.fastconverter.mainView

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BaseActivity
import converter.mp3.fastconverter.databinding.ActivityMainBinding
import converter.mp3.fastconverter.messages.NeedToShowLongProcessMessage
import converter.mp3.fastconverter.messages.SearchMessage
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment
import converter.mp3.fastconverter.screens.settings.view.SettingsFragment
import converter.mp3.fastconverter.services.IConversionsCounterService
import converter.mp3.fastconverter.services.ILicenseService
import converter.mp3.fastconverter.utils.ActivityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity(), IVideoMasterActivity {

    companion object {
        /**
         * This tag lets onCreate find the root fragment the FragmentManager restored after
         * recreation, instead of adding a second one.
         */
        private const val ROOT_FRAGMENT_TAG = "FragmentMainNavigation"
        /**
         * Extra under which a file path to convert arrives, in the starting intent or in a later
         * one.
         */
        const val EXTRA_CONVERT_FILE_PATH = "mega.video.converter.extra.EXTRA_CONVERT_FILE_PATH"
    }

    /**
     * Assigned at the start of onCreate, so every member that reads it must run after that.
     */
    private lateinit var mBinding: ActivityMainBinding
    private lateinit var mRootFragment: FragmentMainNavigation
    private val mLicenseService: ILicenseService by inject()
    private val mConversionsCounterService: IConversionsCounterService by inject()
    /**
     * Mirrors the last license value; a null value counts as unlicensed.
     */
    private var isLicensed = false
    /**
     * The notice now on screen, kept so the next message can dismiss it.
     */
    private var mLongProcessSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setSupportActionBar(mBinding.toolbar)

        // After a configuration change the FragmentManager has already restored the root fragment,
        // so it is added only when none was found.
        val restored = supportFragmentManager.findFragmentByTag(ROOT_FRAGMENT_TAG) as FragmentMainNavigation?
        mRootFragment = restored ?: get()
        if (restored == null) {
            // commitNow attaches the fragment at once, so it is in place before a screen from the
            // intent is stacked over it.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, mRootFragment, ROOT_FRAGMENT_TAG)
                .commitNow()
        }

        // The screens hosted here change the toolbar, the offer strip and the search button; back on the
        // main screen its own state returns.
        supportFragmentManager.addOnBackStackChangedListener {
            if (ActivityUtils.isBackStackEmpty(this)) {
                showMainScreenBars()
            }
        }
        initSearch()
        mBinding.btnPro.setOnClickListener { openOffers() }
        mBinding.layoutOffer.setOnClickListener { openOffers() }
        // The offer strip with the Pro button and the day's count of free conversions left shows only
        // to unlicensed users.
        mLicenseService.isLicensed().observe(this) { licensed ->
            isLicensed = licensed == true
            // Runs after isLicensed is updated, because it only reads that field.
            showBannerIfNeed()
        }
        // The label shows max minus current, never below zero: with a max of 3, a current of 1
        // shows 2 and a current of 5 shows 0.
        mConversionsCounterService.current.observe(this) { current ->
            mBinding.tvConversionsLeft.text = Math.max(0, mConversionsCounterService.max - current).toString()
        }

        // After recreation the intent is unchanged, so handling it again would open the same file
        // a second time.
        if (savedInstanceState == null) {
            openConversionFromIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A running instance that receives another intent opens that file as well.
        openConversionFromIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop. EventBus rejects a second registration of the same
        // subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A file handed in by the splash screen (shared, viewed or sent by the conversion action) opens
     * straight in the conversion settings.
     */
    private fun openConversionFromIntent(intent: Intent?) {
        val filePath = intent?.getStringExtra(EXTRA_CONVERT_FILE_PATH)
        // A null intent, a missing extra and an empty path all return here without opening
        // anything.
        if (filePath.isNullOrEmpty()) {
            return
        }
        val fragment = ConversionSettingsFragment()
        fragment.arguments = bundleOf(
            ActivityUtils.EXTRA_FILE_PATH to filePath,
            ActivityUtils.EXTRA_CONVERSION_FROM_SHARE to true
        )
        // The search controls are hidden while the settings screen covers the main screen.
        hideSearchButtonWithContainer()
        ActivityUtils.setCurrentFragment(this, fragment, true, ConversionSettingsFragment::class.java.name, false)
    }

    private fun openOffers() {
        ActivityUtils.setCurrentFragment(
            this, MasterToolsOffersFragment(), true, MasterToolsOffersFragment::class.java.name, false
        )
    }

    // ****************************************** search ******************************************************

    private fun initSearch() {
        mBinding.searchButton.setOnClickListener {
            mBinding.searchButton.visibility = View.GONE
            mBinding.searchContainer.visibility = View.VISIBLE
            mBinding.searchInput.requestFocus()
        }
        // The reset changes the toggles and clears the text, and those changes fire the listeners
        // below. The reset therefore posts searches for the cleared state before the input closes.
        mBinding.searchBackButton.setOnClickListener {
            resetSearchSettings()
            showSearchButton()
        }
        // Clearing the text fires afterTextChanged, which posts a search with an empty query.
        mBinding.searchInputResetButton.setOnClickListener { mBinding.searchInput.setText("") }
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit posts at once with no delay, so typing five letters posts five messages.
            override fun afterTextChanged(s: Editable?) = postSearch()
        })
        // A change to either toggle posts the current text together with both flags.
        mBinding.tbSearchAudio.setOnCheckedChangeListener { _, _ -> postSearch() }
        mBinding.tbSearchVideo.setOnCheckedChangeListener { _, _ -> postSearch() }
    }

    /**
     * Each message carries the full current state, so receivers never need earlier messages.
     */
    private fun postSearch() {
        EventBus.getDefault().post(
            SearchMessage(
                mBinding.searchInput.text.toString(),
                mBinding.tbSearchAudio.isChecked,
                mBinding.tbSearchVideo.isChecked
            )
        )
    }

    /**
     * Only a toggle that actually changes fires its listener, so a reset can post anywhere from
     * one to several SearchMessages in a row.
     */
    fun resetSearchSettings() {
        mBinding.tbSearchAudio.isChecked = true
        mBinding.tbSearchVideo.isChecked = true
        mBinding.searchInput.setText("")
    }

    fun hideSearchButtonWithContainer() {
        mBinding.searchButton.visibility = View.GONE
        mBinding.searchContainer.visibility = View.GONE
    }

    fun showSearchButton() {
        mBinding.searchContainer.visibility = View.GONE
        mBinding.searchButton.visibility = View.VISIBLE
    }

    // ****************************************** banner ******************************************************

    fun showBannerIfNeed() {
        // A false license value, including one that came from null, shows the strip.
        mBinding.layoutOffer.visibility = if (isLicensed) View.GONE else View.VISIBLE
    }

    fun hideBanner() {
        // Hides the strip whatever the license is; showBannerIfNeed brings it back according to
        // isLicensed.
        mBinding.layoutOffer.visibility = View.GONE
    }

    private fun showMainScreenBars() {
        ActivityUtils.showToolbar(this)
        ActivityUtils.setToolbarInfo(this, getString(R.string.app_name), false)
        // On the screen recorder offer tab the search controls stay hidden. On any other tab the
        // input container closes and the button returns.
        if (mRootFragment.getSelectedTabPosition() == FragmentMainNavigation.SCREEN_RECORDER_OFFER_TAB_POSITION) {
            hideSearchButtonWithContainer()
        } else {
            showSearchButton()
        }
    }

    // ****************************************** navigation ******************************************************

    override fun showConversionList() {
        // Emptying the back stack also fires the listener added in onCreate, which restores the
        // main bars before the list tab is selected.
        ActivityUtils.clearFragmentBackstack(this)
        mRootFragment.selectTab(FragmentMainNavigation.CONVERSION_LIST_TAB_POSITION)
    }

    /**
     * A title shows the long-process notice for that conversion; null (the conversion ended) hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLongProcessMessage(message: NeedToShowLongProcessMessage) {
        // The previous notice is dismissed first, so at most one shows at a time. A null message
        // leaves the field null.
        mLongProcessSnackbar?.dismiss()
        mLongProcessSnackbar = message.message?.let {
            // LENGTH_INDEFINITE keeps the notice up until the next message dismisses it.
            Snackbar.make(mBinding.snackbar, getString(R.string.text_long_process, it), Snackbar.LENGTH_INDEFINITE)
                .apply { show() }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            hideSearchButtonWithContainer()
            ActivityUtils.setCurrentFragment(this, SettingsFragment(), true, SettingsFragment::class.java.name, false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts like Back and closes the screen on top.
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with null data, which a cancelled request often returns, are dropped here and
        // never reach the root fragment.
        if (data != null) {
            mRootFragment.onFragmentResult(requestCode, resultCode, data)
        }
    }
}
