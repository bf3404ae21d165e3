// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegKitConfig, written from the app's
// callers: the global log callback, the last session, and content Uris made readable for ffmpeg.
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FFmpegKitConfig {
    static volatile LogCallback logCallback;
    static volatile Session lastSession;

    /** Replaces the callback that receives the log lines of all sessions. */
    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    /** The session created last. */
    public static Session getLastSession() {
        return lastSession;
    }

    /**
     * ffmpeg runs as a separate process and cannot use this process's descriptors, so the content
     * is copied into a file in the cache directory, keeping the extension of the display name, and
     * that file's path is returned. Null when the Uri cannot be read.
     */
    public static String getSafParameterForRead(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(
                uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        }
        if (name == null) name = uri.getLastPathSegment();
        int dot = name != null ? name.lastIndexOf('.') : -1;
        String extension = dot >= 0 ? name.substring(dot) : "";
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            File copy = File.createTempFile("saf", extension, context.getCacheDir());
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
