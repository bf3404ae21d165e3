/*
 * Exposes FFmpegKit log messages as one shared hot RxJava stream through a lazily created
 * singleton.
 */
package com.github.valvatix.fastconverter.conversion;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

public class FFmpegLogWatcher {
    private static FFmpegLogWatcher mFFmpegWatcher;

    /**
     * publish() makes the stream connectable, so nothing is registered until connect() is called,
     * and then one FFmpegKit log callback serves every subscriber. Registration runs on an io
     * thread and each Log is delivered on the Android main thread.
     */
    public ConnectableObservable<Log> logsObservable = getLogsObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .publish();

    public static FFmpegLogWatcher getInstance() {
        if (mFFmpegWatcher == null) {
            mFFmpegWatcher = new FFmpegLogWatcher();
        }
        return mFFmpegWatcher;
    }

    private FFmpegLogWatcher() {
    }

    private Observable<Log> getLogsObservable() {
        // Disposal does not remove the callback; it only stops forwarding logs once the emitter is
        // disposed.
        return Observable.create(emitter -> FFmpegKitConfig.enableLogCallback(new LogCallback() {
            @Override
            public void apply(Log log) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(log);
                }
            }
        }));
    }
}
