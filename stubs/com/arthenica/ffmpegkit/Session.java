// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.Session, written from the app's callers.
package com.arthenica.ffmpegkit;

public interface Session {
    ReturnCode getReturnCode();

    String getAllLogsAsString();

    SessionState getState();

    boolean isFFprobe();
}
