// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegSession, written from the app's callers:
// runs /usr/bin/ffmpeg with the given arguments (no program name in them). ffmpeg's stderr and
// stdout are read together; every line, including the "\r"-ended progress lines that carry
// "time=", becomes one log.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FFmpegSession extends AbstractSession {
    /** The sessions whose process runs, by session id, for FFmpegKit.cancel. */
    static final Map<Long, FFmpegSession> RUNNING = new ConcurrentHashMap<>();

    private volatile Process process;
    private volatile boolean cancelled;

    FFmpegSession(String[] arguments) {
        super(arguments);
    }

    @Override
    public boolean isFFprobe() {
        return false;
    }

    @Override
    int run() throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        // ffmpeg must never wait for keys on stdin.
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        RUNNING.put(sessionId, this);
        Process process = new ProcessBuilder(command)
                .redirectInput(new File("/dev/null"))
                .redirectErrorStream(true)
                .start();
        this.process = process;
        if (cancelled) process.destroy();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c == '\n' || c == '\r') {
                    if (line.length() > 0) addLog(line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            if (line.length() > 0) addLog(line.toString());
        } finally {
            RUNNING.remove(sessionId);
        }
        return process.waitFor();
    }

    void cancel() {
        cancelled = true;
        Process running = process;
        if (running != null) running.destroy();
    }
}
