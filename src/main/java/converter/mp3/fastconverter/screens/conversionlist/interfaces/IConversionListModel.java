/*
 * Declares the data operations behind the conversion list: the live list of stored items, a check
 * that emits the list back as a Single, whether an adapter row has finished converting, deleting
 * an item, and the conversion controller.
 */
package converter.mp3.fastconverter.screens.conversionlist.interfaces;

import androidx.lifecycle.LiveData;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.screens.conversionlist.adapters.ConversionListAdapter;

import io.reactivex.Single;

import java.util.List;

public interface IConversionListModel {
    Single<List<ConversionItem>> checkDataChanged(List<ConversionItem> data);

    IConversionController getController();

    LiveData<List<ConversionItem>> getItems();

    boolean isConversionDone(ConversionListAdapter adapter, int position);

    void deleteItemByPosition(ConversionItem item, boolean beenCleared);
}
