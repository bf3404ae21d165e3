// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.Log, written from the app's callers: one line
// of ffmpeg's output and the session it came from.
package com.arthenica.ffmpegkit;

/**
 * No level, unlike ffmpeg-kit's Log.
 */
public class Log {
    private final long sessionId;
    private final String message;

    Log(long sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getMessage() {
        return message;
    }
}
