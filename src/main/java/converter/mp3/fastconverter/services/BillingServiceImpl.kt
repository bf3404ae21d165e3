/*
 * Connects to the Play Billing client, loads product details, starts purchase flows and keeps the
 * license service in step with what the user owns. init starts the connection; on a successful
 * setup the connection-state LiveData becomes CONNECTED, and handlePurchaseHistory then re-reads
 * owned subscriptions. Either details query caches its result in subscriptionsDetails, which
 * launchBilling searches, so a query must finish before a purchase of that sku is launched.
 * Purchase results arrive in purchaseUpdateListener, which passes each purchase to handlePurchase
 * to grant the license, log revenue, acknowledge it and post a PurchaseStateChangedMessage on
 * EventBus.
 */
package converter.mp3.fastconverter.services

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
import converter.mp3.fastconverter.services.exceptions.BillingException
import converter.mp3.fastconverter.services.models.BillingConnectionState
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

class BillingServiceImpl(
    context: Context,
    private val licenseService: ILicenseService,
    private val amplitudeUtils: AmplitudeUtils,
    private val analytics: Analytics
) : BillingService {

    companion object {
        const val TAG = "BillingServiceImpl"
        const val MONTH_SUBSCRIBE_SKU = "month"
        const val YEAR_SUBSCRIBE_TRIAL_SKU = "trialyear"
        const val YEAR_SUBSCRIBE_TRIAL_956_SKU = "trialyearn"

        /**
         * These amounts are used only for revenue logging; a sku missing from the map is logged
         * with 0.0.
         */
        val prices = mapOf(
            YEAR_SUBSCRIBE_TRIAL_SKU to 19.99,
            MONTH_SUBSCRIBE_SKU to 5.99,
            YEAR_SUBSCRIBE_TRIAL_956_SKU to 29.99
        )
    }

    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult: BillingResult, list: MutableList<Purchase>? ->
            Log.d(
                TAG,
                "result: ${billingResult.responseCode}, '${billingResult.debugMessage}', purchases = ${list?.size ?: 0} "
            )
            // An OK code with a null list also falls into the else branch, so it is reported as a
            // failure.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                list.forEach {
                    handlePurchase(it)
                }
            } else {
                //по таким случаям приходится рассылать сообщение о том, что покупка не произошла
                EventBus.getDefault().post(PurchaseStateChangedMessage(list?.firstOrNull()?.skus?.firstOrNull() ?: "", false))

                // The label comes from billingStateToLabel, e.g. the USER_CANCELED code is sent as
                // "USER_CANCELED" next to its number.
                amplitudeUtils.logEvent(
                    "billing", mapOf(
                        "billingState" to billingResult.responseCode.toString(),
                        "billingStateLabel" to billingStateToLabel(billingResult.responseCode)
                    )
                )
            }
        }

    /**
     * Each query that succeeds with a non-null list replaces this list. After queryInAppDetails it
     * holds only the in-app result, so launchBilling then finds only that sku.
     */
    internal var subscriptionsDetails: List<SkuDetails> = emptyList()
    /**
     * Starts as NOT_CONNECTED. Updates go through postValue, so isConnected can still read the old
     * value right after a change is posted.
     */
    private var _connectionState = MutableLiveData(BillingConnectionState.NOT_CONNECTED)

    /**
     * Built during construction with purchaseUpdateListener, so that property must stay declared
     * above this one or the builder would receive it uninitialised.
     */
    internal val billingClient = BillingClient.newBuilder(context)
        .setListener(purchaseUpdateListener)
        .enablePendingPurchases()
        .build()

    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Log.d(
                TAG,
                "BillingSetupFinished, responseCode = ${billingResult.responseCode}, ${billingResult.debugMessage}"
            )
            // A failed setup leaves the state as it was but still calls handlePurchaseHistory,
            // which returns at once if the client is not ready.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                _connectionState.postValue(BillingConnectionState.CONNECTED)
            }
            handlePurchaseHistory()
        }

        override fun onBillingServiceDisconnected() {
            Log.d(TAG, "BillingServiceDisconnected")
            _connectionState.postValue(BillingConnectionState.NOT_CONNECTED)
        }
    }

    /**
     * Must run before any query or launch. A disconnect only sets NOT_CONNECTED; nothing here
     * connects again.
     */
    override fun init() = billingClient.startConnection(billingClientStateListener)

    private fun handlePurchase(purchase: Purchase) {
        // Only the first sku counts. An empty sku is reported to analytics, and processing goes on
        // with "".
        val sku = purchase.skus.firstOrNull() ?: ""
        if (sku.isEmpty()) sendErrorSkuIsEmpty("handlePurchase")
        // Only PURCHASED grants a license. Other states, such as pending, skip this block and post
        // the message with false.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                licenseService.purchasedLicense(sku, purchase.purchaseTime)
                // Revenue is logged only before acknowledgement, so a purchase seen again after it
                // is acknowledged is not counted twice. The acknowledge result is ignored.
                if (!purchase.isAcknowledged) {
                    val price = prices[sku] ?: 0.0
                    amplitudeUtils.logRevenue(sku, price)
                    val ackPurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    billingClient.acknowledgePurchase(ackPurchaseParams) {}
                }
            }
        }

        EventBus.getDefault().post(PurchaseStateChangedMessage(sku, purchase.purchaseState == Purchase.PurchaseState.PURCHASED))
    }

    override fun queryInAppDetails(): Observable<List<SkuDetails>> {
        // The billing callback runs asynchronously; the Observable emits one list and completes,
        // or emits a BillingException carrying the response code and message.
        return Observable.create { emitter ->
            val skuList = ArrayList<String>()
            // Queries only the month sku, and as INAPP rather than SUBS.
            skuList.add(MONTH_SUBSCRIBE_SKU)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            billingClient.querySkuDetailsAsync(params.build()) { responseCode: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
                when (responseCode.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        if (skuDetailsList != null) {
                            subscriptionsDetails = skuDetailsList
                        }
                        // OK with a null list emits an empty list but keeps the previous cache.
                        emitter.onNext(skuDetailsList ?: emptyList())
                        emitter.onComplete()
                    }
                    else -> {
                        emitter.onError(BillingException("Unsuccessful billing request (${responseCode.responseCode}, ${responseCode.debugMessage})"))
                    }
                }
            }
        }
    }

    override fun querySubscriptionDetails(): Observable<List<SkuDetails>> {
        return Observable.create { emitter ->
            val skuList = ArrayList<String>()
            skuList.add(MONTH_SUBSCRIBE_SKU)
            skuList.add(YEAR_SUBSCRIBE_TRIAL_SKU)
            skuList.add(YEAR_SUBSCRIBE_TRIAL_956_SKU)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            billingClient.querySkuDetailsAsync(params.build()) { responseCode: BillingResult, list: MutableList<SkuDetails>? ->
                when (responseCode.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        if (list != null) {
                            subscriptionsDetails = list
                        }
                        // Skips emitting if the subscriber has already disposed before the async
                        // callback returned.
                        if (!emitter.isDisposed) {
                            emitter.onNext(list ?: emptyList())
                            emitter.onComplete()
                        }
                    }
                    else -> {
                        if (!emitter.isDisposed) {
                            emitter.onError(BillingException("Unsuccessful billing request (${responseCode.responseCode}, ${responseCode.debugMessage})"))
                        }
                    }
                }
            }
        }
    }

    @Throws(BillingException::class)
    override fun launchBilling(activity: Activity, sku: String): Boolean {
        val billingFlowParams = BillingFlowParams.newBuilder()
        val details = subscriptionsDetails.find { it.sku == sku }
            ?: throw BillingException("Unable to find subscription $sku")

        billingFlowParams.setSkuDetails(details)

        val response = billingClient.launchBillingFlow(activity, billingFlowParams.build())

        return response.responseCode == BillingClient.BillingResponseCode.OK
    }

    override fun handlePurchaseHistory() {
        // With the client not ready, nothing runs and the license state is left unchanged.
        if (!billingClient.isReady) return

        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchasesList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Every purchased but unacknowledged subscription is acknowledged, and its
                    // revenue is logged once.
                    purchasesList.forEach { purchase ->
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged) {
                                val sku = purchase.skus.firstOrNull() ?: ""
                                if (sku.isEmpty()) sendErrorSkuIsEmpty("handlePurchaseHistory")
                                val price = prices[sku] ?: 0.0
                                amplitudeUtils.logRevenue(sku, price)
                                val ackPurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

                                billingClient.acknowledgePurchase(ackPurchaseParams) {}
                            }
                        }
                    }
                    // Only the first purchased subscription sets the license, using its first sku
                    // or "" if it has none, together with its purchase time.
                    val hasValidSubs =
                        purchasesList.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    if (hasValidSubs != null) {
                        val sku = hasValidSubs.skus.firstOrNull()
                        licenseService.purchasedLicense(sku ?: "", hasValidSubs.purchaseTime)
                    } else {
                        //null когда по результатам purchase нет активных подписок
                        licenseService.licenseIsEnded()
                    }
                }
                else -> {
                    // Any non-OK response, such as SERVICE_UNAVAILABLE, ends the license just as
                    // an empty result does.
                    licenseService.licenseIsEnded()
                }
            }
        }
    }

    override val connectionState: LiveData<BillingConnectionState> get() = _connectionState
    /**
     * Reads the LiveData's current value, which may lag a posted update.
     */
    override fun isConnected(): Boolean = _connectionState.value == BillingConnectionState.CONNECTED

    /**
     * The exception is built only to be logged and is never thrown.
     */
    private fun sendErrorSkuIsEmpty(throwFromMethod: String = "") {
        analytics.logException(BillingException("${TAG}.$throwFromMethod: Purchase sku is empty"))
    }

    /**
     * Turns numeric response codes into names for analytics; any code not listed here maps to
     * "n/a".
     */
    private fun billingStateToLabel(responseCode: Int): String = when (responseCode) {
        BillingClient.BillingResponseCode.ERROR -> "ERROR"
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingClient.BillingResponseCode.OK -> "OK"
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        else -> "n/a"
    }
}
