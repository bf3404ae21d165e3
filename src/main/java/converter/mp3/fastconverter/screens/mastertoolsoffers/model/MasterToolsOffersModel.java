/*
 * Wraps BillingService for the offers screen. Prices come from its subscription query, run on an
 * io thread with results delivered on the main thread. A purchase is launched only against the
 * current activity, and only while billing is connected.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.model;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.SkuDetails;

import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel;
import converter.mp3.fastconverter.services.BillingService;
import converter.mp3.fastconverter.services.exceptions.BillingException;
import converter.mp3.fastconverter.services.models.BillingConnectionState;
import converter.mp3.fastconverter.utils.activity_provider.ActivityProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MasterToolsOffersModel implements IMasterToolsOffersModel
{
    private final ActivityProvider mActivityProvider;
    private final BillingService mBillingService;

    public MasterToolsOffersModel(final ActivityProvider activityProvider, final BillingService billingService)
    {
        mBillingService = billingService;
        mActivityProvider = activityProvider;
    }

    @Override
    public Observable<List<SkuDetails>> getPriceList()
    {
        // retry(5) resubscribes up to five times after an error before passing the error on. The
        // io and main-thread schedulers keep the query off the UI thread and deliver the lists
        // where views can be touched.
        return mBillingService.querySubscriptionDetails().retry(5L)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean startPurchase(final String premiumSku)
    {
        FragmentActivity activity = mActivityProvider.getActivity();
        boolean purchase = false;
        // Returns false without trying when billing is not connected or no activity is there to
        // host the purchase flow.
        if (mBillingService.getConnectionState().getValue() == BillingConnectionState.CONNECTED && activity != null)
        {
            try
            {
                purchase = mBillingService.launchBilling(activity, premiumSku);
            }
            catch (final BillingException e)
            {
                // billing could not be launched; report the purchase as not started
            }
        }

        return purchase;
    }
}
