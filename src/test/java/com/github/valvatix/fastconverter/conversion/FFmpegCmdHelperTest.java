/*
 * Checks the argument arrays that FFmpegCmdHelper.constructCmd builds from input and output paths
 * and types, a cut range in milliseconds, audio removal, a bitrate and video filters. Each test
 * compares a whole array or a fragment, or expects an exception. Cut times become seconds with
 * three decimals: start 2000 and end 5000 give -ss 2.000 and -t 3.000, the length of the cut.
 */
package com.github.valvatix.fastconverter.conversion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.valvatix.fastconverter.models.VideoFilter;
import com.github.valvatix.fastconverter.models.VideoFilterItem;

import org.junit.Test;

import java.util.Collections;
import java.util.Locale;

public class FFmpegCmdHelperTest {

    @Test
    public void mp3WithCutSeeksInSecondsAndSetsTheBitrate() {
        // A bitrate of 128000 is written as 128k, and an audio output drops the video stream with
        // -vn.
        String[] args = FFmpegCmdHelper.constructCmd("in.mp4", AvailableTypes.MP4, "out.mp3", AvailableTypes.MP3,
                2000, 5000, null, -1, false, 128000, null);
        assertArrayEquals(new String[]{"-y", "-i", "in.mp4", "-ss", "2.000", "-t", "3.000",
                "-vn", "-c:a", "libmp3lame", "-b:a", "128k", "out.mp3"}, args);
    }

    @Test
    public void noCutWhenTheEndIsNotAfterTheStartAndDefaultBitrate() {
        // An end of 1000 before a start of 4000 drops both -ss and -t, and a bitrate of -1 falls
        // back to 320k.
        String[] args = FFmpegCmdHelper.constructCmd("in.wav", AvailableTypes.WAV, "out.mp3", AvailableTypes.MP3,
                4000, 1000, null, -1, false, -1, null);
        assertArrayEquals(new String[]{"-y", "-i", "in.wav", "-vn", "-c:a", "libmp3lame", "-b:a", "320k", "out.mp3"}, args);
    }

    @Test
    public void aCutFromTheStartHasNoSeekSoACopiedVideoKeepsItsFirstFrames() {
        // Start 0 gives no -ss, only -t 6.000; equal MP4 types copy both streams.
        String[] args = FFmpegCmdHelper.constructCmd("in.mp4", AvailableTypes.MP4, "out.mp4", AvailableTypes.MP4,
                0, 6000, null, -1, false, -1, null);
        assertArrayEquals(new String[]{"-y", "-i", "in.mp4", "-t", "6.000", "-c:v", "copy", "-c:a", "copy", "out.mp4"}, args);
    }

    @Test
    public void audioCannotBeRemovedFromAnAudioOutput() {
        // Removing audio while the output is MP3 must throw.
        assertThrows(IllegalArgumentException.class, () -> FFmpegCmdHelper.constructCmd("in.mp4", AvailableTypes.MP4,
                "out.mp3", AvailableTypes.MP3, 0, 0, null, -1, true, -1, null));
    }

    @Test
    public void anMkvToAviRecodesWithMpeg4AndNoH264BitstreamFilter() {
        String[] args = FFmpegCmdHelper.constructCmd("in.mkv", AvailableTypes.MKV, "out.avi", AvailableTypes.AVI,
                0, 0, null, -1, false, -1, null);
        assertArrayEquals(new String[]{"-y", "-i", "in.mkv", "-c:v", "mpeg4", "-q:v", "0", "-c:a", "copy", "out.avi"}, args);
    }

    @Test
    public void aTurkishDefaultLocaleKeepsTheEqOptionNamesAndTheAviType() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals(AvailableTypes.AVI, AvailableTypes.getValueIgnoreCase("avi"));
            String[] args = FFmpegCmdHelper.constructCmd("in.mp4", AvailableTypes.MP4, "out.mp4", AvailableTypes.MP4, 0, 0,
                    null, -1, false, -1, Collections.singletonList(new VideoFilterItem(VideoFilter.BRIGHTNESS, 1.3f)));
            assertTrue(String.join(" ", args), String.join(" ", args).contains("eq=brightness="));
        } finally {
            // The default locale is shared by the whole JVM, so it is restored for later tests.
            Locale.setDefault(before);
        }
    }
}
