// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.LogCallback, written from the app's callers:
// receives every log line of every session.
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
