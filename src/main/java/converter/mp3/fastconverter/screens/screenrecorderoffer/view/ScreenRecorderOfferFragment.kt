/*
 * Shows a tab screen that promotes another app and opens its Play Store page when the image is
 * tapped, logging the tap to both analytics services. onCreateView inflates the layout, wires that
 * click, and starts with the winner cup group hidden, sending a tabScreenRecorder event before and
 * after inflation. The navigation callbacks swap the host's search button off on selection and
 * back on when leaving, and selection also rechecks whether the cup fits. The cup check does
 * nothing until the binding exists.
 */
package converter.mp3.fastconverter.screens.screenrecorderoffer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.databinding.FragmentScreenRecorderOfferBinding
import converter.mp3.fastconverter.extensions.getLocationOnScreenAsPair
import converter.mp3.fastconverter.extensions.toInvisible
import converter.mp3.fastconverter.extensions.toVisible
import converter.mp3.fastconverter.mainView.support.NavigationFragment
import converter.mp3.fastconverter.screens.screenrecorderoffer.interfaces.IScreenRecorderOfferView
import converter.mp3.fastconverter.utils.ActivityUtils
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.ExternalUsageUtils
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import org.koin.android.ext.android.inject

class ScreenRecorderOfferFragment : NavigationFragment(), IScreenRecorderOfferView {

    companion object {
        /**
         * Package id handed to the Play Store opener on tap.
         */
        private const val SCREENRECORDER_PACKAGE = "screenrecorder.videorecorder.videoeditor"
    }

    private val mAmplitudeUtils: AmplitudeUtils by inject()

    private lateinit var mBinding: FragmentScreenRecorderOfferBinding
    private val analytics: Analytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Needed so onCreateOptionsMenu is called for this fragment at all.
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears every item already in the menu, so this tab shows an empty options menu.
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingTestLog("before")
        // Inflated with no parent and attachToRoot false; the returned root is attached by the
        // fragment framework.
        mBinding = (DataBindingUtil.inflate(inflater, R.layout.fragment_screen_recorder_offer, null, false) as FragmentScreenRecorderOfferBinding)
            .apply {
                bindingTestLog("after")
                imgOpenGooglePlay.setOnClickListener {
                    analytics.sendAction("downloadScreenRecorder", null)
                    mAmplitudeUtils.logEvent("downloadScreenRecorder")
                    ExternalUsageUtils.openPlayMarket(context, SCREENRECORDER_PACKAGE)
                }
            }
        // Invisible rather than gone keeps the group in layout, so its screen position can still
        // be measured later.
        mBinding.groupWinnerCup.toInvisible()
        return mBinding.root
    }


    private fun bindingTestLog(bindingParamValue: String) {
        val params = Bundle()
        params.putString("binding", bindingParamValue)
        analytics.sendAction("tabScreenRecorder", params)
    }

    override fun onSelected() {
        super.onSelected()
        val params = Bundle()
        params.putString("onSelected", "true")
        analytics.sendAction("tabScreenRecorder", params)
        mAmplitudeUtils.logEvent("tabScreenRecorder")
        // Paired with showSearchButton in onUnselected, so the search button is hidden only while
        // this tab is selected.
        ActivityUtils.hideSearchButtonWithContainer(lifecycleActivity)
        checkWinnerCupVisibility()
    }

    override fun onUnselected() {
        super.onUnselected()
        ActivityUtils.showSearchButton(lifecycleActivity)
    }

    override fun onReselected() {

    }

    // Hides the winner cup when it would overlap the bottom of text6
    private fun checkWinnerCupVisibility() {
        // onSelected can run before onCreateView, when the lateinit binding is not yet set.
        if (::mBinding.isInitialized) {
            // Compares the cup's screen y with the bottom of text6: if text6 is at y 700 with
            // height 250 its bottom is 950, so a cup at 900 is hidden and one at 1000 is shown.
            if (mBinding.ivWinnerCup.getLocationOnScreenAsPair().second.toInt() < (mBinding.text6.getLocationOnScreenAsPair().second.toInt() + mBinding.text6.height))
                mBinding.groupWinnerCup.toInvisible()
            else
                mBinding.groupWinnerCup.toVisible()
        }
    }
}
