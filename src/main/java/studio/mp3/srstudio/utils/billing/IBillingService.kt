/*
 * Billing contract: init connects, the query methods load the sku details launchBilling needs,
 * handlePurchaseHistory re-syncs the license with owned subscriptions, and getConnectionState
 * exposes the connection status.
 */
package studio.mp3.srstudio.utils.billing

import android.app.Activity

import androidx.lifecycle.LiveData

import com.android.billingclient.api.SkuDetails

import converter.mp3.fastconverter.services.exceptions.BillingException
import converter.mp3.fastconverter.services.models.BillingConnectionState

import io.reactivex.Observable

interface IBillingService {
    fun init()

    fun queryInAppDetails(): Observable<List<SkuDetails>>

    fun querySubscriptionDetails(): Observable<List<SkuDetails>>

    @Throws(BillingException::class)
    fun launchBilling(activity: Activity, sku: String): Boolean

    fun handlePurchaseHistory()

    fun getConnectionState(): LiveData<BillingConnectionState>
}
