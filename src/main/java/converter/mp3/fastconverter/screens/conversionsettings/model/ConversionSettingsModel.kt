/*
 * Holds the per-file state behind the conversion settings screen (trim range, ID3 title, artist
 * and album, cover image and save path) and turns it into a ConversionItem queued on the
 * conversion controller. initModel must run first: it sets the path, duration and title, may start
 * an online lookup that chains track search, artwork download and album search, and probes the
 * file asynchronously for audio streams. Seek and playback calls move the start, end and current
 * position and report through the registered callback, which receives nothing until setCallback
 * attaches it. destroy drops the callback, disposes pending lookups and deletes a cached cover
 * unless a conversion was started.
 */
package converter.mp3.fastconverter.screens.conversionsettings.model

import android.content.Context
import android.net.Uri

import com.arthenica.ffmpegkit.ExecuteCallback
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.MediaInformation
import com.arthenica.ffmpegkit.MediaInformationSession
import com.arthenica.ffmpegkit.SessionState
import com.github.valvatix.fastconverter.conversion.FFmpegExtraCmdHelper
import com.github.valvatix.fastconverter.models.ConcatFile
import com.github.valvatix.fastconverter.models.VideoFilterItem

import converter.mp3.fastconverter.base.BaseViewModel
import converter.mp3.fastconverter.conversion.interfaces.IConversionController
import converter.mp3.fastconverter.conversion.model.ConversionItem
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsModel
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IConversionSettingsModelCallback
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.FilePathUtils
import converter.mp3.fastconverter.utils.FileProcessor
import converter.mp3.fastconverter.utils.FormatHelper
import converter.mp3.fastconverter.utils.MediaContentUtils
import converter.mp3.fastconverter.utils.lastfm.LastFmService
import converter.mp3.fastconverter.utils.settings.Settings

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ConversionSettingsModel(
    private val conversionController: IConversionController,
    private val analytics: Analytics,
    private val lastFmService: LastFmService,
    private val fileProcessor: FileProcessor,
    private val settings: Settings,
    private val context: Context
) : BaseViewModel(), IConversionSettingsModel {

    companion object {
        /**
         * Lowest end time onSeek accepts, in the same millisecond units as the trim range; an end
         * of 400 is raised to 1000.
         */
        private const val MIN_END_VALUE = 1 * 1000
    }

    //being sent to main output
    private var mID3Title: String? = null
    private var mID3Artist: String? = null
    private var mID3Album: String? = null
    private var mImagePath: String? = null
    /**
     * Only labels the analytics conversion place as "sharing" or "main".
     */
    private var mIsFromShare: Boolean = false
    /**
     * Trim range; start stays 0 and end equals the full duration until the user seeks.
     */
    private var mStartTime: Int = 0
    private var mEndTime: Int = 0
    /**
     * Full length, fixed in initModel; a cut is detected by comparing the end time against it.
     */
    private var mDuration = 0
    //for analytics
    private var mPathOnStart: String? = getSavePath()

    /**
     * Last reported playback position; onSeek compares a new end time against it.
     */
    private var mPlayerCurrentTime = 0
    private var mFilePath: String? = null

    private var mViewModelCallback: IConversionSettingsModelCallback? = null

    /**
     * Set only when the title looks like a music video and the lookup begins; never reset.
     */
    private var isMetadataRetrieveStarted = false
    /**
     * Once true, destroy keeps the cached cover because the queued ConversionItem still carries
     * its path.
     */
    private var isConversionStarted = false

    /**
     * Holds every lookup and download subscription so destroy can stop all of them at once.
     */
    private val mMetadataCompositeDisposable = CompositeDisposable()

    /**
     * Stays false until the probe reports a stream of type "audio".
     */
    private var canConvertToAudio = false
    override fun getCanConvertToAudio() = canConvertToAudio

    private var isAudio = false
    private var isAudioDisabled = false

    /**
     * Precondition: mID3Title is non-null, which initModel guarantees. The cleaned title is stored
     * even if the search fails. A successful search reports true and chains the album lookup; an
     * error reports false and skips it.
     */
    private fun receiveMetadata() {
        val newMetadata = LastFmService.prepareTitleForSearch(mID3Title!!)
        mID3Title = newMetadata

        mMetadataCompositeDisposable.add(
            lastFmService.getTrackSearchInfo(newMetadata)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each result replaces title and artist, with null when the result is
                        // null, then starts the artwork download.
                        mID3Title = it?.name
                        mID3Artist = it?.artist
                        receiveImage(it?.imageUrl)
                    },
                    { mViewModelCallback?.onTitleAndArtistReceived(false) },
                    {
                        mViewModelCallback?.onTitleAndArtistReceived(true)
                        receiveAlbumMetadata()
                    }
                )
        )
    }

    /**
     * Searches with the current title and artist, sending empty strings for missing values.
     */
    private fun receiveAlbumMetadata() {
        mMetadataCompositeDisposable.add(
            lastFmService.getAlbumInfo(mID3Title ?: "", mID3Artist ?: "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mID3Album = it?.title },
                    { mViewModelCallback?.onAlbumReceived(false) },
                    { mViewModelCallback?.onAlbumReceived(true) }
                )
        )
    }

    /**
     * Saves the artwork under a name derived from the source path; an empty returned path counts
     * as failure.
     */
    private fun receiveImage(imagePath: String?) {
        if (imagePath.isNullOrEmpty()) {
            return
        }
        mMetadataCompositeDisposable.add(fileProcessor
            .downloadAlbumArtwork(imagePath, FilePathUtils.getId3TitleFromPath(mFilePath))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mImagePath = if (it.isEmpty()) null else it
                    mViewModelCallback?.onImageReceived(it.isNotEmpty())
                },
                { mViewModelCallback?.onImageReceived(false) }
            ))
    }

    override fun isMetadataRetrieveStarted() = isMetadataRetrieveStarted

    /**
     * Copies the picked photo into the cache as an "img_" .png file on a new thread; the caller
     * chooses where to observe it.
     */
    override fun getLocalImageData(photo: Uri) = Single
        .fromCallable { fileProcessor.copyDataToCache(photo, "img_", ".png") }
        .subscribeOn(Schedulers.newThread())

    override fun getIsAudio() = isAudio

    /**
     * Only non-audio sources can have audio disabled; for an audio file this is false whatever was
     * set.
     */
    override fun getIsAudioDisabled() = !isAudio && isAudioDisabled
    override fun setIsAudioDisabled(value: Boolean) {
        isAudioDisabled = value
    }

    /**
     * Seek start and stop need no state; onSeek does the work.
     */
    override fun onSeekStart(isLeftTouch: Boolean) {}

    override fun onSeekStop(isLeftTouch: Boolean) {}

    override fun getMediaInformation(): MediaInformation? {
        return mediaInformation
    }

    /**
     * The dispose here stops late lookup results from reaching a dropped screen.
     */
    override fun destroy() {
        if (!isConversionStarted) {
            fileProcessor.deleteIfCache(mImagePath)
        }
        mViewModelCallback = null
        mMetadataCompositeDisposable.dispose()
    }

    override fun getVideoDuration() = mDuration

    /**
     * With no title the ID3 title falls back to one derived from the path; a duration of zero or
     * less is read from the file itself.
     */
    override fun initModel(filePath: String, duration: Int, title: String?, isFromShare: Boolean) {
        mFilePath = filePath
        mIsFromShare = isFromShare

        mID3Title = if (title.isNullOrEmpty()) FilePathUtils.getId3TitleFromPath(filePath) else title

        mEndTime =
            if (duration <= 0) MediaContentUtils.getFileDuration(context, filePath)
            else duration
        mDuration = mEndTime

        // The online lookup runs only for titles recognised as music videos.
        mID3Title?.let {
            if (LastFmService.isMusicVideo(it)) {
                isMetadataRetrieveStarted = true
                receiveMetadata()
            }
        }

        checkSourceType(filePath)
    }

    /**
     * The extension gives an immediate guess; the probe later overrides isAudio with the container
     * format.
     */
    private fun checkSourceType(path: String) {
        val pathInfo = FilePathUtils.getFilePathInfo(path)
        isAudio = FormatHelper.isAudioFormat(pathInfo.extension)

        var fpath = path
        // content: URIs are turned into a SAF parameter FFmpegKit can read; if that throws, the
        // error is logged and the original URI is probed.
        try {
            if (fpath.startsWith("content:")) {
                fpath = FFmpegKitConfig.getSafParameterForRead(context, Uri.parse(fpath))
            }
        } catch (t: Throwable) {
            analytics.logException("FFmpegKitConfig throw with param: $fpath", t)
        }
        // Runs asynchronously; until it finishes, getCanConvertToAudio is false and
        // getMediaInformation is null. Only a completed ffprobe media-information session updates
        // the state.
        FFprobeKit.getMediaInformationAsync(fpath, ExecuteCallback { session ->
            if (session?.isFFprobe == true && session.state == SessionState.COMPLETED
                && session is MediaInformationSession
            ) {
                session.mediaInformation?.let {
                    canConvertToAudio = it.streams.any { it.type == "audio" }
                    isAudio = FormatHelper.isAudioFormat(it.format)
                    mediaInformation = it
                }
            }
        })
    }

    /**
     * Filled by the probe callback in checkSourceType.
     */
    private var mediaInformation: MediaInformation? = null
    override fun setCallback(callback: IConversionSettingsModelCallback) {
        mViewModelCallback = callback
    }

    override fun getVideoPath() = mFilePath

    /**
     * Throws when initModel has not set a path. The count and analytics are sent before the item
     * is queued. Compression goes by ordinal, which equals its value for each constant, e.g.
     * MEDIUM_COMPRESSION gives 2.
     */
    override fun startConversion(format: String, videoBitrate: Int, audioBitrate: Int,
                        compression: VideoCompression,
                        filters: List<VideoFilterItem>?, concatFileList: List<ConcatFile>) {
        if (mFilePath.isNullOrEmpty()) {
            throw IllegalStateException("FilePath is empty")
        }
        isConversionStarted = true
        increaseSessionConversionCount()
        sendConversionAnalytics(format)
        val id3TagCmdLine =
            FFmpegExtraCmdHelper.getId3TagCmdLine(mID3Title, mID3Artist, mID3Album)
        conversionController.addItem(ConversionItem(
            mFilePath!!,
            format,
            mStartTime,
            mEndTime,
            mID3Title,
            mImagePath,
            id3TagCmdLine,
            getIsAudioDisabled(),
            videoBitrate, audioBitrate,
            compression.ordinal,
            filters,
            concatFileList
        ))
    }

    /**
     * isEdit becomes true for a cut, a title that is null or differs from the one derived from the
     * path, or any artist, album or picture; "save_as" fires when the save path differs from its
     * value at construction.
     */
    private fun sendConversionAnalytics(format: String) {
        analytics.sendConversionPlace(if (mIsFromShare) "sharing" else "main")
        var isEdit = isVideoCut.also { if (it) analytics.sendConversionAnalytic("cut") }

        if (mID3Title == null || mID3Title != FilePathUtils.getId3TitleFromPath(mFilePath)) {
            analytics.sendConversionAnalytic("info_title"); isEdit = true
        }
        if (!mID3Artist.isNullOrEmpty()) {
            analytics.sendConversionAnalytic("info_artist"); isEdit = true
        }
        if (!mID3Album.isNullOrEmpty()) {
            analytics.sendConversionAnalytic("info_album"); isEdit = true
        }
        if (!mImagePath.isNullOrEmpty()) {
            analytics.sendConversionAnalytic("info_picture"); isEdit = true
        }
        if (mPathOnStart != null && mPathOnStart != savePath) {
            analytics.sendConversionAnalytic("save_as")
        }
        analytics.sendMetadataWasChanged(isEdit)
        analytics.sendOutputFormat(format)
    }

    /**
     * Reads, adds one and writes back to settings.
     */
    private fun increaseSessionConversionCount() {
        val newCount = settings.sessionConversionCount + 1
        settings.sessionConversionCount = newCount
    }

    // a start below 100 ms is not counted as a cut
    override fun getIsVideoCut() = mStartTime >= 100 || mEndTime != mDuration

    /**
     * Reaching the end loops to the start: with start 2000 and end 5000, a position of 5000
     * becomes 2000 and the callback hears the video ended.
     */
    override fun setPlayerPosition(millis: Int) {
        if (millis >= mEndTime) {
            mPlayerCurrentTime = mStartTime
            mViewModelCallback?.onVideoEnded()
        } else {
            mPlayerCurrentTime = millis
        }
    }

    override fun getStartTime() = mStartTime.toInt()

    override fun getEndTime() = mEndTime

    override fun getRange() = mEndTime - mStartTime

    /**
     * Moving the left handle always reports the video ended. The right handle clamps the end to at
     * least 1000 ms and reports ended when the raw end is at or before the current position.
     * Example: start 0 and end 300 give end 1000 and range 1000.
     */
    override fun onSeek(startValue: Int, endValue: Int, isLeftTouch: Boolean) {
        if (isLeftTouch) {
            mStartTime = startValue

            mViewModelCallback?.onVideoEnded()
        } else {
            mEndTime = if (endValue < MIN_END_VALUE) MIN_END_VALUE else endValue
            if (endValue <= mPlayerCurrentTime) {
                mViewModelCallback?.onVideoEnded()
            }
        }
        mViewModelCallback?.onVideoRangeChanged(mEndTime - mStartTime)
    }

    /**
     * Throws if settings has no output path; also read during construction to record the starting
     * path.
     */
    override fun getSavePath() = settings.outputPath!!

    /**
     * Reports whether the path changed before storing it.
     */
    override fun setSavePath(path: String) {
        analytics.sendEditSavePath(path != savePath)
        settings.outputPath = path
    }

    override fun getID3Title() = mID3Title

    override fun setID3Title(ID3Title: String) {
        mID3Title = ID3Title
    }

    override fun getID3Artist() = mID3Artist

    override fun setID3Artist(ID3Artist: String) {
        mID3Artist = ID3Artist
    }

    override fun getID3Album() = mID3Album

    override fun setID3Album(ID3Album: String) {
        mID3Album = ID3Album
    }

    override fun getImagePath() = mImagePath

    /**
     * Only null deletes the previous cached image; a new path replaces it without deleting the old
     * file.
     */
    override fun setImagePath(imagePath: String?) {
        if (imagePath == null) {
            fileProcessor.deleteIfCache(mImagePath)
        }

        mImagePath = imagePath
    }
}
