// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.ReturnCode, written from the app's callers,
// which call isSuccess() on the instance: the exit code of the ffmpeg/ffprobe process.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public boolean isSuccess() {
        return value == 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
