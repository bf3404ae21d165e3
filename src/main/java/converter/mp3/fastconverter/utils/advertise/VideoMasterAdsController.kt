/*
 * Decides when to show a full-screen interstitial ad after conversions and keeps one loaded ad
 * ready. Each increaseConversionCount call goes through checkInterstitialState, which shows the
 * cached ad when an activity exists, WebView is installed and enough conversions have passed; if
 * no ad is cached, it starts a load instead. Loading wraps the callback-based Mobile Ads load in
 * an RxJava Single with a timeout, delivering results on the main thread into the shared
 * interstitialAd and isLoading fields.
 */
package converter.mp3.fastconverter.utils.advertise

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import converter.mp3.fastconverter.utils.activity_provider.ActivityProvider
import converter.mp3.fastconverter.utils.settings.Settings

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class VideoMasterAdsController(
    private val settings: Settings,
    private val activityProvider: ActivityProvider
) : MediationController() {


    companion object {
        private const val TAG = "VideoMasterAds"
        /**
         * Conversions needed between interstitials once the first one has been shown.
         */
        private const val CONVERSION_FOR_INTERSTITIAL = 3
        private const val INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
        private const val ADS_TIMEOUT = 4000L

    }

    /**
     * Stays true until an ad has actually been shown, letting the first one appear after a single
     * conversion.
     */
    private var isFirstConversion = true
    private var listener: IAdsControllerListener? = null
    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false

    private var conversionCount: Int = 0

    override fun increaseConversionCount() {
        conversionCount++
        checkInterstitialState(true)
    }

    private fun checkInterstitialState(sendEvent: Boolean) {
        var shown = false

        val activity: Activity? = activityProvider.activity
        if (activity != null && settings.isWebViewInstalled && isReadyForShow()) {
            Log.d(TAG, "checkInterstitialState")

            // With no cached ad nothing is shown now: a load starts so a later conversion can show
            // it, and the listener is told no interstitial is coming.
            if (interstitialAd != null) {
                interstitialAd?.show(activity)
                shown = true
            } else {
                checkAndLoadInterstitial()
            }
        }

        // When an ad is shown the listener hears nothing here; it learns the outcome through the
        // content callback.
        if (!shown && sendEvent) listener?.onInterstitialNotNeeded()
    }

    private fun isReadyForShow(): Boolean {
        // Example: before any show, a count of 1 is enough; after a show resets the count to 0 and
        // clears isFirstConversion, counts 1 and 2 are not enough and 3 is.
        return conversionCount >= CONVERSION_FOR_INTERSTITIAL || (isFirstConversion && conversionCount > 0)
    }


    override fun setListener(listener: IAdsControllerListener?) {
        this.listener = listener
    }

    override fun checkAndLoadInterstitial() {
        if (interstitialAd == null) {
            loadInterstitial()
        }
    }

    /**
     * Synchronized so the isLoading check and set happen together and only one load request is in
     * flight at a time.
     */
    @Synchronized
    private fun loadInterstitial() {
        if (isLoading) return
        isLoading = true

        val adRequest = AdRequest.Builder().build()

        val activity: Activity? = activityProvider.activity
        activity?.let {
            // If no callback comes within ADS_TIMEOUT milliseconds, the Single fails with a
            // timeout, which takes the same error path as a load failure and reports
            // onInterstitialLoadFailed.
            loadInterstitialSingle(activity, adRequest)
                .timeout(ADS_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<InterstitialAd> {
                    override fun accept(ad: InterstitialAd) {
                        interstitialAd = ad
                        interstitialAd?.setContentCallback()
                        isLoading = false
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        interstitialAd = null
                        isLoading = false
                        listener?.onInterstitialLoadFailed()
                    }
                })
        }
    }

    private fun loadInterstitialSingle(
        activity: Activity,
        request: AdRequest
    ): Single<InterstitialAd> {
        return Single.create(object : SingleOnSubscribe<InterstitialAd> {
            override fun subscribe(emitter: SingleEmitter<InterstitialAd>) {
                InterstitialAd.load(
                    activity,
                    INTERSTITIAL_UNIT_ID,
                    request,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            // Once the timeout has disposed the subscription, a late result is
                            // dropped instead of being sent to a disposed emitter.
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(ad)
                            }
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            if (!emitter.isDisposed) {
                                emitter.onError(
                                    InterstitialLoadException(
                                        "Failed to load Ads",
                                        adError
                                    )
                                )
                            }
                        }
                    })
            }
        })
    }

    private fun InterstitialAd.setContentCallback() {
        this.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "onInterstitialClosed")
                listener?.onInterstitialClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "onInterstitialShowFailed")
                // The count is not reset, so the next conversion is still past the threshold and
                // triggers a new load.
                interstitialAd = null
                listener?.onInterstitialShowFailed()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "onInterstitialShown")
                // Resetting here, rather than when the show was requested, means only an ad that
                // really appeared starts a new interval; the reference is dropped so the next
                // check loads a new ad instead of reusing this one.
                conversionCount = 0
                isFirstConversion = false
                interstitialAd = null
            }
        }
    }
}
