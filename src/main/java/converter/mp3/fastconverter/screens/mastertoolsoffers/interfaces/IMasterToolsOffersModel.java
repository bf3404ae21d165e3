/*
 * Declares the offers billing contract: a stream of subscription SkuDetails lists and a purchase
 * launch that returns a boolean.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Observable;

import java.util.List;

public interface IMasterToolsOffersModel {
    Observable<List<SkuDetails>> getPriceList();

    boolean startPurchase(String premiumSku);
}
