/*
 * Hosts the conversion settings screen: a video preview plus sections for cut range, ID3 metadata,
 * output format, compression, video filters, concat list and save-as. The injected view model is
 * bound as this view in onAttach, observes the lifecycle from onCreate and drives the screen
 * through the IConversionSettingsView callbacks. Child screens send their choices back through
 * fragment result listeners keyed "VIDEO_FILTER_FRAGMENT" and "BottomTimeEditorFragment". The
 * binding only exists from onCreateView on, so callbacks the view model can call at other times
 * check it first.
 */
package converter.mp3.fastconverter.screens.conversionsettings.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.MediaController
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.github.valvatix.fastconverter.models.VideoFilter
import com.google.android.gms.ads.AdRequest
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BasePlayerFragment
import converter.mp3.fastconverter.databinding.FragmentConversionSettingsBinding
import converter.mp3.fastconverter.extensions.toGone
import converter.mp3.fastconverter.extensions.toVisible
import converter.mp3.fastconverter.mainView.IVideoMasterActivity
import converter.mp3.fastconverter.screens.bottomtimeeditor.view.BottomTimeEditorFragment
import converter.mp3.fastconverter.screens.conversionsettings.adapters.ConcatListAdapter
import converter.mp3.fastconverter.screens.conversionsettings.adapters.ConcatListItemTouchHelperCallback
import converter.mp3.fastconverter.screens.conversionsettings.adapters.SelectFormatListAdapter
import converter.mp3.fastconverter.screens.conversionsettings.adapters.VideoFilterListAdapter
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsView
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoFilterListItem
import converter.mp3.fastconverter.screens.conversionsettings.viewmodel.ConversionSettingsViewModel
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment
import converter.mp3.fastconverter.screens.videofilter.view.VideoFilterFragment
import converter.mp3.fastconverter.utils.ActivityUtils
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.FilePathUtils
import converter.mp3.fastconverter.utils.settings.Settings
import org.koin.android.ext.android.inject
import java.util.Date

class ConversionSettingsFragment : BasePlayerFragment(), IConversionSettingsView {
    private val settings: Settings by inject()
    private val mViewModel: ConversionSettingsViewModel by inject()
    private val analytics: Analytics by inject()

    private lateinit var mBinding: FragmentConversionSettingsBinding

    private var mActionBarTitle: String? = null
    /**
     * Play state exposed to the layout binding; playVideo and pauseVideo set it, and the fade
     * animation's end handler reads it to decide whether to hide the play icon.
     */
    private val isPlaying = ObservableBoolean(false)
    private val adapter = VideoFilterListAdapter()
    private val concatAdapter = ConcatListAdapter()
    private val _selectFormatAdapter = SelectFormatListAdapter()
    /**
     * The callback is built around concatAdapter, and the helper built from it is attached to the
     * concat RecyclerView in initConcatList, so touch gestures there go through the callback.
     */
    private val concatItemTouchHelperCallback: ItemTouchHelper.Callback =
        ConcatListItemTouchHelperCallback(concatAdapter)
    private val concatItemTouchHelper = ItemTouchHelper(concatItemTouchHelperCallback)
    private var mPlayerItemsAlphaAnimation: Animation? = null
    /**
     * Wall-clock time of the last accepted time-editor click, used to ignore repeat clicks within
     * one second.
     */
    private var mLastClickTime: Long = 0
    /**
     * Holds the running metadata progress animation so the next animateProgressTo or
     * onMetadataRetrieveDone can cancel it before starting another.
     */
    private var mMetadataProgressAnimator: ObjectAnimator? = null
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, as the result API requires; a null uri from the picker means nothing was chosen and
     * is ignored.
     */
    private val onPickImageActivityResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                mViewModel.onPickPhoto(requireContext(), uri)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeObserver in onDestroy, so the view model sees this fragment's
        // lifecycle events only while it exists.
        lifecycle.addObserver(mViewModel)
        // Only applied results are used; a missing or unknown FILTER name makes
        // VideoFilter.valueOf throw IllegalArgumentException, and the result is dropped without
        // updating the adapter.
        setFragmentResultListener("VIDEO_FILTER_FRAGMENT") { _, bundle ->
            if (bundle.getBoolean("APPLY")) {
                try {
                    adapter.updateItem(
                        VideoFilterListItem(
                            VideoFilter.valueOf(bundle.getString("FILTER", "")),
                            bundle.getBoolean("FILTER_ENABLED", false),
                            bundle.getFloat("VALUE", 0f)
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    // silence
                }
            }
        }

        // The locals are declared outside the try so that, if reading the bundle or moving the
        // thumb throws, the log line carries whatever values were read before the failure.
        setFragmentResultListener("BottomTimeEditorFragment") { _, bundle ->
            var action = ""
            var position: Long = -1
            var isStart = false
            var duration = -1
            try {
                val apply = bundle.getBoolean("APPLY", false)
                val cancel = bundle.getBoolean("CANCEL", false)

                action = if (apply) "APPLY" else ""
                // CANCEL wins over APPLY only in this logged action string; the branch below still
                // acts on apply alone.
                action = if (cancel) "CANCEL" else action

                position = bundle.getLong("CURR_POSITION")
                isStart = bundle.getBoolean("IS_START")
                duration = mViewModel.videoDuration
                // An applied result moves the start or end thumb to the chosen position; any other
                // result (cancel or nothing) just seeks the preview there, with the Long position
                // narrowed to Int.
                if (apply) {
                    if (isStart) {
                        mBinding.cutPart.rangeSeekbar.setupStartThumbPosition(position)
                    } else {
                        mBinding.cutPart.rangeSeekbar.setupEndThumbPosition(position)
                    }

                } else {
                    seekTo(position.toInt())
                }

            } catch (t: Throwable) {
                analytics.logException(
                    "on BottomTimeEditorFragment result " +
                            "selectedPosition=\"$position\";" +
                            "isStart=\"$isStart\";" +
                            "duration=\"$duration\";" +
                            "action=\"$action\"", t
                )
            }
        }
    }

    private fun initAnimation() {
        // On start the play icon is shown; on end it is hidden only if playback is still on, so
        // the icon flashes while playing but stays visible once paused.
        mPlayerItemsAlphaAnimation = AnimationUtils.loadAnimation(lifecycleActivity, R.anim.alpha)
        mPlayerItemsAlphaAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mBinding.iconVideoPlay.toVisible()
            }

            override fun onAnimationEnd(animation: Animation) {
                if (this@ConversionSettingsFragment.isPlaying.get()) {
                    mBinding.iconVideoPlay.toGone()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the fragment manager attaches the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_conversion_settings,
            null,
            false
        )
        // Lets LiveData used in the layout update the views; cleared again in onDestroyView.
        mBinding.lifecycleOwner = this

        ActivityUtils.showToolbar(requireActivity())

        // Binding variables are set before the sections are wired, and each init step below needs
        // mBinding, which is assigned just above.
        initBindingVariable()
        initPlayerView()
        initVideoFilters()
        initConcatList()
        initFormatList()
        setListeners()
        loadAdsBanner()
        // Uses the view model's stored expanded flags to set each section's state once the view
        // exists.
        closeExpandableLayouts()
        setupCutPositionStyle()

        // If metadata retrieval is still running when the view is created again, the progress bar
        // restarts its animation toward 360 from its current value.
        if (mViewModel.isMetadataRetrieveStarted && !mViewModel.isAllMetadataLoaded) {
            animateProgressTo(360)
        }

        // The superclass result is ignored; this screen's view is the binding root returned below.
        super.onCreateView(inflater, container, savedInstanceState)

        // Must run before pauseVideo is called, since pauseVideo dereferences the animation with
        // !!; onResume comes after onCreateView, so the order holds.
        initAnimation()

        return mBinding.root
    }

    private fun setupCutPositionStyle() {
        // OR keeps every paint flag already set and adds the underline to both time labels.
        mBinding.cutPart.tvStartTime.paintFlags =
            mBinding.cutPart.tvStartTime.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.cutPart.tvEndTime.paintFlags =
            mBinding.cutPart.tvEndTime.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun initVideoFilters() {
        mBinding.videoFiltersPart.rvVideoFilters.adapter = adapter
        // The view model both receives item clicks and keeps the adapter so it can change the list
        // itself; the concat and format lists below are wired the same way.
        adapter.setOnClickListener(mViewModel)
        mViewModel.setVideoFiltersAdapter(adapter)
    }

    private fun initConcatList() {
        mBinding.concatPart.rvConcatList.adapter = concatAdapter
        concatItemTouchHelper.attachToRecyclerView(mBinding.concatPart.rvConcatList)
        concatAdapter.setListener(mViewModel)
        mViewModel.setConcatListAdapter(concatAdapter)
    }

    private fun initFormatList() {
        mBinding.formatSelectPart.rvFormatList.adapter = _selectFormatAdapter
        _selectFormatAdapter.setListener(mViewModel)
        mViewModel.setSelectFormatListAdapter(_selectFormatAdapter)
    }

    private fun initBindingVariable() {
        mBinding.viewModel = mViewModel
        mBinding.isPlaying = isPlaying
    }

    private fun initPlayerView() {
        // Removes the default media controls; playback is controlled only through iconVideoPlay
        // and seekBar.
        mBinding.vvPreview.setMediaController(null as MediaController?)

        // Nothing is loaded when videoPath is null, in which case baseVideoView is not set here
        // and the range seekbar gets no video info.
        mViewModel.videoPath?.let { videoPath ->
            val video = Video.createVideo(videoPath, DeliveryType.MP4)
            mBinding.vvPreview.add(video)

            mBinding.cutPart.rangeSeekbar.setVideoInfo(
                mViewModel.videoPath,
                mViewModel.videoDuration
            )
            baseVideoView = mBinding.vvPreview
            (baseVideoView as BaseVideoView).setOnCompletionListener(object :
                MediaPlayer.OnCompletionListener {
                // Playback reaching the end goes through pauseVideo, so the flag, the animation
                // and the play icon are reset as for a manual pause.
                override fun onCompletion(mp: MediaPlayer?) {
                    pauseVideo()
                }
            })
        }
    }

    private fun loadAdsBanner() {
        // The banner is requested only when settings report WebView as installed; any exception
        // from building or loading the request is printed and not rethrown.
        if (!settings.isWebViewInstalled) {
            return
        }
        try {
            val adRequest = AdRequest.Builder().build()
            mBinding.adView.loadAd(adRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        // Touching the preview while it plays replays the fade so the play icon shows briefly;
        // returning false leaves the touch unconsumed.
        mBinding.vvPreview.setOnTouchListener { view, motionEvent ->
            if (isPlaying()) {
                mBinding.iconVideoPlay.startAnimation(mPlayerItemsAlphaAnimation)
            }
            view.performClick()
            false
        }

        mBinding.cutPart.rangeSeekbar.setRangeSeekBarListener(mViewModel.rangeSeekbarListener)

        mBinding.cutPart.helpInfo.setOnClickListener {
            openBottomTimeEditorFragment(isStart = true)
        }

        mBinding.cutPart.tvStartTime.setOnClickListener {
            openBottomTimeEditorFragment(isStart = true)
        }

        mBinding.cutPart.tvEndTime.setOnClickListener {
            openBottomTimeEditorFragment(isStart = false)
        }

        mBinding.seekBar.setOnSeekBarChangeListener(mViewModel)
        mBinding.iconVideoPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (mBinding.vvPreview.isPlaying) {
                    pauseVideo()
                } else {
                    playVideo()
                }
            }
        })

        // Leaving an ID3 field hands that field to the view model, so edits are reported on focus
        // loss and not on each keystroke.
        val listener: View.OnFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (!hasFocus && v != null) {
                        mViewModel.onViewDataChanged(v)
                    }
                }
            }
        mBinding.editPart.etId3Title.onFocusChangeListener = listener
        mBinding.editPart.etId3Artist.onFocusChangeListener = listener
        mBinding.editPart.etId3Album.onFocusChangeListener = listener

        // touching a section moves focus away from the ID3 fields, so their changes get stored
        val onTouchListener = View.OnTouchListener { view, _ ->
            view.requestFocus()
            false
        }

        mBinding.formatSelectPart.selectFormatHolder.setOnTouchListener(onTouchListener)
        mBinding.editPart.editHolder.setOnTouchListener(onTouchListener)
        mBinding.cutPart.cutHolder.setOnTouchListener(onTouchListener)
        mBinding.saveAsPart.saveAsHolder.setOnTouchListener(onTouchListener)
        mBinding.compressionPart.compressHolder.setOnTouchListener(onTouchListener)
        mBinding.videoFiltersPart.videoFiltersHolder.setOnTouchListener(onTouchListener)
        mBinding.concatPart.concatHolder.setOnTouchListener(onTouchListener)
        mBinding.btnConvert.setOnTouchListener(onTouchListener)
    }

    /**
     * Any running animation is cancelled even when no binding exists yet; otherwise the bar
     * animates linearly from its current progress to value over 10 s, so going from 0 to 360 moves
     * about 36 per second.
     */
    override fun animateProgressTo(value: Int) {
        if (mMetadataProgressAnimator != null && mMetadataProgressAnimator?.isStarted == true) {
            mMetadataProgressAnimator?.cancel()
        }

        if (this::mBinding.isInitialized) {
            val animator = ObjectAnimator
                .ofInt(mBinding.editPart.metadataProgress, "progress", mBinding.editPart.metadataProgress.progress, value)
            animator.duration = 10000
            animator.interpolator = LinearInterpolator()
            animator.start()
            mMetadataProgressAnimator = animator
        }
    }

    /**
     * Finishing is a short 500 ms run from the current progress to the bar's max, cancelling the
     * slower animation first.
     */
    override fun onMetadataRetrieveDone() {
        mMetadataProgressAnimator?.cancel()

        if (this::mBinding.isInitialized) {
            val animator = ObjectAnimator
                .ofInt(
                    mBinding.editPart.metadataProgress, "progress",
                    mBinding.editPart.metadataProgress.progress,
                    mBinding.editPart.metadataProgress.max
                )
            animator.duration = 500
            animator.interpolator = LinearInterpolator()
            animator.start()
            mMetadataProgressAnimator = animator
        }
    }

    /**
     * Returns the new expanded state: a collapsed section toggles open and gives true, an expanded
     * one gives false; an unknown id toggles nothing and also gives false.
     */
    override fun toggleExpandableLayout(holder: View): Boolean {
        return when (holder.id) {
            R.id.compress_holder -> {
                val expand = !mBinding.compressionPart.expandedCompress.isExpanded
                mBinding.compressionPart.expandedCompress.toggle()
                expand
            }
            R.id.concat_holder -> {
                val expand = !mBinding.concatPart.expandedConcat.isExpanded
                mBinding.concatPart.expandedConcat.toggle()
                expand
            }
            R.id.cut_holder -> {
                val expand = !mBinding.cutPart.expandedCut.isExpanded
                mBinding.cutPart.expandedCut.toggle()
                expand
            }
            R.id.edit_holder -> {
                val expand = !mBinding.editPart.expandedEdit.isExpanded
                mBinding.editPart.expandedEdit.toggle()
                expand
            }
            R.id.save_as_holder -> {
                val expand = !mBinding.saveAsPart.expandedSaveAs.isExpanded
                mBinding.saveAsPart.expandedSaveAs.toggle()
                expand
            }
            R.id.select_format_holder -> {
                val expand = !mBinding.formatSelectPart.expandedSelectFormat.isExpanded
                mBinding.formatSelectPart.expandedSelectFormat.toggle()
                expand
            }
            R.id.video_filters_holder -> {
                val expand = !mBinding.videoFiltersPart.expandedVideoFilters.isExpanded
                mBinding.videoFiltersPart.expandedVideoFilters.toggle()
                expand
            }
            else -> false
        }
    }

    /**
     * Walks from v up through its ancestors, setting clipChildren and clipToPadding on each
     * ViewGroup, and stops at the first parent that is not a View; a null v does nothing.
     */
    fun setClipOnParents(v: View?, value: Boolean) {
        if (v == null) {
            return
        }
        if (v is ViewGroup) {
            v.clipChildren = value
            v.clipToPadding = value
        }
        if (v.parent is View) {
            setClipOnParents(v.parent as View, value)
        }
    }

    private fun closeExpandableLayouts() {
        // toggle flips whatever state the section is in, so each section whose view model flag is
        // false is flipped once and the others keep their inflated state.
        if (!mViewModel.isCutExpanded) {
            mBinding.cutPart.expandedCut.toggle()
        }
        if (!mViewModel.isEditInformationExpanded) {
            mBinding.editPart.expandedEdit.toggle()
        }
        if (!mViewModel.isSaveAsExpanded) {
            mBinding.saveAsPart.expandedSaveAs.toggle()
        }
        if (!mViewModel.isCompressExpanded) {
            mBinding.compressionPart.expandedCompress.toggle()
        }
        if (!mViewModel.isVideoFiltersExpanded) {
            mBinding.videoFiltersPart.expandedVideoFilters.toggle()
        }
        if (!mViewModel.isConcatExpanded) {
            mBinding.concatPart.expandedConcat.toggle()
        }
        if (!mViewModel.isSelectFormatExpanded) {
            mBinding.formatSelectPart.expandedSelectFormat.toggle()
        }
    }

    override fun onConversionStarted() {
        // Search settings are reset before the host is asked to show the conversion list, which
        // only happens when it implements IVideoMasterActivity.
        ActivityUtils.resetSearchSettings(lifecycleActivity)

        if (lifecycleActivity is IVideoMasterActivity) {
            (lifecycleActivity as IVideoMasterActivity).showConversionList()
        }
    }

    override fun showPickImageActivity() {
        onPickImageActivityResult.launch("image/*")
    }

    override fun collapseEditInfo() {
        // The view model can call this when no view exists; without the binding check the lateinit
        // access would throw.
        if (this::mBinding.isInitialized) {
            if (mBinding.editPart.expandedEdit.isExpanded) {
                mBinding.editPart.expandedEdit.collapse()
            }
        }
    }

    override fun collapseVideoFilters() {
        if (this::mBinding.isInitialized) {
            if (mBinding.videoFiltersPart.expandedVideoFilters.isExpanded) {
                mBinding.videoFiltersPart.expandedVideoFilters.collapse()
            }
        }
    }

    override fun openOffersFragment() {
        // The offers screen is opened with "auto" under this key and added through
        // ActivityUtils.setCurrentFragment with its class name as tag.
        val bnd = bundleOf("mega.video.converter.extra.HOW" to "auto")
        val masterToolsOffersFragment = MasterToolsOffersFragment()
        masterToolsOffersFragment.arguments = bnd
        ActivityUtils.setCurrentFragment(
            lifecycleActivity, masterToolsOffersFragment,
            true, MasterToolsOffersFragment::class.java.name, false
        )
    }

    override fun openMediaFilesListFragment() {
        // Opens the media list in the mode for choosing additional items.
        val args = bundleOf("mediaFilesListFragmentWorkMode" to "selectAdditionalItemsWorkMode")

        val mediaFilesListFragment = MediaFilesListFragment()
        mediaFilesListFragment.arguments = args

        ActivityUtils.setCurrentFragment(
            lifecycleActivity, mediaFilesListFragment, true,
            MediaFilesListFragment::class.java.name, true
        )
    }

    override fun openVideoFilterFragment(
        path: String,
        filter: VideoFilter,
        value: Float,
        duration: Int,
        position: Int
    ) {
        // The filter screen gets the path, filter, current value, duration and position; its
        // result comes back through the "VIDEO_FILTER_FRAGMENT" listener set up in onCreate.
        val videoFilterFragment = VideoFilterFragment.getInstance(
            path,
            filter,
            value,
            duration,
            position
        )
        ActivityUtils.setCurrentFragment(
            lifecycleActivity, videoFilterFragment, true,
            VideoFilterFragment::class.java.name, true
        )
    }

    private fun openBottomTimeEditorFragment(isStart: Boolean) {
        // Debounce: with a click accepted at t, a click at t+400 ms is ignored and one at t+1200
        // ms opens the editor.
        if (Date().time - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = Date().time

        // The edit and compression sections are collapsed and the scroll view sent to the top
        // before the sheet is shown.
        if (mBinding.editPart.expandedEdit.isExpanded) {
            mBinding.editPart.expandedEdit.isExpanded = false
        }

        if (mBinding.compressionPart.expandedCompress.isExpanded) {
            mBinding.compressionPart.expandedCompress.isExpanded = false
        }

        mBinding.mainScrollView.fullScroll(ScrollView.FOCUS_UP)
        mBinding.mainScrollView.fullScroll(View.FOCUS_UP)

        // For the start thumb the allowed range is 0 to end minus 100, e.g. end 5000 gives
        // 0..4900; when end is 100 or less the limit is end itself.
        val dialog =
            if (isStart) {
                // keep a 100 ms gap to the end thumb
                val endPosition =
                    if (mBinding.cutPart.rangeSeekbar.endPosition > 100) mBinding.cutPart.rangeSeekbar.endPosition - 100
                    else mBinding.cutPart.rangeSeekbar.endPosition
                BottomTimeEditorFragment.getInstance(
                    0,
                    endPosition,
                    mBinding.cutPart.rangeSeekbar.startPosition,
                    true
                )
            } else {
                // For the end thumb the lower limit is start plus 100 if that is still below the
                // video duration, else start; e.g. start 2000 and duration 10000 give 2100..10000.
                val valueToMove = (100 + mBinding.cutPart.rangeSeekbar.startPosition).toLong()
                val startPos =
                    if (valueToMove < mBinding.vvPreview.duration) valueToMove
                    else mBinding.cutPart.rangeSeekbar.startPosition
                val endPos = mBinding.vvPreview.duration.toLong()
                BottomTimeEditorFragment.getInstance(
                    startPos,
                    endPos,
                    mBinding.cutPart.rangeSeekbar.endPosition,
                    false
                )
            }

        // The sheet gets this view before being shown; its apply or cancel result arrives through
        // the "BottomTimeEditorFragment" listener.
        dialog.setupConversionSettingsView(this)
        dialog.show(parentFragmentManager, dialog.tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unbindView in onDetach; the view model is also initialized here from the
        // arguments, before onCreateView reads videoPath and videoDuration from it.
        mViewModel.bindView(this)

        arguments?.let { args ->
            val filePath = args.getString("converter.mp3.fastconverter.extra.FILE_PATH", "")
            val title = args.getString("converter.mp3.fastconverter.extra.TITLE")
            val duration = args.getInt("converter.mp3.fastconverter.extra.DURATION", 0)
            val fromShare = args.getBoolean("mega.video.converter.extra.CONVERSION_FROM_SHARE")

            // A missing or empty title falls back to the file name from the path for the toolbar,
            // while the view model still gets the raw title, which may be null.
            var fileName = title
            if (title == null || title.isEmpty()) {
                val info = FilePathUtils.getFilePathInfo(filePath)
                fileName = info.fileName
            }

            mActionBarTitle = fileName

            mViewModel.initViewModel(filePath, duration, title, fromShare)
        }
    }

    override fun onDetach() {
        mViewModel.unbindView()
        super.onDetach()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clearing the owner and unbinding lets the views go when only the view is destroyed and
        // the fragment stays alive.
        mBinding.lifecycleOwner = null
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts with a paused preview and a visible play icon, e.g. after returning
        // from the filter or offers screen.
        pauseVideo()
        ActivityUtils.setToolbarInfo(lifecycleActivity, mActionBarTitle, true)
        ActivityUtils.hideSearchButtonWithContainer(
            lifecycleActivity
        )
    }

    /**
     * Reads the player directly, which can differ from the observable isPlaying flag used by the
     * layout and the animation.
     */
    override fun isPlaying(): Boolean {
        return mBinding.vvPreview.isPlaying
    }

    override fun pauseVideo() {
        mBinding.vvPreview.pause()
        isPlaying.set(false)
        // Requires initAnimation to have run, since a null animation throws here.
        mPlayerItemsAlphaAnimation!!.cancel()
        mBinding.iconVideoPlay.toVisible()
    }

    private fun playVideo() {
        // The flag is set before the animation starts, so its end handler sees playback as on and
        // hides the icon.
        isPlaying.set(true)
        mBinding.iconVideoPlay.startAnimation(mPlayerItemsAlphaAnimation)
        mBinding.vvPreview.start()
    }

    override fun onFragmentError(stringId: Int) {
        Toast.makeText(lifecycleActivity, stringId, Toast.LENGTH_SHORT).show()
        ActivityUtils.backPressed(lifecycleActivity)
    }

    override fun seekTo(value: Int) {
        // Integer division drops the last two digits, so a request for 1234 seeks to 1200.
        mBinding.vvPreview.seekTo(value / 100 * 100)
    }

    override fun getPlayerCurrentPosition(): Int {
        return mBinding.vvPreview.currentPosition
    }
}
