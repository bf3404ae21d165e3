/*
 * Drives the conversion settings screen. It lets the user pick an output format, cut range,
 * compression level, video filters, a list of files to merge and tag data, then starts the
 * conversion through the model. initViewModel seeds the format list and a one-item merge list,
 * then fills in media details once the model has probed the file. Changing the format goes through
 * setSelectedFormat, then updateCanConvert, then calculateCompressionSize, which keeps the convert
 * button, the section rules and the size estimates in step. The weak view reference must be set by
 * bindView before initViewModel, because the view's context supplies the title lookup and the
 * format string arrays. onResume starts a 100 ms poll that tracks the player position until
 * onPause disposes it.
 */
package converter.mp3.fastconverter.screens.conversionsettings.viewmodel

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.SeekBar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.MediaInformation
import com.arthenica.ffmpegkit.MediaInformationSession
import com.arthenica.ffmpegkit.SessionState
import com.arthenica.ffmpegkit.StreamInformation
import com.github.valvatix.fastconverter.models.ConcatFile
import com.github.valvatix.fastconverter.models.VideoFilterItem

import converter.mp3.fastconverter.BR
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BaseViewModel
import converter.mp3.fastconverter.conversion.model.ConversionItem
import converter.mp3.fastconverter.extensions.showSystemMessage
import converter.mp3.fastconverter.messages.SelectAdditionalConcatItemMessage
import converter.mp3.fastconverter.screens.conversionsettings.adapters.ConcatListAdapter
import converter.mp3.fastconverter.screens.conversionsettings.adapters.SelectFormatListAdapter
import converter.mp3.fastconverter.screens.conversionsettings.adapters.VideoFilterListAdapter
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.ConcatListItemListener
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsModel
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsView
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.OnVideoFilterItemClick
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.SelectFormatListItemListener
import converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem
import converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoFilterListItem
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IConversionSettingsModelCallback
import converter.mp3.fastconverter.services.IConversionsCounterService
import converter.mp3.fastconverter.services.ILicenseService
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.FilePathUtils
import converter.mp3.fastconverter.utils.FileUtils
import converter.mp3.fastconverter.utils.FormatHelper
import converter.mp3.fastconverter.utils.FuncHelper
import converter.mp3.fastconverter.utils.MediaContentUtils
import converter.mp3.fastconverter.utils.Result
import converter.mp3.fastconverter.utils.TimeUtils
import converter.mp3.fastconverter.utils.advertise.AdMobInterstitial
import converter.mp3.fastconverter.utils.advertise.IAdsControllerListener
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.analytics.IFormatAnalyticsHelper
import converter.mp3.fastconverter.utils.bitrate.BitrateUtils
import converter.mp3.playerwithtimeline.interfaces.OnSeekListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Handles callbacks from the model's metadata loading, the interstitial controller and the filter,
 * merge and format list adapters. Each notifyPropertyChanged call with a BR id refreshes the
 * data-bound getter of the same name.
 */
class ConversionSettingsViewModel(
    private val model: IConversionSettingsModel,
    private val analytics: Analytics,
    private val interstitialController: AdMobInterstitial,
    private val licenseService: ILicenseService,
    private val conversionsCounterService: IConversionsCounterService,
    private val amplitudeUtils: AmplitudeUtils,
    private val formatAnalyticsHelper: IFormatAnalyticsHelper
) : BaseViewModel(),
    IConversionSettingsViewModel,
    IConversionSettingsModelCallback,
    IAdsControllerListener,
    OnVideoFilterItemClick,
    ConcatListItemListener,
    SelectFormatListItemListener {

    /**
     * Holds the merge list, whose first entry is the main file added by initViewModel. Some paths
     * write it with value and others with postValue.
     */
    private val _concatList = MutableLiveData<List<ConcatListItem>>()
    override fun getConcatList(): LiveData<List<ConcatListItem>> = _concatList

    private val _formatList = MutableLiveData<List<SelectFormatListItem>>()
    override fun getFormatList(): LiveData<List<SelectFormatListItem>> = _formatList

    /**
     * Stays null until updateFormatListAndDefaultSelection picks a default; onConvertButtonClick
     * does nothing while it is null.
     */
    private val _selectedFormat = MutableLiveData<String?>()
    override fun getSelectedFormat(): LiveData<String?> = _selectedFormat

    /**
     * Holds the position poll and any pending image load. It is disposed on pause and recreated by
     * checkCompositeDisposable before each use.
     */
    private var mDisposables: CompositeDisposable? = null
    /**
     * Set by bindView. Most methods do nothing when it is null or the view has been collected.
     */
    private var mView: WeakReference<IConversionSettingsView>? = null
    private var isEditInformationExpanded: Boolean = false
    private var isCutExpanded: Boolean = false
    private var isSaveAsExpanded: Boolean = false
    private var isCompressExpanded: Boolean = false
    private var isConcatExpanded: Boolean = false
    /**
     * Recomputed only by updateCanConvert.
     */
    private var isConvertPossible: Boolean = false
    /**
     * Read once at construction. Other places query licenseService.isLicensed().value again at
     * call time.
     */
    private val isLicensed: LiveData<Boolean> = licenseService.isLicensed()
    private var isSelectFormatExpanded: Boolean = false
    /**
     * Both this flag and isAlbumReceiveDone must be true before checkLoadState marks all metadata
     * as loaded.
     */
    private var isImageReceiveDone: Boolean = false
    private var isAlbumReceiveDone: Boolean = false
    private var isMetadataLoadComplete: Boolean = false
    private var isAdsLoadingSpinnerVisible: Boolean = false
    private var isVideoFiltersExpanded: Boolean = false
    /**
     * Reset in initViewModel so the convertMerge event is logged at most once per opened file.
     */
    private var isFirstAdditionalConcatFileEventSend = false

    /**
     * NO_COMPRESSION makes onConvertButtonClick pass 0 for both bitrates.
     */
    private var videoCompression: VideoCompression = VideoCompression.NO_COMPRESSION
    /**
     * Both bitrate maps stay null until initBitrateMap runs, on the first compress-section expand
     * or on convert.
     */
    private var audioBitrateMap: HashMap<VideoCompression, Int>? = null
    private var videoBitrateMap: HashMap<VideoCompression, Int>? = null
    /**
     * Estimated output size in bytes for each compression level. When every value is below 1,
     * onConvertButtonClick treats the sizes as not yet calculated.
     */
    private var sizeHashMap: HashMap<VideoCompression, Double> = hashMapOf(
        Pair(VideoCompression.NO_COMPRESSION, 0.0),
        Pair(VideoCompression.MEDIUM_COMPRESSION, 0.0),
        Pair(VideoCompression.STRONG_COMPRESSION, 0.0),
        Pair(VideoCompression.VERY_STRONG_COMPRESSION, 0.0)
    )

    /**
     * Estimated playback position in ms. mPrevMillis is the last raw position reported by the
     * player, used to detect a player that has not updated between polls.
     */
    private var mActualMillis: Int = 0
    private var mPrevMillis: Int = 0

    private var isAllMetadataLoaded: Boolean = false
    private var mVideoFilterListAdapter: VideoFilterListAdapter? = null
    private var mConcatListAdapter: ConcatListAdapter? = null
    private var _selectFormatListAdapter: SelectFormatListAdapter? = null

    init {
        // Registers for onImageReceived, onAlbumReceived and the other model callbacks handled
        // below.
        model.setCallback(this)
    }

    override fun initViewModel(
        filePath: String,
        duration: Int,
        titleString: String?,
        isFromShare: Boolean
    ) {
        // A title containing a dot, such as "clip.mp4", is cleaned by getCorrectTitleFromPath;
        // other titles pass through unchanged. A null title is looked up from the file with the
        // view's context, and stays null when no view is bound.
        val title = if (titleString?.contains(".") == true) {
            FilePathUtils.getCorrectTitleFromPath(titleString)
        } else {
            titleString
        } ?: mView?.get()?.let { MediaContentUtils.getFileTitle(it.getContext(), filePath) }

        isFirstAdditionalConcatFileEventSend = false
        model.initModel(
            filePath,
            duration,
            title,
            isFromShare
        )
        // Only an explicit false preloads an ad; a null, not yet known, license value does not.
        if (licenseService.isLicensed().value == false) {
            interstitialController.checkAndLoadInterstitial()
        }
        amplitudeUtils.logEvent("convertWindow")
        // Model media information may still be missing here, so this first pass can offer the full
        // format list; updateViewDataAfterGetMediaInfo runs it again once information arrives.
        updateFormatListAndDefaultSelection()

        // The merge list starts with only the main file; its width, height and stream flags are
        // filled in later.
        val updatedList = listOf(
            ConcatListItem(
                filePath = filePath,
                isMainFile = true,
                durationInMs = model.getVideoDuration().toLong(),
                title = title ?: ""
            )
        )
        _concatList.postValue(updatedList)
        updateViewDataAfterGetMediaInfo(updatedList.first())
    }

    private fun updateFormatListAndDefaultSelection() {
        // The audio-only format list is used only when media information exists and marks the
        // source as audio.
        val stringArrayResourceId =
            if (model.getMediaInformation() != null && model.getIsAudio()) {
                R.array.audio_format_array
            } else {
                R.array.all_format_array
            }
        // Without a bound view the list is empty and no format gets selected.
        val list = mView?.get()?.getContext()?.resources?.getStringArray(stringArrayResourceId)?.map {
            SelectFormatListItem(it, isChecked = false)
        } ?: emptyList()

        (list.find {
            it.formatText.equals(
                if (model.getIsAudio()) {
                    "MP3"
                } else "MP4", ignoreCase = true
            )
        } ?: list.firstOrNull())?.let {
            it.isChecked = true
            setSelectedFormat(it.formatText)
        }

        _formatList.value = list
    }

    private fun updateViewDataAfterGetMediaInfo(concatListItem: ConcatListItem) {
        // Checks for media information up to three times, one second apart, then switches to the
        // main thread. If the information is still missing after about three seconds, nothing is
        // updated.
        CoroutineScope(Dispatchers.IO).launch {
            // Media information may not be ready yet, wait up to three seconds for it
            for (i in 0..2) {
                if (model.getMediaInformation() != null) {
                    break
                } else {
                    delay(1_000)
                }
            }
            withContext(Dispatchers.Main) {
                model.getMediaInformation()?.let {
                    updateConcatListItemFromMediaInformation(
                        concatListItem,
                        it
                    )
                    updateFormatListAndDefaultSelection()
                }
            }
        }
    }

    override fun isEditInformationExpanded(): Boolean {
        return isEditInformationExpanded
    }

    override fun isCutExpanded(): Boolean {
        return isCutExpanded
    }

    override fun isSaveAsExpanded(): Boolean {
        return isSaveAsExpanded
    }

    override fun isCompressExpanded(): Boolean {
        return isCompressExpanded
    }

    override fun isConcatExpanded(): Boolean {
        return isConcatExpanded
    }

    override fun isSelectFormatExpanded(): Boolean {
        return isSelectFormatExpanded
    }

    override fun getStartPosition(): String {
        return TimeUtils.millisToTime(model.getStartTime().toLong(), true)
    }

    override fun getEndPosition(): String {
        return TimeUtils.millisToTime(model.getEndTime().toLong(), true)
    }

    /**
     * Length of the cut, for example 5,000 to 17,500 ms gives 12.5 seconds.
     */
    override fun getPartDuration(): String {
        return TimeUtils.millisToTime((model.getEndTime() - model.getStartTime()).toLong(), true)
    }

    /**
     * Whole seconds, truncated: a range of 12,500 ms gives 12.
     */
    override fun getMaxRange(): Int {
        return model.getRange() / 1000
    }

    override fun getSavePath(): String {
        return model.getSavePath()
    }

    override fun getID3Title(): String? {
        return model.getID3Title()
    }

    override fun setID3Title(title: String) {
        model.setID3Title(title)
    }

    override fun getID3Artist(): String? {
        return model.getID3Artist()
    }

    override fun setID3Artist(artist: String) {
        model.setID3Artist(artist)
    }

    override fun getID3Album(): String? {
        return model.getID3Album()
    }

    override fun setID3Album(album: String) {
        model.setID3Album(album)
    }

    override fun getVideoPath(): String {
        return model.getVideoPath()
    }

    override fun getRangeSeekbarListener(): OnSeekListener {
        // The model itself receives range seekbar events, so the model object must implement
        // OnSeekListener.
        return model as OnSeekListener
    }

    override fun getSeekbarProgress(): Int {
        // Seconds elapsed since the cut start, truncated: with start 5,000 and position 12,900 the
        // result is 7.
        return (mActualMillis - model.getStartTime()) / 1000
    }

    override fun getImagePath(): String? {
        return model.getImagePath()
    }

    override fun isAudio(): Boolean {
        return model.getIsAudio()
    }

    override fun isAvailablePreview(): Boolean {
        val filePathInfo = FilePathUtils.getFilePathInfo(model.getVideoPath())
        // Only an exact lowercase "avi" extension disables the preview.
        return filePathInfo.extension != "avi"
    }

    override fun isAllMetadataLoaded(): Boolean {
        // Requires that retrieval has started and that both the image and album callbacks have
        // arrived.
        return model.isMetadataRetrieveStarted() && isAllMetadataLoaded
    }

    override fun getVideoDuration(): Int {
        return model.getVideoDuration()
    }

    override fun isAudioDisabled(): Boolean {
        return model.getIsAudioDisabled()
    }

    override fun isCanAudioDisable(): Boolean {
        // Audio can be dropped only when the source is video and the chosen output format is
        // video.
        return !isAudio() && !isOutputFormatAudio()
    }

    override fun isVideoFiltersExpanded(): Boolean {
        return isVideoFiltersExpanded
    }

    companion object {
        /**
         * Poll period for the player position, and the step added to the estimate when the player
         * reports an unchanged position.
         */
        private const val CHECK_MILLIS = 100
        private val TAG = ConversionSettingsViewModel::class.java.simpleName
    }

    /**
     * Runs every 100 ms from the onResume poll. While playing, a repeated player position advances
     * the estimate by 100 ms. For example, reports of 4,000, 4,000, 4,000 give 4,000, 4,100 and
     * 4,200. Any new report resyncs both fields.
     */
    private fun playerPositionChanged() {
        val view = mView?.get()
        view?.let { conversionSettingsView ->
            val playerCurrentPosition = conversionSettingsView.getPlayerCurrentPosition()
            if (conversionSettingsView.isPlaying() && mPrevMillis == playerCurrentPosition) {
                mActualMillis += CHECK_MILLIS
            } else {
                mPrevMillis = playerCurrentPosition
                mActualMillis = playerCurrentPosition
            }
        }

        // Reaching the cut end rewinds and pauses; otherwise the model and the bound seekbar get
        // the new position.
        if (isVideoEnd(mActualMillis)) {
            onVideoEnded()
        } else {
            model.setPlayerPosition(mActualMillis)
            notifyPropertyChanged(BR.seekbarProgress)
        }
    }

    /**
     * Refreshes the four bound range properties; the values are read back from the model through
     * their getters.
     */
    override fun onVideoRangeChanged(range: Int) {
        notifyPropertyChanged(BR.maxRange)
        notifyPropertyChanged(BR.startPosition)
        notifyPropertyChanged(BR.endPosition)
        notifyPropertyChanged(BR.partDuration)
    }

    /**
     * Checks run in order: conversion allowance, else the offers screen; a selected format; free
     * space; then build bitrates, filters and the merge list; start the model's conversion; log
     * analytics; and finally show the ad or finish.
     */
    override fun onConvertButtonClick() {
        val view = mView?.get() ?: return

        if (conversionsCounterService.isPossibleToConvert()) {
            val selectedFormat = _selectedFormat.value ?: return

            val isEnoughSpaceAvailableResult =
                FileUtils.getDirectoryMoviesFreeSpace(view.getContext())
            // If free space cannot be read, the space check is skipped and conversion proceeds.
            if (isEnoughSpaceAvailableResult is Result.Success) {
                val availableSpaceInBytes = isEnoughSpaceAvailableResult.result as Long
                // Sizes have not been calculated yet
                if (sizeHashMap.values.all { size -> size < 1 }) {
                    if (videoBitrateMap == null) {
                        initBitrateMap()
                    }
                    calculateCompressionSize()
                }
                val expectedSize = sizeHashMap[videoCompression]
                // For example, a 30 MB estimate with 20 MB free shows the toast and stops before
                // conversion starts.
                if (expectedSize != null && expectedSize > availableSpaceInBytes) {
                    showSystemMessage(
                        view.getContext(),
                        R.string.text_toast_not_enough_space,
                        true
                    )
                    return
                }
            }

            // Without compression both bitrates are 0; a level missing from a map also yields 0.
            val videoBitrate = if (videoCompression != VideoCompression.NO_COMPRESSION) {
                videoBitrateMap?.get(videoCompression) ?: 0
            } else 0
            val audioBitrate = if (videoCompression != VideoCompression.NO_COMPRESSION) {
                audioBitrateMap?.get(videoCompression) ?: 0
            } else 0

            // Audio output sends an empty filter list. Video output sends only active filters, or
            // null when no filter adapter was set.
            val videoFilters = if (isOutputFormatAudio()) {
                emptyList<VideoFilterItem>()
            } else {
                mVideoFilterListAdapter?.getItems()
                    ?.filter { it.isActive }
                    ?.map { item -> VideoFilterItem(item.filter, item.value) }
            }
            // A merge list is sent only with two or more files; each file's index is its current
            // position in the list.
            val concatList =
                mConcatListAdapter?.getCurrentListWithoutButton()?.let { concatList ->
                    if (concatList.size <= 1) return@let emptyList<ConcatFile>()
                    concatList.mapIndexed { index, concatListItem ->
                        ConcatFile(
                            concatListItem.filePath,
                            concatListItem.isMainFile,
                            index,
                            concatListItem.width,
                            concatListItem.height,
                            concatListItem.durationInMs
                        )
                    }
                } ?: emptyList()

            model.startConversion(
                selectedFormat,
                videoBitrate,
                audioBitrate,
                videoCompression,
                videoFilters,
                concatList
            )

            // itemDuration is the cut length in whole seconds, and mergeAmount is 1 when nothing
            // is merged.
            val amplitudeParams: Map<String, String> = mapOf(
                "formatTarget" to selectedFormat,
                "itemDuration" to ((model.getEndTime() - model.getStartTime()) / 1_000).toString(),
                "deleteSound" to model.getIsAudioDisabled().toString(),
                "compression" to videoCompression.toString(),
                "mergeAmount" to
                        if (concatList.size <= 1) 1.toString() else concatList.size.toString(),
                "cut" to model.getIsVideoCut().toString()
            )
            val finalParams = formatAnalyticsHelper.setFilterParams(
                amplitudeParams,
                videoFilters ?: emptyList()
            )
            amplitudeUtils.logEvent(
                "convertStart",
                finalParams
            )

            // Unlicensed users see the spinner while the interstitial controller decides; one of
            // the four interstitial callbacks below then calls onConversionStarted. Licensed or
            // unknown license status finishes at once.
            if (licenseService.isLicensed().value == false) {
                setAdsLoadingSpinnerVisible(true)
                interstitialController.increaseConversionCount()
            } else {
                onConversionStarted()
            }
        } else {
            view.openOffersFragment()
        }
    }

    override fun onImageReceived(success: Boolean) {
        if (success) {
            notifyPropertyChanged(BR.imagePath)
        }
        // Marked done even on failure so that checkLoadState can still complete.
        isImageReceiveDone = true
        checkLoadState()
    }

    /**
     * Completes only after both the image and album callbacks and while a view is bound; it then
     * flips both load flags and tells the view.
     */
    private fun checkLoadState() {
        mView?.get()?.let { view ->
            if (isAlbumReceiveDone && isImageReceiveDone) {
                isAllMetadataLoaded = true
                isMetadataLoadComplete = true
                notifyPropertyChanged(BR.allMetadataLoaded)
                notifyPropertyChanged(BR.metadataLoadComplete)
                view.onMetadataRetrieveDone()
            }
        }
    }

    override fun onTitleAndArtistReceived(success: Boolean) {
        mView?.get()?.let { view ->
            if (success) {
                notifyPropertyChanged(BR.iD3Title)
                notifyPropertyChanged(BR.iD3Artist)
                // Moves the view's progress to 4320 / 4, which is 1080.
                view.animateProgressTo(4320 / 4)
            } else {
                // A failed title and artist read ends the loading state at once, without waiting
                // for the image and album.
                isMetadataLoadComplete = true
                notifyPropertyChanged(BR.metadataLoadComplete)
                view.onMetadataRetrieveDone()
            }
        }
    }

    override fun onAlbumReceived(success: Boolean) {
        if (success) {
            notifyPropertyChanged(BR.iD3Album)
        }
        isAlbumReceiveDone = true
        checkLoadState()
    }

    override fun isMetadataRetrieveStarted(): Boolean {
        return model.isMetadataRetrieveStarted()
    }

    override fun isMetadataLoadComplete(): Boolean {
        // Also reports complete when retrieval never started, so no loading state is shown.
        return isMetadataLoadComplete || !model.isMetadataRetrieveStarted()
    }

    override fun isAdsLoadingSpinnerVisible(): Boolean {
        return isAdsLoadingSpinnerVisible
    }

    override fun isConvertPossible(): Boolean {
        return isConvertPossible
    }

    override fun isOutputFormatVideo(): Boolean {
        return !isOutputFormatAudio()
    }

    override fun getIsLicensed(): LiveData<Boolean> {
        return isLicensed
    }

    /**
     * The ad listener is attached only while the spinner shows, so interstitial callbacks start
     * the conversion only after a convert click by an unlicensed user.
     */
    private fun setAdsLoadingSpinnerVisible(isVisible: Boolean) {
        isAdsLoadingSpinnerVisible = isVisible
        notifyPropertyChanged(BR.adsLoadingSpinnerVisible)
        interstitialController.setListener(
            if (isVisible) {
                this
            } else {
                null
            }
        )
    }

    override fun onAddPhotoClick() {
        val view = mView?.get() ?: return

        view.showPickImageActivity()
    }

    override fun onRemovePhotoClick(view: View) {
        sendPictureChangedAnalytics()
        model.setImagePath(null)
        notifyPropertyChanged(BR.imagePath)
    }

    override fun onPickPhoto(context: Context, photo: Uri) {
        sendPictureChangedAnalytics()
        // Adding to a disposed CompositeDisposable would dispose the new subscription at once,
        // hence the check first.
        checkCompositeDisposable()
        // The model resolves the picked image to a file path. On error the image is cleared, and a
        // pause disposes the pending load.
        mDisposables?.add(
            model.getLocalImageData(photo).subscribe(
                { imageAbsolutePath ->
                    model.setImagePath(imageAbsolutePath)
                    notifyPropertyChanged(BR.imagePath)
                },
                { model.setImagePath(null) })
        )
    }

    override fun onVideoEnded() {
        val view = mView?.get() ?: return
        // Rewinds to the cut start, not to zero.
        mActualMillis = model.getStartTime()
        view.seekTo(mActualMillis)
        view.pauseVideo()
    }

    override fun onLayoutExpanded(holder: View) {
        mView?.get()?.let { conversionSettingsView ->
            if (isExpandEnabled(holder.id)) {
                onLayoutToggleEvent(
                    holder,
                    conversionSettingsView.toggleExpandableLayout(holder)
                )
            }
        }
    }

    private fun isExpandEnabled(viewId: Int): Boolean {
        // Tag editing is blocked for video output and filters for audio output, matching
        // isEditInfoEnabled and isVideoFiltersEnabled.
        return if (viewId == R.id.edit_holder && !isOutputFormatAudio()) {
            false
        } else if (viewId == R.id.video_filters_holder && isOutputFormatAudio()) {
            false
        } else true
    }

    private fun isOutputFormatAudio(): Boolean {
        // Passes the possibly null selected format straight to FormatHelper.
        return FormatHelper.isAudioFormat(_selectedFormat.value)
    }

    /**
     * Maps each section id to its expanded flag, bound property and analytics name; unknown ids
     * change nothing and send no event.
     */
    private fun onLayoutToggleEvent(view: View, isViewExpanded: Boolean) {
        var analyticsEvent: String? = null
        when (view.id) {
            R.id.select_format_holder -> {
                isSelectFormatExpanded = isViewExpanded
                notifyPropertyChanged(BR.selectFormatExpanded)
                analyticsEvent = "select_format"
            }
            R.id.video_filters_holder -> {
                isVideoFiltersExpanded = isViewExpanded
                notifyPropertyChanged(BR.videoFiltersExpanded)
                analyticsEvent = "prev_filter"
            }
            R.id.cut_holder -> {
                isCutExpanded = isViewExpanded
                notifyPropertyChanged(BR.cutExpanded)
                analyticsEvent = "prev_cut"
            }
            R.id.concat_holder -> {
                isConcatExpanded = isViewExpanded
                notifyPropertyChanged(BR.concatExpanded)
                analyticsEvent = "prev_concat"
            }
            R.id.save_as_holder -> {
                isSaveAsExpanded = isViewExpanded
                notifyPropertyChanged(BR.saveAsExpanded)
                analyticsEvent = "prev_save_as"
            }
            R.id.compress_holder -> {
                isCompressExpanded = isViewExpanded
                // Bitrates are built lazily on the first expand, and sizes are recalculated on
                // every expand so they reflect the current cut and audio setting.
                if (isCompressExpanded) {
                    if (videoBitrateMap == null) {
                        initBitrateMap()
                    }
                    calculateCompressionSize()
                }
                notifyPropertyChanged(BR.compressExpanded)
                analyticsEvent = "prev_compress"
            }
            R.id.edit_holder -> {
                isEditInformationExpanded = isViewExpanded
                notifyPropertyChanged(BR.editInformationExpanded)
                analyticsEvent = "prev_info"
            }
        }
        if (analyticsEvent != null) {
            analytics.sendToggleEvent(analyticsEvent, isViewExpanded)
        }
    }

    private fun isVideoEnd(millis: Int): Boolean {
        val view = mView?.get()
        return view?.let {
            // Counts only while playing, with the end truncated to a whole second: an end of
            // 12,750 ms gives 12,000, so a position of 12,000 already counts as the end.
            it.isPlaying() && (millis >= model.getEndTime() / 1000 * 1000)
        } ?: false
    }

    override fun onViewDataChanged(changedView: View) {
        when (changedView.id) {
            R.id.et_id3_title -> analytics.sendEditedPreviewOption("title")
            R.id.et_id3_album -> analytics.sendEditedPreviewOption("album")
            R.id.et_id3_artist -> analytics.sendEditedPreviewOption("artist")
        }
    }

    private fun sendPictureChangedAnalytics() {
        analytics.sendEditedPreviewOption("picture")
    }

    /**
     * Sizes are recalculated because the audio part of each estimate depends on this flag.
     */
    override fun switchAudioDisabled() {
        if (isCanAudioDisable()) {
            model.setIsAudioDisabled(!model.getIsAudioDisabled())
            notifyPropertyChanged(BR.audioDisabled)
            calculateCompressionSize()
        }
    }

    /**
     * Does not recalculate sizes, since each level's estimate does not depend on which level is
     * selected.
     */
    override fun setVideoCompression(videoCompression: VideoCompression) {
        this.videoCompression = videoCompression
        notifyPropertyChanged(BR.videoCompression)
    }

    override fun setVideoFiltersAdapter(adapter: VideoFilterListAdapter) {
        mVideoFilterListAdapter = adapter
    }

    override fun setConcatListAdapter(adapter: ConcatListAdapter) {
        mConcatListAdapter = adapter
    }

    override fun setSelectFormatListAdapter(adapter: SelectFormatListAdapter) {
        _selectFormatListAdapter = adapter
    }

    override fun getVideoCompression(): VideoCompression {
        return videoCompression
    }

    override fun getSizeNoCompression(): String {
        return getSizeRepresentation(VideoCompression.NO_COMPRESSION)
    }

    override fun getSizeMediumCompression(): String {
        return getSizeRepresentation(VideoCompression.MEDIUM_COMPRESSION)
    }

    override fun getSizeStrongCompression(): String {
        return getSizeRepresentation(VideoCompression.STRONG_COMPRESSION)
    }

    override fun getSizeVeryStrongCompression(): String {
        return getSizeRepresentation(VideoCompression.VERY_STRONG_COMPRESSION)
    }

    private fun getSizeRepresentation(videoCompression: VideoCompression): String {
        // Prefixed with "~" because it is an estimate; a missing level shows as 0 bytes.
        return "~ ${FileUtils.getFileSizeRepresentation((sizeHashMap[videoCompression] ?: 0.0).toLong())}"
    }

    private fun initBitrateMap() {
        // Video bitrates derive from the probed media information; audio bitrates come from
        // BitrateUtils without it.
        videoBitrateMap = BitrateUtils.getVideoCompressionBitrateMap(model.getMediaInformation())
        audioBitrateMap = BitrateUtils.getAudioCompressionBitrateMap()
    }

    /**
     * Uses the cut length. Video output adds the level's video bitrate share, and audio is added
     * unless it was removed from video output. For example, 10 s at 1,000,000 and 128,000 bit/s
     * gives 1,250,000 + 160,000 = 1,410,000 bytes. The loop writes only to keys already present,
     * so the key set stays unchanged while iterating. Null bitrate maps leave every size at 0.
     */
    private fun calculateCompressionSize() {
        val durationInSeconds = (model.getEndTime() - model.getStartTime()).toLong() / 1000.0
        sizeHashMap.forEach { (videoCompression, _) ->
            sizeHashMap[videoCompression] = 0.0
            if (!isOutputFormatAudio()) {
                videoBitrateMap?.get(videoCompression)?.let {
                    sizeHashMap[videoCompression] = bitrateToSize(it, durationInSeconds)
                }
            }
            if (!isAudioDisabled() || isOutputFormatAudio()) {
                audioBitrateMap?.get(videoCompression)?.let {
                    sizeHashMap[videoCompression] =
                        (sizeHashMap[videoCompression] ?: 0.0) + bitrateToSize(it, durationInSeconds)
                }
            }
        }
        notifyPropertyChanged(BR.sizeNoCompression)
        notifyPropertyChanged(BR.sizeMediumCompression)
        notifyPropertyChanged(BR.sizeStrongCompression)
        notifyPropertyChanged(BR.sizeVeryStrongCompression)
    }

    /**
     * Converts bits per second to bytes per second, then multiplies by the duration: 256,000 bit/s
     * over 4 s gives 128,000 bytes.
     */
    private fun bitrateToSize(bitsPerSecond: Int, durationInSeconds: Double): Double {
        return (bitsPerSecond / 8.0) * durationInSeconds
    }

    private fun updateCanConvert() {
        val currentList = _concatList.value
        // When merging, every file needs an audio stream for audio output, or both video and audio
        // streams for video output.
        if (currentList != null && currentList.size > 1) {
            isConvertPossible = currentList.all { concatListItem ->
                if (isOutputFormatAudio()) {
                    concatListItem.canConvertToAudio
                } else {
                    (concatListItem.canConvertToVideo && concatListItem.canConvertToAudio)
                }
            }
        } else {
            // A single file can always go to video output, but goes to audio output only if the
            // model reports that it can.
            isConvertPossible = (!isOutputFormatAudio()) || model.getCanConvertToAudio()
        }
        calculateCompressionSize()
        notifyPropertyChanged(BR.convertPossible)
        notifyPropertyChanged(BR.canAudioDisable)
    }

    override fun isEditInfoEnabled(): Boolean {
        return isOutputFormatAudio()
    }

    override fun isVideoFiltersEnabled(): Boolean {
        return isOutputFormatVideo()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, isUser: Boolean) {
        val view = mView?.get()
        // Progress is in seconds from the cut start: with start 5,000 and progress 3 the player
        // seeks to 8,000. Progress past the cut end rewinds instead.
        if (model.getStartTime() + (progress * 1000) > model.getEndTime()) {
            onVideoEnded()
        } else if (isUser && view != null) {
            val millisToSeek = model.getStartTime() + (progress * 1000)
            view.seekTo(millisToSeek)
        }

        // Sizes depend on the cut length, so they are kept current while the compress section is
        // open.
        if (isCompressExpanded) {
            calculateCompressionSize()
        }
        notifyPropertyChanged(BR.maxRange)
        notifyPropertyChanged(BR.seekbarProgress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    private fun checkCompositeDisposable() {
        // A disposed CompositeDisposable cannot hold new subscriptions, so a fresh one replaces
        // it.
        if (mDisposables == null || mDisposables!!.isDisposed) {
            mDisposables = CompositeDisposable()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // Stops the position poll and any pending image load.
        mDisposables?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        checkCompositeDisposable()
        // Polls every 100 ms and runs playerPositionChanged on the main thread.
        mDisposables?.add(Observable.interval(CHECK_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                playerPositionChanged()
            }
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        model.destroy()
    }

    /**
     * Registers for EventBus merge-file events; unbindView must be called to unregister. The view
     * reference is not cleared there.
     */
    override fun bindView(view: ConversionSettingsFragment) {
        mView = WeakReference(view)
        EventBus.getDefault().register(this)
    }

    override fun unbindView() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hides the spinner, which also detaches the ad listener, then lets the view proceed.
     */
    private fun onConversionStarted() {
        setAdsLoadingSpinnerVisible(false)
        mView?.get()?.onConversionStarted()
    }

    /**
     * Each of the four interstitial outcomes ends in onConversionStarted.
     */
    override fun onInterstitialLoadFailed() {
        onConversionStarted()
    }

    override fun onInterstitialShowFailed() {
        onConversionStarted()
    }

    override fun onInterstitialClosed() {
        onConversionStarted()
    }

    override fun onInterstitialNotNeeded() {
        onConversionStarted()
    }

    override fun onClick(context: Context, filterList: VideoFilterListItem) {
        // Filters cannot be edited for audio output.
        if (isOutputFormatAudio()) {
            return
        }
        // Opens the filter editor at the current seekbar second.
        mView?.get()?.openVideoFilterFragment(
            model.getVideoPath(),
            filterList.filter,
            filterList.value,
            model.getVideoDuration(),
            getSeekbarProgress()
        )
    }

    override fun onFormatListItemSelected(selectedFormatListItem: SelectFormatListItem) {
        setSelectedFormat(selectedFormatListItem.formatText)
    }

    private fun setSelectedFormat(selectedFormat: String) {
        (_selectedFormat).value = selectedFormat
        notifyPropertyChanged(BR.editInfoEnabled)
        notifyPropertyChanged(BR.videoFiltersEnabled)

        // Collapses whichever section the new format disables, either tag editing or video
        // filters.
        mView?.get()?.let { view ->
            if (!isOutputFormatAudio()) {
                view.collapseEditInfo()
                isEditInformationExpanded = false
                notifyPropertyChanged(BR.editInformationExpanded)
            } else {
                view.collapseVideoFilters()
                isVideoFiltersExpanded = false
                notifyPropertyChanged(BR.videoFiltersExpanded)
            }
        }

        // Convertibility and size estimates both depend on the output format, so they are
        // recomputed here.
        updateCanConvert()
        notifyPropertyChanged(BR.outputFormatVideo)
    }

    override fun onConcatListButtonItemAddButtonClick() {
        val view = mView?.get() ?: return

        view.openMediaFilesListFragment()
    }

    override fun onRemoveConcatListItem(concatListItem: ConcatListItem) {
        // Edits the adapter's list without the add button, then publishes a copy.
        mConcatListAdapter?.getCurrentListWithoutButton()?.let { currentList ->
            currentList.remove(concatListItem)
            _concatList.value = currentList.toList()
        }

        updateCanConvert()
    }

    /**
     * Shifts an item through adjacent swaps: moving from 0 to 2 in [A, B, C] swaps (0,1), then
     * (1,2), giving [B, C, A]. Any failure, such as an index out of range, is logged rather than
     * thrown.
     */
    override fun onMoveConcatListItem(fromPosition: Int, toPosition: Int) {
        try {
            val list = _concatList.value ?: return
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(list, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(list, i, i - 1)
                }
            }
            // The same list instance is mutated and then posted.
            _concatList.postValue(list)
        } catch (e: Throwable) {
            analytics.logException("onMoveConcatListItem from $fromPosition to $toPosition", e)
        }
    }

    /**
     * Receives a file chosen for merging. It appends the file as a non-main item, publishes the
     * list, starts probing its dimensions and logs the first merge.
     */
    @Subscribe
    fun onAdditionalConcatItemSelectedEvent(message: SelectAdditionalConcatItemMessage?) {
        message?.let {
            try {
                mConcatListAdapter?.getCurrentListWithoutButton()?.let { currentList ->
                    ConcatListItem(
                        filePath = it.item.originalFilePath,
                        isMainFile = false,
                        title = it.item.title
                    ).let { concatListItem ->
                        currentList.add(concatListItem)
                        _concatList.postValue(currentList)
                        updateWidthHeightForItem(concatListItem)
                        sendEventConvertAddedFirstMergeFile(it.item)
                    }
                }
            } catch (e: Throwable) {
                analytics.logException(
                    "onAdditionalConcatItemSelectedEvent ${it.item.originalFilePath}",
                    e
                )
            }
        }
    }

    private fun sendEventConvertAddedFirstMergeFile(conversionItem: ConversionItem) {
        if (!isFirstAdditionalConcatFileEventSend) {
            // Sent only for the first added file after each initViewModel.
            amplitudeUtils.logEvent(
                "convertMerge",
                mapOf(
                    "formatOriginal" to conversionItem.inputFormat
                )
            )
            isFirstAdditionalConcatFileEventSend = true
        }
    }

    /**
     * Probes the file asynchronously to fill in the item's dimensions and stream flags, then
     * rechecks convertibility.
     */
    private fun updateWidthHeightForItem(item: ConcatListItem) {
        val path = item.filePath
        val context = mView?.get()?.getContext() ?: return
        val safParameterPath = try {
            // content: URIs are turned into an FFmpegKit SAF read parameter; if that throws, the
            // raw path is probed instead.
            if (path.startsWith("content:")) {
                FFmpegKitConfig.getSafParameterForRead(
                    context,
                    Uri.parse(path)
                )
            } else path
        } catch (e: Throwable) {
            analytics.logException("FFmpegKitConfig throw with param: $path", e)
            path
        }
        FFprobeKit.getMediaInformationAsync(safParameterPath, { session ->
            if (session != null && session.isFFprobe &&
                session.state == SessionState.COMPLETED &&
                session is MediaInformationSession
            ) {
                session.mediaInformation?.let {
                    updateConcatListItemFromMediaInformation(item, it)
                    updateCanConvertPropertyWithDelay()
                }
            }
        })
    }

    private fun updateConcatListItemFromMediaInformation(
        concatListItem: ConcatListItem,
        mediaInformation: MediaInformation
    ) {
        try {
            // Durations under 100 ms are taken as unknown and read from the probe's seconds
            // string: "12.5" gives 12,500 ms, and an unparsable value gives 0.
            if (concatListItem.durationInMs < 100) {
                concatListItem.durationInMs =
                    ((mediaInformation.duration.toDoubleOrNull() ?: 0.0) * 1_000).toLong()
            }
            concatListItem.canConvertToAudio =
                mediaInformation.streams.any { it.type == "audio" }
            concatListItem.canConvertToVideo =
                mediaInformation.streams.any { it.type == "video" }
            // Uses the first video stream that has a width or height; without one the dimensions
            // stay as they were.
            mediaInformation.streams.filterNotNull().firstOrNull { streamInformation ->
                (streamInformation.type == "video" &&
                        (streamInformation.width > 0 || streamInformation.height > 0))
            }?.let { videoStream ->
                val isResolutionRotatedBy90Degree = isStreamResolutionRotatedBy90Degree(videoStream)
                val w = videoStream.width.toInt()
                val h = videoStream.height.toInt()
                // A sideways rotation swaps width and height, so the stored values are the
                // displayed orientation.
                if (isResolutionRotatedBy90Degree) {
                    concatListItem.width = h
                    concatListItem.height = w
                } else {
                    concatListItem.width = w
                    concatListItem.height = h
                }
            }
        } catch (t: Throwable) {
            //ignore
        }
    }

    private fun isStreamResolutionRotatedBy90Degree(streamInformation: StreamInformation): Boolean {
        var rotation = 0.0
        // Reads the rotation from the first side_data_list entry; a missing or malformed entry
        // leaves it at 0.
        FuncHelper.safeCall {
            streamInformation.allProperties?.getJSONArray("side_data_list")
                ?.get(0)?.let { rotationHolder ->
                    if (rotationHolder is JSONObject) {
                        rotation = rotationHolder.getDouble("rotation")
                    }
                }
        }
        // A rotation of -90 or 270 gives 90 and counts as sideways; 180 gives 0 and does not.
        val moduloRotation = abs(rotation) % 180
        return moduloRotation in 60.0..120.0
    }

    private fun updateCanConvertPropertyWithDelay() {
        // Waits 500 ms, then runs updateCanConvert on the Timer's thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                updateCanConvert()
            }
        }, 500)
    }
}
