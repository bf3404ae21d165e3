/*
 * Hosts the master tools offers screen and hands its logic to MasterToolsOffersViewModel. The view
 * model observes the fragment lifecycle and is bound to the fragment in onAttach, so it can call
 * back through showToast and close. It receives the source argument only on first creation. While
 * the fragment is started, EventBus delivers purchase state changes to it through the fragment.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BaseFragment
import converter.mp3.fastconverter.databinding.FragmentMasterToolsOffersBinding
import converter.mp3.fastconverter.messages.PurchaseStateChangedMessage
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersView
import converter.mp3.fastconverter.screens.mastertoolsoffers.viewmodel.MasterToolsOffersViewModel
import converter.mp3.fastconverter.utils.ActivityUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class MasterToolsOffersFragment : BaseFragment(), IMasterToolsOffersView{
    private lateinit var mBinding: FragmentMasterToolsOffersBinding

    private val mViewModel: MasterToolsOffersViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per fragment instance, so the view model receives the fragment's
        // lifecycle events from here on.
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_master_tools_offers,
            container, false)

        // Set view model
        mBinding.viewModel = mViewModel

        // Check for previous view existence
        if(mBinding.root.parent != null && mBinding.root.parent is ViewGroup){
            (mBinding.root.parent as ViewGroup).removeView(mBinding.root)
        }

        // A restored fragment skips this, so the source is passed only on first creation; a
        // missing argument passes null.
        if(savedInstanceState == null){
            mViewModel.setSource(arguments?.getString("mega.video.converter.extra.HOW"))
        }

        return mBinding.root
    }

    /**
     * EventBus calls this only while the fragment is registered, which is between onStart and
     * onStop.
     */
    @Subscribe
    fun onMessageEvent(message: PurchaseStateChangedMessage) = mViewModel.onPurchasedMessageReceived(message)

    override fun onStart() {
        super.onStart()
        // Must stay paired with unregister in onStop; registering an already registered subscriber
        // makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // Reading mViewModel here creates the view model before onCreate adds it as a lifecycle
        // observer.
        mViewModel.bindView(this);
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again when the user returns to this
        // screen.
        ActivityUtils.hideToolbar(lifecycleActivity)
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showToast(resId: Int) {
        // requireContext throws if the fragment is not attached when the view model calls this.
        showToast(requireContext().resources.getString(resId))
    }

    override fun close() {
        // Closing is treated as a back press on the host activity.
        ActivityUtils.backPressed(lifecycleActivity)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }
}
