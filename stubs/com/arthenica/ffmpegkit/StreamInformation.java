// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.StreamInformation, written from the app's
// callers: one entry of the "streams" array of ffprobe's JSON output.
package com.arthenica.ffmpegkit;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject properties;

    StreamInformation(JSONObject properties) {
        this.properties = properties;
    }

    /** "audio", "video", "subtitle", ... */
    public String getType() {
        return getString("codec_type");
    }

    public Long getWidth() {
        return properties.has("width") ? properties.optLong("width") : null;
    }

    public Long getHeight() {
        return properties.has("height") ? properties.optLong("height") : null;
    }

    /** "num/den", e.g. "30000/1001". */
    public String getAverageFrameRate() {
        return getString("avg_frame_rate");
    }

    /** Bits per second as a string, e.g. "128000"; null when ffprobe gives none. */
    public String getBitrate() {
        return getString("bit_rate");
    }

    public JSONObject getAllProperties() {
        return properties;
    }

    private String getString(String key) {
        return properties.has(key) ? properties.optString(key) : null;
    }
}
