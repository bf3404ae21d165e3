/*
 * Wraps conversion-item DAO calls in RxJava streams that subscribe on the io scheduler, all
 * sharing one AppDatabase. Nothing touches the database until a stream is subscribed. Insert marks
 * the item IN_QUEUE and copies the returned row id back into it. The queue stream loads IN_QUEUE
 * and CONVERTING items, moves CONVERTING ones back to IN_QUEUE, and emits them one by one.
 */
package converter.mp3.fastconverter.conversion.utils;

import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.database.AppDatabase;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConversionRxUtils {

    private final AppDatabase mAppDatabase;

    public ConversionRxUtils(AppDatabase appDatabase) {
        mAppDatabase = appDatabase;
    }

    public Observable<ConversionItem> getUpdateItemObservable(ConversionItem conversionItem) {
        return Observable.just(conversionItem)
                .doOnNext(updateItem -> mAppDatabase.mConversionItemDAO().update(updateItem))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ConversionItem> getInsertItemObservable(ConversionItem conversionItem) {
        return Observable.just(conversionItem)
                .doOnNext(currentItem -> {
                    // Set before insert so the stored row carries the queued status.
                    currentItem.setStatus(ConversionItem.IN_QUEUE);
                    // Stores the id that insert returns, so later update and delete calls refer to
                    // this row.
                    currentItem.setUid(mAppDatabase.mConversionItemDAO().insert(currentItem));
                })
                .subscribeOn(Schedulers.io());
    }

    public Observable<ConversionItem> getConversionQueueObservable() {
        // If the Maybe completes without a list, flatMapObservable completes with no items.
        return mAppDatabase.mConversionItemDAO().getConversionQueueByStatus(ConversionItem.IN_QUEUE, ConversionItem.CONVERTING)
                .flatMapObservable(this::getQueueBuildObservable)
                .subscribeOn(Schedulers.io());
    }

    // Items left in status 3 are put back into status 2 before the queue is rebuilt
    private Observable<ConversionItem> getQueueBuildObservable(List<ConversionItem> conversionItemList) {
        return Observable.fromIterable(conversionItemList)
                .map(conversionItem -> {
                    if (conversionItem.getStatus() == ConversionItem.CONVERTING) {
                        conversionItem.setStatus(ConversionItem.IN_QUEUE);
                        // The database write runs on the io thread inherited from the upstream
                        // subscribeOn.
                        mAppDatabase.mConversionItemDAO().update(conversionItem);
                    }
                    return conversionItem;
                });
    }

    /**
     * The emitter completes once the delete has run, so subscribers see completion after the
     * delete.
     */
    public Maybe getDeleteItemObservable(ConversionItem deleteItem) {
        return Maybe.create((MaybeEmitter<ConversionItem> emitter) -> {
                mAppDatabase.mConversionItemDAO().delete(deleteItem);
                // Emits no item. If delete throws, Maybe.create delivers the exception to onError
                // instead.
                emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }
}
