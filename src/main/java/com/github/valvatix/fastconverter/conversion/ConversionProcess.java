/*
 * Runs one FFmpeg conversion through FFmpegKit and reports its end, progress and cancellation to a
 * listener. The nested Builder gathers paths, types, time range, bitrates, filters and
 * concatenation inputs, asks FFmpegCmdHelper for the argument array, and computes the expected
 * duration in seconds. run() starts the session asynchronously, writing into a cache file; on
 * success the optional cover image is embedded and the cache file is moved to the output path.
 * Progress comes from a shared FFmpegLogWatcher log stream, filtered by this session's id and
 * turned into percentages. cancel() stops the session, disposes subscriptions and deletes the
 * cache file.
 */
package com.github.valvatix.fastconverter.conversion;

import android.content.Context;
import android.util.Log;

import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.Session;
import com.github.valvatix.fastconverter.interfaces.IConversionProcessListener;
import com.github.valvatix.fastconverter.models.ConcatFile;
import com.github.valvatix.fastconverter.models.VideoFilter;
import com.github.valvatix.fastconverter.models.VideoFilterItem;
import com.github.valvatix.fastconverter.utils.FileUtils;
import com.github.valvatix.fastconverter.utils.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cmc.music.common.ID3WriteException;
import org.cmc.music.metadata.ImageData;
import org.cmc.music.metadata.MusicMetadata;
import org.cmc.music.metadata.MusicMetadataSet;
import org.cmc.music.myid3.MyID3;

public class ConversionProcess {
    private String mInputFilePath = "";
    private String mOutputFilePath = "";
    private String mCacheOutputFilePath = "";
    /**
     * Session id of the running FFmpeg command; it stays null until executeAsync returns, and both
     * the log filter and cancel() skip their session work while it is null.
     */
    private Long ffmpegProcId = null;
    /**
     * Published progress stream; it emits nothing until connect() in run(), so observers added
     * through addedSubscriber beforehand see every percentage.
     */
    private ConnectableObservable<Integer> mConversionObservable;
    private IConversionProcessListener mProcessListener;
    /**
     * Holds the log-stream subscription, the connection and every added observer, so one dispose()
     * stops them all together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Expected length in seconds used as the 100 % mark; zero means unknown and is then filled
     * from the first FFmpeg "Duration:" log line of this session.
     */
    private int mDurationSec;
    private String[] mCmd;
    private String mImgPath;
    /**
     * Written by cancel() and read in the FFmpegKit callback, which runs on another thread, hence
     * volatile.
     */
    private volatile boolean mCanceled;

    private ConversionProcess(String inFilePath, String outFilePath, String cacheFilePath, String imgPath, int durationSec, String[] cmd) {
        mInputFilePath = inFilePath;
        mOutputFilePath = outFilePath;
        mCacheOutputFilePath = cacheFilePath;
        mImgPath = imgPath;
        mCmd = cmd;
        mDurationSec = durationSec;
        // The log subscription is made on the io scheduler while emitted percentages are delivered
        // on the Android main thread.
        mConversionObservable = getProcessProgress().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).publish();
    }

    public void setProcessListener(IConversionProcessListener listener) {
        mProcessListener = listener;
    }

    /**
     * setProcessListener and addedSubscriber must be called before this if they are to hear about
     * this run.
     */
    public void run() {
        //Simple checking
        if (!isCmdAvailable() && mCmd.length == 0) {
            if (mProcessListener != null) mProcessListener.onFailure("Wrong cmd line!");
            return;
        }

        try {
            // The callback fires once when the session ends and chooses between dropping a
            // cancelled result, finishing a successful one and reporting a failure.
            FFmpegSession session = FFmpegKit.executeAsync(mCmd, new ExecuteCallback() {
                @Override
                public void apply(Session session) {
                    Log.i("Conversion", "return code:" + session.getReturnCode());
                    // A cancelled run was already reported; its result is dropped.
                    if (mCanceled) {
                        deleteCanceledFile();
                    } else if (session.getReturnCode().isSuccess()) {
                        // The cover is written into the cache file before the move, so the output
                        // path receives the tagged file.
                        if (mImgPath != null && !mImgPath.isEmpty()) {
                            setAlbumCover();
                        }
                        replaceCacheFile();
                        Log.i("Conversion", "log:" + session.getAllLogsAsString());
                        if (mProcessListener != null) {
                            // The cache file remains only if it could not be moved to the output path.
                            if (new File(mCacheOutputFilePath).exists())
                                mProcessListener.onFailure("Cannot move result to " + mOutputFilePath);
                            else mProcessListener.onSuccess(mOutputFilePath);
                        }
                    } else {
                        if (mProcessListener != null) {
                            // The failure message is the full log of FFmpegKitConfig's last
                            // session.
                            String logMessage = FFmpegKitConfig.getLastSession().getAllLogsAsString();
                            mProcessListener.onFailure(logMessage);
                            deleteCanceledFile();
                        }
                    }
                    // A disposed CompositeDisposable immediately disposes anything added later, so
                    // one ConversionProcess serves a single run.
                    mCompositeDisposable.dispose();
                }
            });
            Log.i("Conversion", "command = \"" + session.getCommand() + "\"");
            // Stored only after the session is created, so log lines seen before this assignment
            // fail the id check in getProcessProgress and are skipped.
            ffmpegProcId = session.getSessionId();

            // Connecting starts the log subscription; disposing the composite in cancel() or when
            // the session ends stops it.
            mCompositeDisposable.add(mConversionObservable.connect());
        } catch (Exception e) {
            if (mProcessListener != null) mProcessListener.onFailure(e.getMessage());
        }
    }

    private void replaceCacheFile() {
        // A rename cannot cross storage volumes, so the file is copied when it fails.
        File cacheFile = new File(mCacheOutputFilePath);
        File outFile = new File(mOutputFilePath);
        // Rename is tried first because it avoids copying; when it succeeds no cache file is left.
        if (cacheFile.renameTo(outFile)) return;
        try {
            copyFile(cacheFile, outFile);
            // Deleted only after a complete copy; if copying throws, the cache file stays and
            // run() reports that the move failed.
            cacheFile.delete();
        } catch (IOException e) {
            Log.e("Conversion", "copy failed: " + e.getMessage());
        }
    }

    /**
     * Streams src into dst in 8 KB chunks, closing both streams even when a read or write throws;
     * an existing dst is overwritten.
     */
    private static void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) > 0) out.write(buf, 0, len);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Embeds the image at mImgPath as ID3 picture data in the cache file; any IO, ID3 or
     * null-pointer error is swallowed, leaving the file without a cover but still moved to the
     * output.
     */
    private void setAlbumCover() {
        try {
            File MP3File = new File(mCacheOutputFilePath);
            MusicMetadataSet src_set = new MyID3().read(MP3File);
            // File to hold the image
            File coverArt = new File(mImgPath);
            //The vector to hold the album art
            Vector<ImageData> cover = new Vector<ImageData>();
            ImageData imgData;
            //The ID3 class makes you read the cover art in as a byte array
            byte[] coverArtContents = readFile(coverArt);
            imgData = new ImageData(coverArtContents, "", "", 3);
            //Add the ImageData to the vector
            cover.add(imgData);
            MusicMetadata simple = (MusicMetadata) src_set.getSimplified();
            //Add the cover art
            simple.setPictureList(cover);
            //Commit the change to the file corresponding to srcSet
            new MyID3().update(MP3File, src_set, simple);
        } catch (IOException e) {
        } catch (ID3WriteException e) {
        } catch (NullPointerException e) {
        }
    }

    /**
     * Reads the whole file into memory; the length is cast to int and compared with the original
     * long, so a file of 2 GB or more is rejected instead of being truncated.
     */
    private static byte[] readFile(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            long longlength = raf.length();
            int length = (int) longlength;
            if (length != longlength) throw new IOException("File size >= 2 GB");
            byte[] data = new byte[length];
            raf.readFully(data);
            return data;
        } finally {
            raf.close();
        }
    }

    /**
     * Subscribes the observer to the published progress stream and registers it, so it is disposed
     * when the run ends or is cancelled.
     */
    public void addedSubscriber(DisposableObserver<Integer> disposable) {
        mConversionObservable.subscribe(disposable);
        mCompositeDisposable.add(disposable);
    }

    public void cancel() {
        // Stops the FFmpeg session started in run() and the progress subscriptions; the session's
        // own end is then not reported, the cancel was.
        mCanceled = true;
        // Without a session id, because run() was not called or failed to start, only the local
        // cleanup below happens.
        if (ffmpegProcId != null) FFmpegKit.cancel(ffmpegProcId);
        mCompositeDisposable.dispose();
        if (mProcessListener != null) mProcessListener.onCanceled();
        // Removes the partial cache file; the FFmpeg callback calls this again when it later sees
        // mCanceled.
        deleteCanceledFile();
    }

    private void deleteCanceledFile() {
        if (mCacheOutputFilePath != null) {
            File file = new File(mCacheOutputFilePath);
            if (file.exists()) file.delete();
        }
    }

    /**
     * Bridges the shared FFmpeg log stream into percentages for this session only, since other
     * conversions write to the same stream.
     */
    private Observable<Integer> getProcessProgress() {
        return Observable.create(emitter -> {
            Disposable disposable = FFmpegLogWatcher.getInstance().logsObservable.subscribe(
                    (log) -> {
                        try {
                            Log.i("Conversion", log.getMessage());
                            if (ffmpegProcId != null && log.getSessionId() == ffmpegProcId) {
                                // When the builder could not supply a duration, the input's
                                // Duration line sets it once; until then time lines are ignored.
                                if (mDurationSec == 0 && log.getMessage().contains("Duration:")) {
                                    mDurationSec = Util.parseStringTimeToSecond(log.getMessage());
                                }
                                if (log.getMessage().contains("time=") && mDurationSec != 0) {
                                    // Total and position are parsed by the same helper, and
                                    // integer division truncates, e.g. time=30 s of 45 s gives
                                    // 3000 / 45 = 66 %.
                                    int time = Util.parseStringTimeToSecond(log.getMessage());
                                    // The listener is called directly on the thread delivering the
                                    // log, while the emitter's value reaches subscribers through
                                    // the main-thread scheduler.
                                    if (mProcessListener != null)
                                        mProcessListener.onProgress(time * 100 / mDurationSec);
                                    emitter.onNext(time * 100 / mDurationSec);
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure ends the progress stream with an error unless it was
                            // already disposed.
                            if (!emitter.isDisposed()) emitter.onError(e);
                        }
                    });
            // Added to the composite so cancel() or the end of the session unsubscribes from the
            // shared log stream.
            mCompositeDisposable.add(disposable);
            // Connects the shared log stream if it is not yet connected; the connection is not
            // this process's to dispose, as other running conversions read their progress from it.
            FFmpegLogWatcher.getInstance().logsObservable.connect();
        });
    }

    private boolean isCmdAvailable() {
        return !mInputFilePath.isEmpty()
                && !mOutputFilePath.isEmpty();
    }

    /**
     * Collects conversion settings in any order; build() turns them into an FFmpeg argument array
     * and a ConversionProcess.
     */
    public static class Builder {
        private long mStartTimeMs;
        private long mEndTimeMs;
        private String mCacheFilePath;
        private String mInputFilePath;
        private String mOutputFilePath;
        private AvailableTypes mInputType;
        private AvailableTypes mOutputType;
        private String[] mExtraOptions;
        private String mImagePath;
        /**
         * -1 is handed to FFmpegCmdHelper unchanged when no bitrate was set.
         */
        private int mVideoBitrate = -1;
        private int mAudioBitrate = -1;
        /**
         * Keyed by filter kind, so only the last item given for each filter is kept.
         */
        private HashMap<VideoFilter, VideoFilterItem> mFilters = new HashMap<>();
        /**
         * Concatenation is used only when this holds more than one file.
         */
        private final List<ConcatFile> mConcatFiles = new ArrayList<>();
        private boolean mIsAudioDisabled = false;

        //Some cmd-params
        private static final String PARAMS_SEPARATE = "-";
        private static final String SEPARATE_ARGS = "\n";

        public Builder(Context context) {
            // Starts as the external cache directory; setOutputFilePath replaces it with a file
            // path built from the current value by createCacheFilePath.
            mCacheFilePath = context.getExternalCacheDir().getAbsolutePath();
        }

        public Builder setStartTime(long startTimeMs) {
            // Negative times are clamped to 0, as in setEndTime.
            mStartTimeMs = startTimeMs >= 0 ? startTimeMs : 0;
            return this;
        }

        public Builder setImagePath(String path) {
            mImagePath = path;
            return this;
        }

        public Builder setEndTime(long endTimeMs) {
            mEndTimeMs = endTimeMs >= 0 ? endTimeMs : 0;
            return this;
        }

        public Builder setInputFilePath(String inFilePath, AvailableTypes inputType) {
            mInputFilePath = inFilePath;
            mInputType = inputType;
            return this;
        }

        /**
         * The type is inferred from the extension only if none was set; an unknown extension or an
         * exception from Util.getFileType leaves it null.
         */
        public Builder setInputFilePath(String inFilePath) {
            mInputFilePath = inFilePath;
            if (mInputType == null) {
                try {
                    mInputType = AvailableTypes.getValueIgnoreCase(Util.getFileType(inFilePath));
                } catch (Exception e) {
                }
            }
            return this;
        }

        public Builder setOutputFilePath(String outFilePath) {
            mCacheFilePath = createCacheFilePath(outFilePath);
            mOutputFilePath = outFilePath;
            if (mOutputType == null) {
                try {
                    mOutputType = AvailableTypes.getValueIgnoreCase(Util.getFileType(outFilePath));
                } catch (Exception e) {
                }
            }
            return this;
        }

        public Builder setInputFileType(AvailableTypes inputType) {
            mInputType = inputType;
            return this;
        }

        public Builder setOutputFilePath(String outFilePath, AvailableTypes outputType) {
            mCacheFilePath = createCacheFilePath(outFilePath);
            mOutputFilePath = outFilePath;
            mOutputType = outputType;
            return this;
        }

        public Builder setOutputFileType(AvailableTypes outputType) {
            mOutputType = outputType;
            return this;
        }

        private String createCacheFilePath(String outputFilePath) {
            // Captures the text after the last slash up to the last dot as the name and the rest
            // as the extension, e.g. /sdcard/Music/song.mp3 gives song and mp3; a path without a
            // dot makes group() throw IllegalStateException because find() matched nothing.
            Pattern outRegex = Pattern.compile("([^\\/]+)\\.([^.]*$)", Pattern.CASE_INSENSITIVE);
            Matcher outMatch = outRegex.matcher(outputFilePath);
            outMatch.find();
            String outFileName = outMatch.group(1);
            String outFileExt = outMatch.group(2);
            return FileUtils.getFileExistingPath(mCacheFilePath, outFileExt, outFileName, 0);
        }

        public Builder setExtraOptions(String[] extraOptions) {
            mExtraOptions = extraOptions;
            return this;
        }

        /**
         * Unlike the other setters these return nothing, so they cannot be chained.
         */
        public void setVideoBitrate(int videoBitrate) {
            mVideoBitrate = videoBitrate;
        }

        public void setAudioBitrate(int audioBitrate) {
            mAudioBitrate = audioBitrate;
        }

        public Builder disableAudio() {
            mIsAudioDisabled = true;
            return this;
        }

        /**
         * Splits text such as "-ss 10\n-t 5" into the array -ss, 10, -t, 5; null or empty text
         * yields an empty array.
         */
        public Builder setExtraOptions(String extraOptions) {
            List<String> extraOptionsList = new ArrayList<>();
            if (extraOptions != null && !extraOptions.isEmpty()) {
                parseCmds(extraOptionsList, extraOptions);
            }
            return setExtraOptions(extraOptionsList);
        }

        public Builder setFilters(List<VideoFilterItem> videoFilterItems) {
            for (VideoFilterItem filterItems : videoFilterItems) {
                mFilters.put(filterItems.getFilter(), filterItems);
            }
            return this;
        }

        /**
         * Null or an empty list clears the list; otherwise the files are appended to those already
         * given.
         */
        public Builder setConcatFiles(List<ConcatFile> concatFiles) {
            if (concatFiles == null || concatFiles.size() == 0) {
                mConcatFiles.clear();
            } else
                mConcatFiles.addAll(concatFiles);
            return this;
        }

        /**
         * Takes one "name value" pair from the first dash to the next newline, splits it at the
         * first space and recurses on the rest. Tracing "-ss 10\n-t 5": the first pair spans 0 to
         * 6 and gives -ss and 10, then "\n-t 5" gives -t and 5 and stops because 5 is not below 4.
         * A pair with no space makes substring throw.
         */
        private void parseCmds(List<String> extraOptionsList, String options) {
            int firstIndex = options.indexOf(PARAMS_SEPARATE);
            int lastIndex = options.indexOf(SEPARATE_ARGS, firstIndex);
            if (firstIndex == -1) {
                firstIndex = 0;
            }
            if (lastIndex == -1) {
                // Without a trailing newline the final value runs to the end of the text.
                lastIndex = options.length();
            }
            String params = options.substring(firstIndex, lastIndex);

            int partition = params.indexOf(" ");
            String argName = params.substring(0, partition);
            String argVal = params.substring(partition + 1, params.length());
            extraOptionsList.add(argName);
            extraOptionsList.add(argVal);
            if (lastIndex < options.length() - 1) {
                parseCmds(extraOptionsList, options.substring(lastIndex));
            }
        }

        private Builder setExtraOptions(List<String> extraOptions) {
            mExtraOptions = extraOptions.toArray(new String[extraOptions.size()]);
            return this;
        }

        public ConversionProcess build() {
            String[] cmd;
            // Duration in ms of the trim range; for concatenation the non-main files' durations
            // are added so the progress total covers every joined input.
            long processDuration = mEndTimeMs - mStartTimeMs;
            if (mConcatFiles.size() > 1) {
                for (ConcatFile cF : mConcatFiles) {
                    if (cF.getIsMainFile()) continue;
                    processDuration += cF.getDurationInMs();
                }
                cmd = FFmpegCmdHelper.constructCmdForConcat(mConcatFiles,
                        mInputType,
                        mCacheFilePath,
                        mOutputType, mStartTimeMs,
                        mEndTimeMs, mExtraOptions, mVideoBitrate,
                        mIsAudioDisabled, mAudioBitrate, new ArrayList<>(mFilters.values()));
            } else
                cmd = FFmpegCmdHelper.constructCmd(mInputFilePath,
                        mInputType,
                        mCacheFilePath,
                        mOutputType, mStartTimeMs,
                        mEndTimeMs, mExtraOptions, mVideoBitrate,
                        mIsAudioDisabled, mAudioBitrate, new ArrayList<>(mFilters.values()));
            // E.g. start 0 and end 30000 plus one concat file of 15000 ms gives 45000 ms, which
            // ceil turns into 45 seconds, while 45500 ms would become 46; a result of 0 makes the
            // process read the duration from the log.
            return new ConversionProcess(mInputFilePath,
                    mOutputFilePath,
                    mCacheFilePath,
                    mImagePath,
                    (int) Math.ceil(processDuration / 1000d),
                    cmd);
        }
    }
}
