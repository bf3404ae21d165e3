/*
 * Runs one ConversionItem through a ConversionProcess and relays the outcome. start resolves
 * content URIs, copies the item's settings into a ConversionProcess.Builder, registers itself as
 * the process listener and runs the process. Process callbacks return through onSuccess, onFailure
 * and onCanceled and are forwarded with the item to the IConversionListener. setProcessListener
 * must be called before start, and addProgressObserver after it.
 */
package converter.mp3.fastconverter.conversion.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.github.valvatix.fastconverter.conversion.ConversionProcess;
import com.github.valvatix.fastconverter.interfaces.IConversionProcessListener;
import com.github.valvatix.fastconverter.models.ConcatFile;
import com.google.firebase.analytics.FirebaseAnalytics;

import converter.mp3.fastconverter.conversion.interfaces.IConversion;
import converter.mp3.fastconverter.conversion.interfaces.IConversionListener;

import io.reactivex.observers.DisposableObserver;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Conversion implements IConversion, IConversionProcessListener {
    @SuppressWarnings("unused")
    private static final String TAG = Conversion.class.getCanonicalName();
    @NonNull
    private final ConversionItem mItem;
    /**
     * Held weakly so a queued job does not keep the Context alive; start and getPipe give up when
     * it has been cleared.
     */
    private final WeakReference<Context> mWeakContext;
    private IConversionListener mProcessListener;
    /**
     * Null until start reaches builder.build(); cancel tolerates that, addProgressObserver does
     * not.
     */
    private ConversionProcess mProcess;

    public Conversion(Context context, @NonNull ConversionItem item) {
        mItem = item;
        mWeakContext = new WeakReference<>(context);
    }

    /**
     * Opens the content URI read-only and returns its descriptor in FFmpeg pipe syntax, e.g.
     * descriptor 57 gives "pipe:57"; returns null when the Context is gone or the URI cannot be
     * opened.
     */
    private String getPipe(Uri uri) {
        if (mWeakContext.get() == null) {
            return null;
        }
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            parcelFileDescriptor =
                    mWeakContext.get().getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            return null;
        }
        return String.format(Locale.getDefault(), "pipe:%d", parcelFileDescriptor.getFd());
    }

    @Override
    public void start() {
        // Without a Context nothing can be resolved or built, so the item fails at once with no
        // message; the listener must already be set at this point.
        if (mWeakContext.get() == null) {
            mProcessListener.onError(mItem);
            return;
        }

        try {
            String pathForFFmpeg;
            // Content URIs cannot be opened by path, so FFmpegKit turns them into an input
            // parameter FFmpeg can read; plain file paths pass through unchanged.
            if (mItem.getOriginalFilePath().startsWith("content:")) {
                pathForFFmpeg = FFmpegKitConfig.getSafParameterForRead(
                        mWeakContext.get(),
                        Uri.parse(mItem.getOriginalFilePath()));
            } else {
                pathForFFmpeg = mItem.getOriginalFilePath();
            }

            // A URI that FFmpegKit could not resolve fails the item with the path in the message,
            // before any process is built.
            if (pathForFFmpeg == null) {
                onFailure("Unable to handle path: " + mItem.getOriginalFilePath());
                return;
            }

            // Times, image path, input, output path and extra options are always passed; the
            // optional settings below are applied only when set.
            ConversionProcess.Builder builder = new ConversionProcess.Builder(mWeakContext.get())
                    .setStartTime(mItem.getStartTime())
                    .setEndTime(mItem.getEndTime())
                    .setImagePath(mItem.getImagePath())
                    .setInputFilePath(pathForFFmpeg)
                    .setOutputFilePath(mItem.getFilePath())
                    .setExtraOptions(mItem.getExtraCommands());

            if (mItem.isAudioDisabled()) {
                builder.disableAudio();
            }

            // A bitrate of 0, the field default, leaves the builder's bitrate unset; the audio
            // bitrate below works the same way.
            if (mItem.getBitrate() > 0) {
                builder.setVideoBitrate(mItem.getBitrate());
            }

            if (mItem.getAudioBitrate() > 0) {
                builder.setAudioBitrate(mItem.getAudioBitrate());
            }

            if (mItem.getVideoFilters() != null) {
                builder.setFilters(mItem.getVideoFilters());
            }

            // Builds a new list so the item's own ConcatFile entries keep their content URIs; each
            // copy keeps the main flag, position, size and duration.
            if (mItem.getConcatFiles() != null && !mItem.getConcatFiles().isEmpty()) {
                List<ConcatFile> concatFiles = new ArrayList<>();
                for (ConcatFile item : mItem.getConcatFiles()) {
                    String filePath = item.getFilePath();
                    if (filePath.startsWith("content:")) {
                        filePath = FFmpegKitConfig.getSafParameterForRead(
                                mWeakContext.get(),
                                Uri.parse(filePath));
                    }
                    concatFiles.add(
                            new ConcatFile(
                                    filePath,
                                    item.getIsMainFile(),
                                    item.getPosition(),
                                    item.getWidth(),
                                    item.getHeight(),
                                    item.getDurationInMs()));
                }

                builder.setConcatFiles(concatFiles);
            }

            // Registering before run lets callbacks raised during the run reach this object.
            mProcess = builder.build();
            mProcess.setProcessListener(this);
            mProcess.run();
        } catch (Exception e) {
            Bundle params = new Bundle();
            params.putString("cmdOptions", String.format(Locale.getDefault(),
                    "inputFile: %s, outputFile: %s, imageFile: %s," +
                            " startTime: %d, endTime: %d, extraOptions: %s",
                    mItem.getOriginalFilePath(), mItem.getFilePath(), mItem.getImagePath(),
                    mItem.getStartTime() / 1000, mItem.getEndTime() / 1000, mItem.getExtraCommands()));
            FirebaseAnalytics.getInstance(mWeakContext.get())
                    .logEvent("onFFmpegCmdParseError", params);

            String exception = "Unknown encoder error";
            onFailure(exception);
        }
    }

    @Override
    public void cancel() {
        // Cancel before start does nothing; exceptions from the process's cancel are swallowed so
        // they do not reach the caller.
        if (mProcess != null) {
            try {
                mProcess.cancel();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    @Override
    public void setProcessListener(IConversionListener listener) {
        mProcessListener = listener;
    }

    @Override
    public void addProgressObserver(DisposableObserver<Integer> observer) {
        // Hands the observer to the built process, so this must follow start; before that mProcess
        // is null.
        mProcess.addedSubscriber(observer);
    }

    @Override
    public void onProgress(int progress) {
        // progress updates are not handled here
    }

    /**
     * The process's message is dropped on success; only the item is passed on.
     */
    @Override
    public void onSuccess(String message) {
        if (mProcessListener != null) {
            mProcessListener.onSuccess(mItem);
        }
    }

    /**
     * Also called by start for its own failures, so the message may come from this class rather
     * than from the process.
     */
    @Override
    public void onFailure(String message) {
        if (mProcessListener != null) {
            mProcessListener.onError(mItem, message);
        }
    }

    @Override
    public void onCanceled() {
        mProcessListener.onCanceled(mItem);
    }
}
