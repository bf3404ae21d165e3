/*
 * Works out target bitrates, in bits per second, for each VideoCompression level from a file's
 * FFmpegKit media information. The video map takes the first video stream's width, height and
 * average frame rate and turns them into a bitrate through a bits-per-pixel factor. The audio maps
 * either scale the first audio stream's bitrate down per level or use fixed defaults when no media
 * is given. All helpers are stateless companion functions, so they need no call order.
 */
package converter.mp3.fastconverter.utils.bitrate

import com.arthenica.ffmpegkit.MediaInformation
import com.arthenica.ffmpegkit.StreamInformation
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression

class BitrateUtils {
    companion object {
        private const val ffmpegBitsPerPixel = 0.14
        private const val optimalBitsPerPixel = 0.11

        private const val noCompressionDefaultAudioBitrate = 320000.0
        private const val mediumMaxDefaultAudioBitrate = 192000.0
        private const val strongMaxDefaultAudioBitrate = 128000.0
        private const val veryStrongMaxDefaultAudioBitrate = 96000.0

        private const val mediumCompressionMultiplier = 0.8
        private const val strongCompressionMultiplier = 0.6
        private const val veryStrongCompressionMultiplier = 0.45

        /**
         * Returns null only when mediaInformation is null. A file with no video stream still gives
         * a map, with every level at 0.
         */
        fun getVideoCompressionBitrateMap(mediaInformation: MediaInformation?): HashMap<VideoCompression, Int>? {
            if (mediaInformation == null) return null

            val videoStream = mediaInformation
                .streams
                .firstOrNull { it.type == "video" }

            var noCompression = 0
            var mediumCompression = 0

            videoStream?.run {
                val width = videoStream.width.toInt()
                val height = videoStream.height.toInt()
                val frameRate = getFrameRate(videoStream)
                // NO_COMPRESSION uses 0.14 bits per pixel and MEDIUM_COMPRESSION uses 0.11. For
                // 1920x1080 at 30 fps that gives 8,709,120 and 6,842,880.
                noCompression = calculateBitrate(
                    width = width,
                    height = height,
                    frameRate = frameRate,
                    bitsPerPixel = ffmpegBitsPerPixel,
                )
                mediumCompression = calculateBitrate(
                    width = width,
                    height = height,
                    frameRate = frameRate,
                )
            }

            // Both lower levels come from the medium value. With medium at 6,842,880, strong is
            // 5,474,304 (×0.8) and very strong is 4,105,728 (×0.6).
            val strongCompression = (mediumCompression * mediumCompressionMultiplier).toInt()
            val veryStrongCompression = (mediumCompression * strongCompressionMultiplier).toInt()

            return hashMapOf(
                VideoCompression.NO_COMPRESSION to noCompression,
                VideoCompression.MEDIUM_COMPRESSION to mediumCompression,
                VideoCompression.STRONG_COMPRESSION to strongCompression,
                VideoCompression.VERY_STRONG_COMPRESSION to veryStrongCompression,
            )
        }

        /**
         * Fixed per-level audio bitrates of 320, 192, 128 and 96 kbps, for callers that have no
         * source stream to scale from.
         */
        fun getAudioCompressionBitrateMap(): HashMap<VideoCompression, Int> {
            return hashMapOf(
                VideoCompression.NO_COMPRESSION to noCompressionDefaultAudioBitrate.toInt(),
                VideoCompression.MEDIUM_COMPRESSION to mediumMaxDefaultAudioBitrate.toInt(),
                VideoCompression.STRONG_COMPRESSION to strongMaxDefaultAudioBitrate.toInt(),
                VideoCompression.VERY_STRONG_COMPRESSION to veryStrongMaxDefaultAudioBitrate.toInt(),
            )
        }

        fun getAudioCompressionBitrateMap(mediaInformation: MediaInformation?): HashMap<VideoCompression, Int>? {
            if (mediaInformation == null) return null

            val audioStream = mediaInformation
                .streams
                .firstOrNull { it.type == "audio" }

            // A missing audio stream or a bitrate that does not parse as a number gives 0.0, which
            // makes every level 0.
            val noCompression = audioStream?.let { stream -> stream.bitrate.toDoubleOrNull() } ?: 0.0
            // Each level scales the source bitrate and is then capped by its default. A 256000
            // source gives 192000 (204800 capped), 128000 (153600 capped) and 96000 (115200
            // capped). A 128000 source gives 102400, 76800 and 57600, all under their caps.
            val mediumCompression = (noCompression * mediumCompressionMultiplier)
                .coerceAtMost(mediumMaxDefaultAudioBitrate)
            val strongCompression = (noCompression * strongCompressionMultiplier)
                .coerceAtMost(strongMaxDefaultAudioBitrate)
            val veryStrongCompression = (noCompression * veryStrongCompressionMultiplier)
                .coerceAtMost(veryStrongMaxDefaultAudioBitrate)

            return hashMapOf(
                VideoCompression.NO_COMPRESSION to noCompression.toInt(),
                VideoCompression.MEDIUM_COMPRESSION to mediumCompression.toInt(),
                VideoCompression.STRONG_COMPRESSION to strongCompression.toInt(),
                VideoCompression.VERY_STRONG_COMPRESSION to veryStrongCompression.toInt(),
            )
        }

        /**
         * Parses a "num/den" average frame rate, so "30000/1001" gives about 29.97. Any exception
         * while parsing, such as a value with no '/', falls back to 60 fps.
         */
        private fun getFrameRate(
            stream: StreamInformation,
            defaultFrameRate: Double = 60.0
        ): Double {
            return runCatching {
                with(stream.averageFrameRate.split('/')) {
                    this[0].toDouble() / this[1].toDouble()
                }
            }.getOrDefault(defaultFrameRate)
        }

        private fun calculateBitrate(
            width: Int,
            height: Int,
            frameRate: Double,
            bitsPerPixel: Double = optimalBitsPerPixel
        ): Int {
            // Pixels per frame times frames per second times bits per pixel gives bits per second.
            // The result is truncated to Int.
            return (width * height * frameRate * bitsPerPixel).toInt()
        }
    }
}
