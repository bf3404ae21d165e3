/*
 * Declares the data access operations on conversion items: full and single reads, a LiveData list,
 * a status-filtered queue returned as a Maybe, and insert, delete and update.
 */
package converter.mp3.fastconverter.database;

import androidx.lifecycle.LiveData;

import converter.mp3.fastconverter.conversion.model.ConversionItem;

import io.reactivex.Maybe;

import java.util.List;

public interface ConversionItemDAO {

    List<ConversionItem> getAll();

    LiveData<List<ConversionItem>> getAllLive();

    ConversionItem getItemById(long itemId);

    /**
     * Takes any number of status values. ConversionRxUtils passes IN_QUEUE and CONVERTING and
     * reads the result as a Maybe.
     */
    Maybe<List<ConversionItem>> getConversionQueueByStatus(int... statuses);

    void insertAll(ConversionItem... conversionItems);

    long insert(ConversionItem conversionItem);

    void delete(ConversionItem conversionItem);

    void deleteAll(List<ConversionItem> itemList);

    void update(ConversionItem conversionItem);
}
