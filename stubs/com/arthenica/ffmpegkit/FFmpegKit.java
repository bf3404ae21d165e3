// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegKit (4.5-era API), written from the
// app's callers: runs Debian's ffmpeg on a background thread, and stops it on cancel.
package com.arthenica.ffmpegkit;

public class FFmpegKit {

    /** arguments are ffmpeg's arguments without the program name. */
    public static FFmpegSession executeAsync(String[] arguments, ExecuteCallback executeCallback) {
        FFmpegSession session = new FFmpegSession(arguments);
        session.executeAsync(executeCallback);
        return session;
    }

    /** Stops the session's ffmpeg process; its callback then runs with ffmpeg's failing exit code. */
    public static void cancel(long sessionId) {
        FFmpegSession session = FFmpegSession.RUNNING.get(sessionId);
        if (session != null) session.cancel();
    }
}
