/*
 * Callbacks naming how an interstitial flow ended, one method per outcome.
 */
package converter.mp3.fastconverter.utils.advertise

interface IAdsControllerListener {

    fun onInterstitialNotNeeded()

    fun onInterstitialLoadFailed()

    fun onInterstitialClosed()

    fun onInterstitialShowFailed()
}
