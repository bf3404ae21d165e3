// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.SessionState, written from the app's callers.
package com.arthenica.ffmpegkit;

/**
 * No CREATED state, which ffmpeg-kit has.
 */
public enum SessionState {
    RUNNING,
    FAILED,
    COMPLETED
}
