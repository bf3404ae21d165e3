/*
 * Contract for initialising FFmpeg, reporting load outcome through a handler or throwing when
 * unsupported, and reporting its version.
 */
package com.github.valvatix.fastconverter.interfaces;

import com.github.valvatix.fastconverter.exceptions.FFmpegNotSupportedException;

public interface FFmpegInterface {

    void init(FFmpegLoadBinaryResponseHandler ffmpegLoadBinaryResponseHandler) throws FFmpegNotSupportedException;

    String getLibraryFFmpegVersion();

}
