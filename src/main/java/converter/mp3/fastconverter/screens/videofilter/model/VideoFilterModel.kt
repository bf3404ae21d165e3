/*
 * Builds one filtered preview frame from a video for the filter screen. A content Uri is first
 * turned into an input FFmpegKit can read, and an output file in the cache directory is used
 * unless the caller gives one. A frame-extraction process then runs with the start time and
 * filters.
 */
package converter.mp3.fastconverter.screens.videofilter.model

import android.content.Context
import android.net.Uri

import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.github.valvatix.fastconverter.conversion.FrameExtractionProcess
import com.github.valvatix.fastconverter.models.VideoFilterItem

import converter.mp3.fastconverter.utils.FileUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class VideoFilterModel(private val context: Context) : IVideoFilterModel {

    override fun getPreviewImage(
        inputFilePath: String,
        outputImagePath: String?,
        startTime: Int,
        filters: List<VideoFilterItem>
    ): Single<String> {
        var inputFilePath = inputFilePath
        try {
            // Storage Access Framework Uris are converted here; a failure is returned as an error
            // Single, so callers see it in onError instead of as a thrown exception.
            if (inputFilePath.startsWith("content:")) {
                inputFilePath =
                    FFmpegKitConfig.getSafParameterForRead(context, Uri.parse(inputFilePath))
            }
        } catch (exception: Exception) {
            return Single.error(exception)
        }
        // With no output path given, every call writes to the same cache file, named preview.jpg.
        val outputPath =
            outputImagePath ?: (context.cacheDir.toString() + File.separator + TEMP_FILE_PREFIX + TEMP_FILE_EXT)
        // This runs at call time, before anyone subscribes, and deletes any earlier image at the
        // output path.
        FileUtils.removeFile(outputPath)
        // Subscription happens on the IO scheduler, and results are delivered on the Android main
        // thread.
        return FrameExtractionProcess.Builder()
            .setInputFilePath(inputFilePath)
            .setOutputFilePath(outputPath)
            .setStartTime(startTime)
            .setFilters(filters)
            .build()
            .run()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun removeImage(filePath: String) {
        FileUtils.removeFile(filePath)
    }

    companion object {
        const val TEMP_FILE_PREFIX = "preview"
        const val TEMP_FILE_EXT = ".jpg"
    }

}
