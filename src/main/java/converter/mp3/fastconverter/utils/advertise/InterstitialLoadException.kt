/*
 * Exception emitted when an interstitial ad load fails, carrying a message.
 */
package converter.mp3.fastconverter.utils.advertise

import com.google.android.gms.ads.AdError

class InterstitialLoadException(message: String, cause: AdError) : Exception(message)
