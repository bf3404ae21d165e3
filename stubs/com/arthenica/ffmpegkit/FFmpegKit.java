// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegKit (4.5-era API), written from the
// app's callers: runs Debian's ffmpeg on a background thread.
package com.arthenica.ffmpegkit;

public class FFmpegKit {

    /** arguments are ffmpeg's arguments without the program name. */
    public static FFmpegSession executeAsync(String[] arguments, ExecuteCallback executeCallback) {
        FFmpegSession session = new FFmpegSession(arguments);
        session.executeAsync(executeCallback);
        return session;
    }
}
