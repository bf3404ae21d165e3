/*
 * Contract for one cancellable conversion job that reports results to a listener and progress to
 * observers.
 */
package converter.mp3.fastconverter.conversion.interfaces;

import io.reactivex.observers.DisposableObserver;

public interface IConversion {
    void start();

    void cancel();

    void setProcessListener(IConversionListener listener);

    void addProgressObserver(DisposableObserver<Integer> observer);
}
