/*
 * Callback told whether loading the FFmpeg binary succeeded or failed.
 */
package com.github.valvatix.fastconverter.interfaces;

public interface FFmpegLoadBinaryResponseHandler {

    void onSuccess();

    void onFailure();
}
