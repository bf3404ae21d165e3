/*
 * Record for one file in a concat list: the path and main-file flag are fixed, and the other
 * fields are mutable, defaulting to zero, empty or false.
 */
package converter.mp3.fastconverter.screens.conversionsettings.model

data class ConcatListItem(
    val filePath: String,
    val isMainFile: Boolean,
    var durationInMs: Long = 0,
    var position: Int = 0,
    var title: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var canConvertToAudio: Boolean = false,
    var canConvertToVideo: Boolean = false
)
