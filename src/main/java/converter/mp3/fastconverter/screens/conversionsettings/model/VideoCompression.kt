/*
 * Compression levels with stable integer codes; fromInt maps unknown codes, such as 7, to
 * UNDEFINED.
 */
package converter.mp3.fastconverter.screens.conversionsettings.model

enum class VideoCompression(val value: Int) {
    UNDEFINED(0),
    NO_COMPRESSION(1),
    MEDIUM_COMPRESSION(2),
    STRONG_COMPRESSION(3),
    VERY_STRONG_COMPRESSION(4);

    companion object {
        fun fromInt(value: Int) = VideoCompression.values().firstOrNull { it.value == value } ?: UNDEFINED
    }

}
