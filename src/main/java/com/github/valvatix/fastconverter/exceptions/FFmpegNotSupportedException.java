package com.github.valvatix.fastconverter.exceptions;

/**
 * Exception when FFmpeg is not support.
 */
public class FFmpegNotSupportedException extends Exception {

  /**
   * Message is passed unchanged to Exception.
   */
  public FFmpegNotSupportedException(String message) {
    super(message);
  }

}
