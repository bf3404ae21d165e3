package converter.mp3.fastconverter.utils.advertise

/**
 * Base of the interstitial controllers.
 */
abstract class MediationController : AdMobInterstitial
