/*
 * Probes media files with FFprobeKit, first turning content: URIs into the SAF read parameter that
 * FFmpegKit accepts. Both methods swallow every exception: getMediaInformation then returns null
 * and getFileDuration returns 0.
 */
package com.github.valvatix.fastconverter.fileinfo;

import android.content.Context;
import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.MediaInformationSession;

/**
 * Process track video information using FFmpeg.
 */
public class FileInfoProcess {

    public static MediaInformation getMediaInformation(Context context, String url) {
        try {
            if (url.startsWith("content:")) {
                url = FFmpegKitConfig.getSafParameterForRead(context, Uri.parse(url));
            }
            // FFprobeKit.getMediaInformation blocks until ffprobe finishes, so this call is
            // synchronous.
            MediaInformationSession session = FFprobeKit.getMediaInformation(url);
            MediaInformation info = session.getMediaInformation();
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Duration in milliseconds, rounded from ffprobe's decimal seconds ("12.5" gives 12500).
     * Returns 0 when probing or parsing fails.
     */
    public static long getFileDuration(Context context, String url) {
        long result = 0L;
        try {
            if (url.startsWith("content:")) {
                url = FFmpegKitConfig.getSafParameterForRead(context, Uri.parse(url));
            }

            MediaInformationSession session = FFprobeKit.getMediaInformation(url);
            MediaInformation info = session.getMediaInformation();

            // A null info or an unparsable duration throws here and ends in the catch; e.g.
            // "12.3456" gives 12345.6, rounded to 12346.
            result = Math.round(Double.parseDouble(info.getDuration()) * 1000);
        } catch (Exception e) {
            return result;
        }
        return result;
    }

}
