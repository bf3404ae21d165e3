/*
 * Static helpers: a debuggable-build check, quiet stream closing, a process-finished probe, a
 * parser that turns the first hh:mm:ss in a text into seconds, bitrate formatting and
 * file-extension extraction.
 */
package com.github.valvatix.fastconverter.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usual utilities required throughout application.
 */
public class Util {

  /**
   * Reads FLAG_DEBUGGABLE from the application's flags, which reflects the build's debuggable
   * setting rather than a runtime switch.
   */
  public static boolean isDebug(Context context) {
    return (context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public static void close(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Flushes before closing so buffered bytes are written, and ignores any IOException from either
   * step.
   */
  static void close(OutputStream closeable) {
    if (closeable != null) {
      try {
        closeable.flush();
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * A null process counts as finished; otherwise exitValue() is only a probe and its value is
   * discarded.
   */
  @SuppressWarnings("deprecation")
  public static boolean isProcessCompleted(Process process) {
    try {
      // exitValue() will thrown an exception if process has not yet finished.
      if (process == null) return true;
      process.exitValue();
      return true;
    } catch (IllegalThreadStateException e) {
      return false;
    }
  }


    /**
     * Example: "time=00:01:30.50" yields "00:01:30", then 30 + 1*60 + 0*3600 = 90. Text with no
     * match yields [""], whose empty part is skipped, giving 0.
     */
    public static int parseStringTimeToSecond(String text){
        int resultTimeInSeconds = 0;
        String[] time = getTimeFromMessage(text).split(":");
        int multiplier = 1;
        for (int i = time.length - 1; i >= 0; i--) {
            int time2 = 0;
            if (i != time.length - 1) {
                if (!time[i].isEmpty()) {
                    time2 = Integer.parseInt(time[i])*multiplier;
                }
            } else if (!time[i].isEmpty()) {
                time2 = Integer.parseInt(time[i]);
            }
            resultTimeInSeconds = time2 + resultTimeInSeconds;
            multiplier *= 60;
        }
        return resultTimeInSeconds;
    }

    private static String getTimeFromMessage(String videoConversionString) {
        String timeRegex = "\\d\\d:\\d\\d:\\d\\d";
        Pattern pattern = Pattern.compile(timeRegex);
        Matcher matcher = pattern.matcher(videoConversionString);
        // Returns on the first match, so only the earliest hh:mm:ss in the text is used.
        while (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    /*
     * Formats the bitrate:
     * - if bitrate is greater than 1 000 000 then is displayed in millions
     *   ex: 4 270 000 is displayed as 4M
     * - if bitrate is lower than 1 000 000 and greater than 1 000 then is displayed in thousands
     *   ex: 652 138 is displayed as 652k
     */
    public static String getBitrateString(int bitrate) {
        // The comparisons are strict, so exactly 1 000 000 falls to the thousands branch and
        // prints "1000k".
        if (bitrate > 1000000) {
            return String.format("%dM", bitrate / 1000000);
        } else if (bitrate > 1000) {
            return String.format("%dk", bitrate / 1000);
        } else {
            return String.format("%d", bitrate / 1000);
        }
    }

    public static String getFileType(String fileName) {
        if (!fileName.contains(".")) {
            throw new IllegalArgumentException("Unknown file extension: " + fileName);
        }
        // Takes the text after the last dot, e.g. "a.tar.gz" gives "gz" and "name." gives an empty
        // string.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }
}
