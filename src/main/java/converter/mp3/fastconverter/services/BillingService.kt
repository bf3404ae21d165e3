/*
 * Declares the billing operations the app relies on. It exposes connection status as LiveData and
 * as a check, plus setup and purchase-history handling. It offers subscription and in-app product
 * lookups as Observables, and a purchase launch that may throw BillingException.
 */
package converter.mp3.fastconverter.services

import android.app.Activity

import androidx.lifecycle.LiveData

import com.android.billingclient.api.SkuDetails

import converter.mp3.fastconverter.services.exceptions.BillingException
import converter.mp3.fastconverter.services.models.BillingConnectionState

import io.reactivex.Observable

interface BillingService {
    val connectionState: LiveData<BillingConnectionState>
    fun isConnected(): Boolean
    fun init()
    fun handlePurchaseHistory()
    fun querySubscriptionDetails(): Observable<List<SkuDetails>>
    fun queryInAppDetails(): Observable<List<SkuDetails>>
    @Throws(BillingException::class)
    fun launchBilling(activity: Activity, sku: String): Boolean

}
