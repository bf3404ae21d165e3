// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.MediaInformationSession, written from the
// app's callers: runs /usr/bin/ffprobe with JSON output and parses it into MediaInformation.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaInformationSession extends AbstractSession {
    private volatile MediaInformation mediaInformation;

    MediaInformationSession(String path) {
        super(new String[]{"-v", "quiet", "-print_format", "json", "-show_format", "-show_streams", "-i", path});
    }

    @Override
    public boolean isFFprobe() {
        return true;
    }

    /** Null until ffprobe has ended successfully. */
    public MediaInformation getMediaInformation() {
        return mediaInformation;
    }

    @Override
    int run() throws IOException, InterruptedException {
        String[] command = new String[arguments.length + 1];
        command[0] = "ffprobe";
        System.arraycopy(arguments, 0, command, 1, arguments.length);
        // Unlike ffmpeg-kit, whose session logs carry ffprobe's output, this stub drops stderr and
        // never logs the JSON, so the logs hold at most a parse error.
        Process process = new ProcessBuilder(command)
                .redirectInput(new File("/dev/null"))
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int exitCode = process.waitFor();
        if (exitCode == 0) {
            try {
                mediaInformation = new MediaInformation(new JSONObject(output));
            } catch (JSONException e) {
                addLog(e.toString());
            }
        }
        return exitCode;
    }
}
