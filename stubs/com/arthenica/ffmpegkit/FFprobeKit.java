// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFprobeKit (4.5-era API), written from the
// app's callers: probes a file with Debian's ffprobe.
package com.arthenica.ffmpegkit;

public class FFprobeKit {

    /** Runs ffprobe on the calling thread. */
    public static MediaInformationSession getMediaInformation(String path) {
        MediaInformationSession session = new MediaInformationSession(path);
        session.execute();
        return session;
    }

    public static MediaInformationSession getMediaInformationAsync(String path, ExecuteCallback executeCallback) {
        MediaInformationSession session = new MediaInformationSession(path);
        session.executeAsync(executeCallback);
        return session;
    }
}
