/*
 * Declares the data-bound view model of the offers screen. @Bindable getters give layouts the
 * offer type, conversion counts and limit, prices, a spinner flag and the license state. Setters
 * choose the source and the offer type, and handlers cover closing, purchasing and purchase-state
 * messages.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import converter.mp3.fastconverter.base.IViewModel;
import converter.mp3.fastconverter.messages.PurchaseStateChangedMessage;
import converter.mp3.fastconverter.screens.mastertoolsoffers.model.OfferType;
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment;

public interface IMasterToolsOffersViewModel extends Observable, LifecycleObserver,
                                                     IViewModel<MasterToolsOffersFragment>
{
    @Bindable OfferType getOfferType();

    @Bindable int getMaxDailyConverts();

    @Bindable LiveData<Integer> getCurrentConvertsCount();

    @Bindable String getPriceMonthly();

    @Bindable String getPriceTrial();

    @Bindable String getConversionsCounter();

    /**
     * A boxed Boolean, so an implementation may return null as well as true or false.
     */
    @Bindable Boolean getSpinner();

    @Bindable LiveData<Boolean> getIsLicensed();

    void setSource(String source);

    void setOfferType(OfferType type);

    void onCloseClicked();

    void onPurchase();

	void onPurchasedMessageReceived(PurchaseStateChangedMessage message);

}
