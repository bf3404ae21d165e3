package converter.mp3.fastconverter.utils.advertise

/**
 * The interstitial flow around a conversion. The listener hears how the flow ended; null
 * detaches it.
 */
interface AdMobInterstitial {

    fun increaseConversionCount()

    fun setListener(listener: IAdsControllerListener?)

    fun checkAndLoadInterstitial()
}
