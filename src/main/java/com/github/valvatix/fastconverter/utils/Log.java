/*
 * Wraps android.util.Log so every call is dropped unless debug mode was switched on with setDEBUG.
 * All messages share one tag, "FFmpeg" by default, which setTAG can change. A null message is
 * logged as the text "null". Both settings are static, so they apply to the whole process.
 */
package com.github.valvatix.fastconverter.utils;

/**
 * Logging.
 */

public class Log {

  private static String TAG = "FFmpeg";
  /**
   * Starts false, so nothing is logged until setDEBUG(true) is called.
   */
  private static boolean DEBUG;

  public static void setDEBUG(boolean isDebug) {
    DEBUG = isDebug;
  }

  public static void setTAG(String tag) {
    TAG = tag;
  }

  public static void d(Object msg) {
    if (!DEBUG) return;

    android.util.Log.d(TAG, (msg != null ? msg.toString() : msg + ""));
  }

  public static void e(Object msg) {
    if (!DEBUG) return;

    android.util.Log.e(TAG, (msg != null ? msg.toString() : msg + ""));
  }

  public static void w(Object msg) {
    if (!DEBUG) return;

    android.util.Log.w(TAG, (msg != null ? msg.toString() : msg + ""));
  }

  public static void i(Object msg) {
    if (!DEBUG) return;

    android.util.Log.i(TAG, (msg != null ? msg.toString() : msg + ""));
  }

  public static void v(Object msg) {
    if (!DEBUG) return;

    android.util.Log.v(TAG, (msg != null ? msg.toString() : msg + ""));
  }

  public static void e(Object msg, Throwable thr) {
    if (!DEBUG) return;

    android.util.Log.e(TAG, (msg != null ? msg.toString() : msg + ""), thr);
  }

  public static void e(Throwable thr) {
    if (!DEBUG) return;

    // An empty message is logged, so only the throwable and its stack trace carry information.
    android.util.Log.e(TAG, "", thr);
  }
}
