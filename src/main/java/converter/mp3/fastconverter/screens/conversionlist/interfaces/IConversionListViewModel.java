/*
 * Joins dialog results, swipe and move callbacks and view binding into one view model contract for
 * the list fragment, adding setup, scroll, rate-check, licence-state and unbinding calls.
 */
package converter.mp3.fastconverter.screens.conversionlist.interfaces;

import androidx.lifecycle.LiveData;

import converter.mp3.fastconverter.base.IViewModel;
import converter.mp3.fastconverter.screens.conversionlist.adapters.ItemTouchHelperAdapter;
import converter.mp3.fastconverter.screens.conversionlist.view.ConversionListFragment;

public interface IConversionListViewModel extends IDialogEventListener, ItemTouchHelperAdapter, IViewModel<ConversionListFragment> {

    void onViewCreated();

    void onItemsAdded();

    void checkRateState();

    LiveData<Boolean> getIsLicensed();

    void unbindView();
}
