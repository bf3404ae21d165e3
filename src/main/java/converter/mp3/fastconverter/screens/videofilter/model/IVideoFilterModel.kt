/*
 * Model contract for the video filter screen: delete a preview image, or asynchronously render a
 * filtered frame from a video.
 */
package converter.mp3.fastconverter.screens.videofilter.model

import com.github.valvatix.fastconverter.models.VideoFilterItem

import io.reactivex.Single

interface IVideoFilterModel {
    fun removeImage(filePath: String)
    fun getPreviewImage(
        inputFilePath: String,
        outputImagePath: String? = null,
        startTime: Int,
        filters: List<VideoFilterItem>
    ): Single<String>
}
