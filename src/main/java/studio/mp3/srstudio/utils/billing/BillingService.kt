/*
 * Wraps the Play Billing client for the app's license purchases. init() opens the connection, and
 * the state listener then publishes the connection state as LiveData and syncs owned subscriptions
 * with the license service. Purchase results arrive in purchaseUpdateListener, which grants the
 * license, logs revenue, acknowledges new purchases and posts a PurchaseStateChangedMessage on
 * EventBus. The two query methods wrap async sku lookups in Observables and cache the returned
 * details in subscriptionsDetails. launchBilling needs that cache, so a query must finish before a
 * purchase flow can start.
 */
package studio.mp3.srstudio.utils.billing

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import converter.mp3.fastconverter.messages.PurchaseStateChangedMessage
import converter.mp3.fastconverter.services.ILicenseService
import converter.mp3.fastconverter.services.exceptions.BillingException
import converter.mp3.fastconverter.services.models.BillingConnectionState
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

class BillingService(private val context: Context,
                     private val licenseService: ILicenseService,
                     private val amplitudeUtils: IAmplitudeUtils)
    : IBillingService {
    companion object {
        const val MONTH_SUBSCRIBE_SKU = "month"
        const val YEAR_SUBSCRIBE_TRIAL_SKU = "trialyear"
        const val TAG = "BillingServiceImpl"

        /**
         * Fixed revenue amounts keyed by sku; a sku missing from this map is logged as 0.0
         * revenue.
         */
        val prices = mapOf(YEAR_SUBSCRIBE_TRIAL_SKU to 19.99,
                MONTH_SUBSCRIBE_SKU to 5.99)
    }

    private val purchaseUpdateListener = object : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(billingResult: BillingResult,
                                        list: MutableList<Purchase>?) {
            Log.d(TAG,
                    "result: ${billingResult.responseCode}, \'" +
                            "${billingResult.debugMessage}\', " +
                            "purchases = ${list?.size ?: 0} ")

            // A null list with OK, or any other response code, goes to the else branch: for
            // example USER_CANCELED posts a not-purchased message with the first purchase's sku,
            // or an empty string when the list is null, and logs the code with its label.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                for (purchase in list) {
                    handlePurchase(purchase)
                }
            } else {
                EventBus.getDefault()
                        .post(PurchaseStateChangedMessage(list?.firstOrNull()?.sku ?: "", false))
                amplitudeUtils.logEvent("billing", mapOf(
                        "billingState" to billingResult.responseCode.toString(),
                        "billingStateLabel" to billingStateToLabel(billingResult.responseCode)))
            }
        }
    }

    /**
     * Starts as NOT_CONNECTED; postValue lets the client's listener callbacks set it from any
     * thread.
     */
    private var _connectionState = MutableLiveData(BillingConnectionState.NOT_CONNECTED)

    /**
     * Holds the result of the last successful query of either kind; launchBilling can start flows
     * only for skus found here.
     */
    private var subscriptionsDetails: List<SkuDetails> = emptyList()

    /**
     * Every purchase result from a flow is delivered to purchaseUpdateListener; pending purchases
     * arrive too, but only PURCHASED ones grant a license.
     */
    internal val billingClient: BillingClient = BillingClient.newBuilder(context)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Log.d(TAG, "BillingSetupFinished," +
                    " responseCode = ${billingResult.responseCode}," +
                    " ${billingResult.debugMessage}")
            // Only an OK setup marks the state CONNECTED; on failure the previous value stays.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                _connectionState.postValue(BillingConnectionState.CONNECTED)
            }

            // Runs even when setup failed, in which case handlePurchaseHistory returns early
            // because the client is not ready.
            handlePurchaseHistory()
        }

        override fun onBillingServiceDisconnected() {
            Log.d(TAG, "BillingServiceDisconnected")
            _connectionState.postValue(BillingConnectionState.NOT_CONNECTED)
        }
    }

    override fun init() {
        // Setup finishes asynchronously in billingClientStateListener; queries and launchBilling
        // depend on that connection.
        billingClient.startConnection(billingClientStateListener)
    }

    /**
     * Grants the license and acknowledges only PURCHASED purchases, logging revenue only on the
     * first, unacknowledged delivery so a repeated update is not counted twice.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            licenseService.purchasedLicense(purchase.sku, purchase.purchaseTime)

            if (!purchase.isAcknowledged) {
                val price = prices[purchase.sku] ?: 0.0
                amplitudeUtils.logRevenue(purchase.sku, price)

                val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                // The acknowledge result is ignored; a purchase left unacknowledged is
                // acknowledged again by handlePurchaseHistory on a later setup.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) {}
            }
        }
        // Posted for every purchase state, so a PENDING purchase is announced with purchased =
        // false.
        EventBus.getDefault()
                .post(PurchaseStateChangedMessage(purchase.sku,
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED))
    }

    /**
     * Nothing is queried until subscription; it emits one list and completes, or errors with a
     * BillingException carrying the response code and debug message.
     */
    override fun queryInAppDetails(): Observable<List<SkuDetails>> {
        return Observable.create { emitter ->
            val skuList = ArrayList<String>()
            skuList.add(MONTH_SUBSCRIBE_SKU)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            billingClient.querySkuDetailsAsync(params.build()
            ) { billingResult, skuDetails ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (skuDetails != null) {
                        // Replaces the cache even with in-app results, so after this call
                        // launchBilling finds only the month sku as an in-app item.
                        subscriptionsDetails = skuDetails
                    }
                    // A null list on OK is emitted as an empty list rather than as an error.
                    emitter.onNext(skuDetails ?: emptyList())
                    emitter.onComplete()
                } else {
                    emitter.onError(BillingException("Unsuccessful billing request" +
                            " (${billingResult.responseCode}, ${billingResult.debugMessage})"))
                }
            }
        }
    }

    /**
     * Same flow as queryInAppDetails, but asks for both subscription skus under the SUBS type.
     */
    override fun querySubscriptionDetails(): Observable<List<SkuDetails>> {
        return Observable.create { emitter ->
            val skuList = ArrayList<String>()
            skuList.add(MONTH_SUBSCRIBE_SKU)
            skuList.add(YEAR_SUBSCRIBE_TRIAL_SKU)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            billingClient.querySkuDetailsAsync(params.build()
            ) { billingResult, skuDetails ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (skuDetails != null) {
                        subscriptionsDetails = skuDetails
                    }
                    emitter.onNext(skuDetails ?: emptyList())
                    emitter.onComplete()
                } else {
                    emitter.onError(BillingException("Unsuccessful billing request" +
                            " (${billingResult.responseCode}, ${billingResult.debugMessage})"))
                }
            }
        }
    }

    /**
     * Throws when the sku is not in the cache, for example before any query has finished. Returns
     * true only when the flow opened with OK; the purchase outcome arrives later in
     * purchaseUpdateListener.
     */
    @Throws(BillingException::class)
    override fun launchBilling(activity: Activity, sku: String): Boolean {
        val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(subscriptionsDetails.firstOrNull { it.sku == sku }
                        ?: throw BillingException("Unable to find subscription $sku")).build()
        return billingClient.launchBillingFlow(activity, billingFlowParams).responseCode ==
                BillingClient.BillingResponseCode.OK
    }

    /**
     * Synchronous sync of owned subscriptions with the license; on a not-ready client or a non-OK
     * result the license is left unchanged.
     */
    override fun handlePurchaseHistory() {
        if (!billingClient.isReady) {
            return
        }
        val purchaseResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)

        if (purchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchaseResult.purchasesList?.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    val price = prices[purchase.sku] ?: 0.0
                    amplitudeUtils.logRevenue(purchase.sku, price)

                    val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()

                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) {}
                }
            }

            // The license stays active only while a purchased subscription exists
            purchaseResult.purchasesList
                    ?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    ?.let {
                licenseService.purchasedLicense(it.sku, it.purchaseTime)
            } ?: licenseService.licenseIsEnded()
        }
    }

    override fun getConnectionState(): LiveData<BillingConnectionState> {
        return _connectionState
    }

    /**
     * Turns response codes into readable labels for the billing analytics event; codes not listed
     * give "n/a".
     */
    private fun billingStateToLabel(billingState: Int): String {
        return when (billingState) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ERROR -> "ERROR"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.OK -> "OK"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            else -> "n/a"

        }
    }
}

/**
 * Billing 3's Purchase.getSku(): this class was written against it, and Billing 4 lists the skus
 * instead; each purchase here holds one sku.
 */
private val Purchase.sku: String
    get() = skus.firstOrNull().orEmpty()
