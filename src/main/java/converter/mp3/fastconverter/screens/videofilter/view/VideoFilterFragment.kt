/*
 * Shows the editing screen for one video filter and hands the user's choice back through the
 * fragment result API. Arguments built by getInstance are read in onAttach and passed to the
 * injected VideoFilterViewModel, which also gets this fragment as its view and observes its
 * lifecycle. The layout is bound to the view model, and changes to its selected filter update the
 * icon and label. The view model ends the screen through dismissDialog or applyDialog; each posts
 * a result under TAG and pops the back stack.
 */
package converter.mp3.fastconverter.screens.videofilter.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer

import com.github.valvatix.fastconverter.models.VideoFilter

import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BaseFragment
import converter.mp3.fastconverter.databinding.FragmentVideoFilterBinding
import converter.mp3.fastconverter.screens.conversionsettings.model.getImage
import converter.mp3.fastconverter.screens.conversionsettings.model.getTextResource
import converter.mp3.fastconverter.screens.videofilter.interfaces.IVideoFilterView
import converter.mp3.fastconverter.screens.videofilter.viewmodel.VideoFilterViewModel

import org.koin.android.ext.android.inject

class VideoFilterFragment : BaseFragment(), IVideoFilterView {

    companion object {
        const val TAG: String = "VIDEO_FILTER_FRAGMENT"

        const val PATH = "PATH"
        const val FILTER = "FILTER"
        const val VALUE = "VALUE"
        const val DURATION = "DURATION"
        const val POSITION = "POSITION"

        const val APPLY = "APPLY"
        const val CANCEL = "CANCEL"
        const val FILTER_ENABLED = "FILTER_ENABLED"

        /**
         * The filter is stored as its toString text, and onAttach turns it back with
         * VideoFilter.valueOf, so that text must be an exact constant name.
         */
        fun getInstance(
            path: String,
            filter: VideoFilter,
            value: Float,
            duration: Int,
            position: Int
        ): Fragment {
            val bundle = Bundle()
            bundle.putString(PATH, path)
            bundle.putString(FILTER, filter.toString())
            bundle.putFloat(VALUE, value)
            bundle.putInt(DURATION, duration)
            bundle.putInt(POSITION, position)
            val filterFragment = VideoFilterFragment()
            filterFragment.arguments = bundle
            return filterFragment
        }
    }

    private lateinit var mBinding: FragmentVideoFilterBinding

    private val mViewModel: VideoFilterViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Add menu handling
        setHasOptionsMenu(true)
        // onAttach runs before onCreate, so the view model is already bound and initialised before
        // it starts receiving lifecycle events.
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // setHasOptionsMenu(true) is needed for this method to be called. Clearing the menu hides
        // all items added by the host or by other fragments while this screen is shown.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding view
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_filter,
            null,
            false
        )
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        // Add observer for change of the selected video filter
        mViewModel.videoFilter.observe(viewLifecycleOwner, Observer {
            // A null filter leaves the current icon and label unchanged.
            if (it != null) {
                mBinding.imgFilter.setImageResource(it.getImage())
                mBinding.tvFilter.setText(it.getTextResource())
            }
        })

        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel.bindView(this)

        // Missing arguments are tolerated: value falls back to 0f, and position and duration to 0.
        // The model is initialised only when both path and filter are present.
        arguments?.run {
            val path = getString(PATH)
            val filter = getString(FILTER)
            val value = getFloat(VALUE)
            val position = getInt(POSITION, 0)
            val duration = getInt(DURATION, 0)
            val videoFilter = if (filter != null) VideoFilter.valueOf(filter) else null
            if (path != null && videoFilter != null) {
                mViewModel.initModel(
                    path,
                    videoFilter,
                    value,
                    duration,
                    position
                )
            }
        }
    }

    /**
     * Listeners registered for TAG tell a cancel from an apply by whether CANCEL or APPLY is set
     * in the result bundle.
     */
    override fun dismissDialog() {
        setFragmentResult(
            TAG,
            bundleOf(CANCEL to true)
        )
        parentFragmentManager.popBackStack()
    }

    override fun applyDialog(filter: VideoFilter, isFilterEnabled: Boolean, value: Float) {
        setFragmentResult(
            TAG,
            bundleOf(
                APPLY to true,
                FILTER to filter.toString(),
                FILTER_ENABLED to isFilterEnabled,
                VALUE to value
            )
        )
        parentFragmentManager.popBackStack()
    }
}
