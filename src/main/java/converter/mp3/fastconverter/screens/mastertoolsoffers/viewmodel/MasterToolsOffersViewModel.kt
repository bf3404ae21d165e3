/*
 * View model for a subscription offer screen: it shows trial and monthly prices, lets the user
 * pick an offer type and starts a purchase through the model. Prices start from
 * BillingServiceImpl.prices when the object is built. On each resume, if billing is connected,
 * they are replaced from the model's price list, and every change is announced with
 * notifyPropertyChanged and a BR id. bindView must be called first: it stores the view used for
 * toasts and closing, and registers the lifecycle observer that drives onResume. A purchase-state
 * message clears the spinner and closes the screen on success.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent

import converter.mp3.fastconverter.BR
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BaseViewModel
import converter.mp3.fastconverter.messages.PurchaseStateChangedMessage
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersView
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel
import converter.mp3.fastconverter.screens.mastertoolsoffers.model.OfferType
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment
import converter.mp3.fastconverter.services.BillingService
import converter.mp3.fastconverter.services.BillingServiceImpl
import converter.mp3.fastconverter.services.IConversionsCounterService
import converter.mp3.fastconverter.services.ILicenseService
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.currency.CurrencyHelper
import converter.mp3.fastconverter.utils.growth.Test956Provider

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

class MasterToolsOffersViewModel(
        private val mCounter: IConversionsCounterService,
        private val mLicenseService: ILicenseService,
        private val billingService: BillingService,
        private val currencyHelper: CurrencyHelper,
        private val mModel: IMasterToolsOffersModel,
        private val mAmplitudeUtils: AmplitudeUtils,
        private val mConversionsCounterService: IConversionsCounterService,
        test956Provider : Test956Provider
) : BaseViewModel(), IMasterToolsOffersViewModel {

	/**
	 * Held weakly so the view model does not keep the fragment alive; every use goes through get()
	 * and does nothing once the fragment is gone.
	 */
	private var mView: WeakReference<IMasterToolsOffersView>? = null
	/**
	 * Holds only the latest price-list subscription, which onCleared disposes.
	 */
	private var disposable: Disposable? = null

	private var spinner =  false
	private var offerType : OfferType = OfferType.TRIAL
	private var priceTrial: String
	private var priceMonthly : String
	// The alternative test group is offered a different trial product
	private var trialSku : String = if (test956Provider.isInAltGroup()) "trialyearn" else "trialyear"

	/**
	 * "..." stands in when the cached map has no entry for a sku, giving "... $"; a cached "4.99"
	 * becomes "4.99 $" until initPrices replaces it.
	 */
	init {
		val prTrial =  BillingServiceImpl.prices[trialSku] ?: "..."
		priceTrial = "$prTrial $"
		val prMonthly = BillingServiceImpl.prices["month"] ?: "..."
		priceMonthly =  "$prMonthly $"
	}

	override fun getSpinner() = spinner

	override fun getOfferType() = offerType

	override fun setOfferType(type: OfferType) {
		offerType = type
		notifyPropertyChanged(BR.offerType)
	}

	override fun getPriceTrial() = priceTrial

	override fun getPriceMonthly() = priceMonthly

	override fun getMaxDailyConverts() : Int = mCounter.max

	override fun getCurrentConvertsCount() : LiveData<Int> = mCounter.current

	override fun getIsLicensed() : LiveData<Boolean> = mLicenseService.isLicensed()

	/**
	 * The count part is always zero, e.g. a max of 3 gives "0/3".
	 */
	override fun getConversionsCounter(): String = String.format("0/%d", mConversionsCounterService.max)

	override fun bindView(view : MasterToolsOffersFragment) {
		mView = WeakReference(view)
		// Registering as an observer is what makes the annotated onResume run on each fragment
		// resume.
		view.lifecycle.addObserver(this)
	}

	override fun onCloseClicked() {
		mView?.get()?.close()
	}

	override fun onPurchasedMessageReceived(message: PurchaseStateChangedMessage) {
		spinner = false
		notifyPropertyChanged(BR.spinner)

		// The spinner is cleared whatever the outcome, but the screen closes only on a successful
		// purchase.
		if (message.isPurchased) {
			this.onCloseClicked()
		}
	}

	override fun setSource(source: String?) {
		// A null source logs nothing.
		if (source != null)
			mAmplitudeUtils.logEvent("subscriptionBuyOffer", mapOf("how" to source))
	}

	override fun onPurchase() {
        // Ignored while the spinner is set or when already licensed; the !! throws if the licence
        // LiveData has no value yet.
        if (spinner) {
            return
        } else if (mLicenseService.isLicensed().value!!) {
            return
        }


        // Any offer type other than TRIAL buys the monthly sku.
        val purchasedItemId = when (offerType) {
			OfferType.TRIAL -> trialSku
			else -> "month"
		}
		mAmplitudeUtils.logEvent("subscriptionBuyStart", mapOf("featureProductId" to purchasedItemId))

        // A false result means the purchase could not be started, so the user is told to retry.
        if (!mModel.startPurchase(purchasedItemId)) {
            mView?.get()?.showToast("Subscription error, please try again later")
        }
    }

	private fun initPrices() {
		// With billing disconnected nothing is fetched and the prices from construction remain.
		if (billingService.isConnected()) {

			disposable = mModel.priceList.subscribe( { result ->
				spinner = false
				notifyPropertyChanged(BR.spinner)
				// Only the first entry per sku is used; a sku missing from the result leaves that
				// price unchanged.
				result.firstOrNull { it.sku == "month" }?.let {
					priceMonthly = getPriceWithCurrencySymbol(it.originalPriceAmountMicros, it.priceCurrencyCode)
					notifyPropertyChanged(BR.priceMonthly)
				}
				result.firstOrNull { it.sku == trialSku }?.let {
					priceTrial = getPriceWithCurrencySymbol(it.originalPriceAmountMicros, it.priceCurrencyCode)
					notifyPropertyChanged(BR.priceTrial)
				}
			}, {
				// Error path: clears the spinner and reports an unresponsive server.
				spinner = false
				notifyPropertyChanged(BR.spinner)
				mView?.get()?.showToast(R.string.message_server_not_responding)
			})
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	private fun onResume() {
		initPrices()
	}

	/**
	 * Converts micros to units, e.g. 4_990_000 micros with "USD" gives "4.99" plus the helper's
	 * symbol; the decimal separator follows the default locale.
	 */
	private fun getPriceWithCurrencySymbol(price : Long, currency : String) =
            String.format("%.2f %s", price / 1_000_000.0, currencyHelper.getCurrencySymbol(currency))

    override fun onCleared() {
        super.onCleared()
        // Disposes only when a subscription exists and is still active.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }
}
