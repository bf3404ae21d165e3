package converter.mp3.fastconverter.utils

import java.util.Locale

class FormatHelper {
    companion object {
        /**
         * Lower-case names only; isAudioFormat lower-cases its input before the lookup.
         */
        private val AUDIO_FORMATS = setOf("mp3", "m4a", "wav", "aac", "ogg", "flac", "wma", "amr", "opus")

        /**
         * True for an audio-only format name or extension, e.g. "mp3" or "WAV".
         */
        fun isAudioFormat(format: String?): Boolean {
            return format != null && format.lowercase(Locale.ENGLISH) in AUDIO_FORMATS
        }
    }
}
