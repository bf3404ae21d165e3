/*
 * Contract for a component that queues conversion items and also receives their results as an
 * IConversionListener.
 */
package converter.mp3.fastconverter.conversion.interfaces;

import converter.mp3.fastconverter.conversion.model.ConversionItem;

import io.reactivex.Single;
import io.reactivex.observers.DisposableObserver;

public interface IConversionController extends IConversionListener {
    void addItem(ConversionItem item);

    /**
     * Accepts an item that is produced later, as an RxJava Single, instead of a ready item.
     */
    void addItem(Single<ConversionItem> convert);

    void addProgressListener(ConversionItem item, DisposableObserver<Integer> progressListener);

    void stopConversion(ConversionItem item);

    void scanMediaFile(String path);

    void startForeground(int notificationId);

    void restoreQueue();
}
