/*
 * Bundles a search string with flags for including audio and video.
 */
package converter.mp3.fastconverter.messages

data class SearchMessage(
    val searchString: String,
    val includeAudio: Boolean,
    val includeVideo: Boolean
)
