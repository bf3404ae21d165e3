// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.AbstractSession, written from the app's
// callers: what every session shares. A session runs one Debian ffmpeg/ffprobe process; its output
// lines become the session's logs and go to the log callback set in FFmpegKitConfig.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractSession implements Session {
    private static final AtomicLong nextSessionId = new AtomicLong(1);

    protected final long sessionId = nextSessionId.getAndIncrement();
    protected final String[] arguments;
    private final StringBuffer logs = new StringBuffer();
    /**
     * Starts as RUNNING; ffmpeg-kit sessions start as CREATED.
     */
    private volatile SessionState state = SessionState.RUNNING;
    private volatile ReturnCode returnCode;

    AbstractSession(String[] arguments) {
        this.arguments = arguments;
        FFmpegKitConfig.lastSession = this;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getCommand() {
        return String.join(" ", arguments);
    }

    @Override
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    @Override
    public String getAllLogsAsString() {
        return logs.toString();
    }

    @Override
    public SessionState getState() {
        return state;
    }

    /**
     * One new thread per session; ffmpeg-kit runs sessions on a fixed-size pool.
     */
    void executeAsync(ExecuteCallback callback) {
        Thread thread = new Thread(() -> {
            execute();
            if (callback != null) callback.apply(this);
        }, "ffmpegkit-session-" + sessionId);
        thread.setDaemon(true);
        thread.start();
    }

    void execute() {
        try {
            returnCode = new ReturnCode(run());
            state = SessionState.COMPLETED;
        } catch (IOException | InterruptedException e) {
            addLog(e.toString());
            // The process could not run; callers read the return code without a null check.
            returnCode = new ReturnCode(-1);
            state = SessionState.FAILED;
        }
    }

    /** Runs the process to its end and returns its exit code. */
    abstract int run() throws IOException, InterruptedException;

    void addLog(String line) {
        logs.append(line).append('\n');
        LogCallback callback = FFmpegKitConfig.logCallback;
        if (callback != null) callback.apply(new Log(sessionId, line));
    }
}
