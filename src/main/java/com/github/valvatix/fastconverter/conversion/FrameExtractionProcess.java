/*
 * Runs one FFmpeg frame-extraction command and reports the output image path through an RxJava
 * Single. The nested Builder gathers the input path, the output path, a start time clamped at zero
 * and at most one filter item per filter kind. It then asks FFmpegCmdHelper for the argument array
 * and passes everything to the private constructor. run() wraps FFmpegKit's asynchronous
 * execution. Its completion callback either emits the output path or, on a failing return code,
 * removes any partial output file and emits FFmpeg's logs as the error.
 */
package com.github.valvatix.fastconverter.conversion;

import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.github.valvatix.fastconverter.models.VideoFilter;
import com.github.valvatix.fastconverter.models.VideoFilterItem;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates and Executes extract frame command on FFmpeg.
 */
public class FrameExtractionProcess {

    private String mInputFilePath = "";
    private String mOutputImagePath = "";
    /**
     * Argument array from FFmpegCmdHelper, handed unchanged to FFmpegKit by run().
     */
    private String[] mCmd;

    private FrameExtractionProcess(String inputFilePath, String outputImagePath, String[] cmd) {
        mInputFilePath = inputFilePath;
        mOutputImagePath = outputImagePath;
        mCmd = cmd;
    }

    /**
     * Execute extract frame process on FFmpeg at background
     *
     * @return path of the extracted image
     */
    public Single<String> run() {
        // Single.create is lazy, so the command starts only on subscription and runs again for
        // each new subscriber.
        return Single.create(emitter -> {
            if (!isCmdAvailable() && mCmd.length == 0 && !emitter.isDisposed()) {
                emitter.onError(new IllegalArgumentException("Wrong cmd line!"));
            }
            try {
                // executeAsync returns at once, and this lambda runs when FFmpeg finishes, so the
                // result arrives off the subscribing thread.
                FFmpegKit.executeAsync(mCmd,session -> {
                    Log.i("FrameExtraction", String.format("return code:%s", session.getReturnCode()));
                    if (session.getReturnCode().isSuccess()) {
                        Log.i("FrameExtraction", String.format("log:%s", session.getAllLogsAsString()));
                        // Disposal checks stop a subscriber that has already cancelled from
                        // receiving a result.
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(mOutputImagePath);
                        }
                    } else {
                        if (!emitter.isDisposed()) {
                            // The partial output is removed before the error is emitted, so a
                            // failed run leaves no stale image at the output path.
                            deleteCanceledFile();
                            emitter.onError(new Exception(FFmpegKitConfig.getLastSession().getAllLogsAsString()));
                        }
                    }
                });
            } catch (Exception e) {
                // Catches only exceptions thrown while submitting the command; failures of FFmpeg
                // itself arrive through the callback above.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }

    private void deleteCanceledFile(){
        if(mOutputImagePath != null){
            File deleteFileIfExists = new File(mOutputImagePath);
            if(deleteFileIfExists.exists()){
                deleteFileIfExists.delete();
            }
        }
    }

    private boolean isCmdAvailable() {
        return !mInputFilePath.isEmpty() && !mOutputImagePath.isEmpty();
    }

    /**
     * Builder for extract frame process
     */
    public static class Builder {
        private static final String SEPARATE_ARGS = "\n";
        private static final String PARAMS_SEPARATE = "-";

        private String mInputFilePath;
        private String mOutputFilePath;
        private int mStartTime;
        /**
         * Keyed by filter kind, so two items of the same kind keep only the later one, and build()
         * passes the values in HashMap iteration order rather than insertion order.
         */
        private HashMap<VideoFilter, VideoFilterItem> mFilters = new HashMap<>();


        public Builder setInputFilePath(String path) {
            mInputFilePath = path;
            return this;
        }

        public Builder setStartTime(int startTime) {
            // Negative values are clamped, e.g. -5 becomes 0.
            mStartTime = Math.max(startTime, 0);
            return this;
        }

        public Builder setOutputFilePath(String path) {
            mOutputFilePath = path;
            return this;
        }

        public Builder setFilters(List<VideoFilterItem> filters) {
            for (VideoFilterItem s : filters) {
                mFilters.put(s.getFilter(), s);
            }
            return this;
        }

        public FrameExtractionProcess build() {
            // The arguments are fixed here, so builder changes made after build() do not affect
            // the returned process.
            String[] args = FFmpegCmdHelper.constructCmdForExtractFrame(mInputFilePath, mOutputFilePath, mStartTime, new ArrayList<>(mFilters.values()));
            return new FrameExtractionProcess(
                    mInputFilePath,
                    mOutputFilePath,
                    args);
        }

    }
}
