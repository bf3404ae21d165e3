// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.ExecuteCallback (4.5-era API), written from the
// app's callers: called once when an asynchronous session ends.
package com.arthenica.ffmpegkit;

public interface ExecuteCallback {
    void apply(Session session);
}
