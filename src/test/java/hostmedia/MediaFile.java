// Part of the host stand-ins for Robolectric's media parts (ShadowFileMediaMetadataRetriever,
// ShadowFileVideoView): a media file as the host reads it, from a path, a content Uri read through
// the content resolver (the ffmpeg-kit stand-in's copy) or a file descriptor, and what Debian's
// ffprobe and ffmpeg say of it.
package hostmedia;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class MediaFile {

    private final File file;
    /**
     * True when the file is a temporary copy that close deletes; a caller's own path is never
     * deleted.
     */
    private final boolean copy;
    /**
     * The ffprobe output, read once and cached, even when empty after a failure.
     */
    private JSONObject info;

    private MediaFile(File file, boolean copy) {
        this.file = file;
        this.copy = copy;
    }

    /** A path; a missing file is refused, as the host's retriever refuses it. */
    static MediaFile of(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            throw new IllegalArgumentException(path + " does not exist");
        }
        return new MediaFile(file, false);
    }

    /** A file or plain path Uri is read in place; any other Uri through the content resolver. */
    static MediaFile of(Context context, Uri uri) {
        // A Uri with no scheme, as Uri.parse gives for a bare path, is read as a path.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return of(uri.getPath());
        }
        String copy = FFmpegKitConfig.getSafParameterForRead(context, uri);
        if (copy == null) {
            throw new IllegalArgumentException(uri + " cannot be read");
        }
        return new MediaFile(new File(copy), true);
    }

    /** The descriptor's bytes from offset, at most length of them; its own position stays. */
    static MediaFile of(FileDescriptor descriptor, long offset, long length) {
        try {
            FileChannel channel = new FileInputStream(descriptor).getChannel();
            File copy = File.createTempFile("media", null);
            try (FileChannel out = new FileOutputStream(copy).getChannel()) {
                // A length past the end is clamped to what remains. For example, size 5000 and
                // offset 1000 with Long.MAX_VALUE copies 4000 bytes.
                long size = Math.min(length, channel.size() - offset);
                // transferTo may move fewer bytes than asked, hence the loop.
                for (long done = 0; done < size; ) {
                    done += channel.transferTo(offset + done, size - done, out);
                }
            }
            return new MediaFile(copy, true);
        } catch (IOException e) {
            throw new IllegalArgumentException("the descriptor cannot be read", e);
        }
    }

    void close() {
        if (copy) {
            file.delete();
        }
    }

    /** The title tag, the duration in ms and the mime type; null for any other key or no value. */
    String metadata(int key) {
        JSONObject format = info().optJSONObject("format");
        if (format == null) {
            return null;
        }
        switch (key) {
            case MediaMetadataRetriever.METADATA_KEY_TITLE:
                JSONObject tags = format.optJSONObject("tags");
                // Matched without case, so both TITLE and title count; the first match wins.
                for (Iterator<String> names = tags != null ? tags.keys() : null; names != null && names.hasNext(); ) {
                    String name = names.next();
                    if (name.equalsIgnoreCase("title")) {
                        return tags.optString(name);
                    }
                }
                return null;
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                // ffprobe gives seconds; for example, 12.3456 s becomes 12346 ms after rounding.
                return format.has("duration") ? String.valueOf(Math.round(format.optDouble("duration") * 1000)) : null;
            case MediaMetadataRetriever.METADATA_KEY_MIMETYPE:
                return mimeType(format.optString("format_name"));
            default:
                return null;
        }
    }

    private String mimeType(String formatName) {
        String kind = hasVideo() ? "video/" : "audio/";
        // Only the first name counts; for example, "mov,mp4,m4a,3gp,3g2,mj2" gives mov and then
        // mp4.
        String format = formatName.split(",")[0];
        switch (format) {
            case "mp3":
                return "audio/mpeg";
            case "mov":
                return kind + "mp4";
            case "matroska":
                return kind + "x-matroska";
            case "wav":
                return "audio/x-wav";
            default:
                return kind + format;
        }
    }

    private boolean hasVideo() {
        JSONArray streams = info().optJSONArray("streams");
        for (int i = 0; streams != null && i < streams.length(); i++) {
            JSONObject stream = streams.optJSONObject(i);
            JSONObject disposition = stream.optJSONObject("disposition");
            if ("video".equals(stream.optString("codec_type"))
                    && (disposition == null || disposition.optInt("attached_pic") == 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The frame at the time (µs; below 0, the first), scaled when a width and height are given.
     * A sync option answers the key frame at or before the time, OPTION_CLOSEST the exact frame.
     */
    Bitmap frame(long timeUs, int option, int width, int height) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-v", "error"));
        if (option != MediaMetadataRetriever.OPTION_CLOSEST) {
            command.add("-noaccurate_seek");
        }
        // Seconds with six decimals, with a dot under any locale; for example, 1,500,000 µs gives
        // "1.500000". A negative time gives 0.
        command.addAll(Arrays.asList("-ss", String.format(Locale.ROOT, "%.6f", Math.max(0, timeUs) / 1e6),
                "-i", file.getAbsolutePath(), "-frames:v", "1"));
        if (width > 0 && height > 0) {
            command.addAll(Arrays.asList("-vf", "scale=" + width + ":" + height));
        }
        command.addAll(Arrays.asList("-f", "image2pipe", "-c:v", "png", "-"));
        byte[] png = run(command);
        // No output, from a failed run or no frame at that time, gives null.
        return png.length == 0 ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /** The duration in ms, 0 when unknown. */
    int durationMs() {
        String duration = metadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration == null ? 0 : Integer.parseInt(duration);
    }

    private JSONObject info() {
        if (info == null) {
            try {
                info = new JSONObject(new String(run(Arrays.asList("ffprobe", "-v", "quiet", "-print_format", "json",
                        "-show_format", "-show_streams", file.getAbsolutePath()))));
            } catch (org.json.JSONException e) {
                // An empty object makes every metadata lookup give null, and durationMs give 0.
                info = new JSONObject();
            }
        }
        return info;
    }

    private static byte[] run(List<String> command) {
        try {
            // stderr is discarded so it cannot fill a pipe and stall the process.
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            // stdout is read fully before waiting, so a full pipe cannot block both sides. The
            // exit code is not checked.
            byte[] out = process.getInputStream().readAllBytes();
            process.waitFor();
            return out;
        } catch (IOException e) {
            return new byte[0];
        } catch (InterruptedException e) {
            // The interrupt flag is restored for the caller.
            Thread.currentThread().interrupt();
            return new byte[0];
        }
    }
}
