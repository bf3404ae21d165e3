// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.MediaInformation, written from the app's
// callers: the "format" and "streams" parts of ffprobe's JSON output.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaInformation {
    private final JSONObject format;
    private final List<StreamInformation> streams = new ArrayList<>();

    MediaInformation(JSONObject json) {
        JSONObject format = json.optJSONObject("format");
        this.format = format != null ? format : new JSONObject();
        JSONArray streams = json.optJSONArray("streams");
        if (streams != null) {
            for (int i = 0; i < streams.length(); i++) {
                this.streams.add(new StreamInformation(streams.optJSONObject(i)));
            }
        }
    }

    /** ffprobe's format_name, e.g. "mp3" or "mov,mp4,m4a,3gp,3g2,mj2". */
    public String getFormat() {
        return format.has("format_name") ? format.optString("format_name") : null;
    }

    /** Seconds as ffprobe prints them, e.g. "2.000000". */
    public String getDuration() {
        return format.has("duration") ? format.optString("duration") : null;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }
}
