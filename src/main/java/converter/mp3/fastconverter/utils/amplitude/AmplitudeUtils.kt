/*
 * Declares the analytics calls the app makes to Amplitude: one-time setup returned as a
 * Completable, user-property updates, event logging with optional string properties, and revenue.
 */
package converter.mp3.fastconverter.utils.amplitude

import io.reactivex.Completable

interface AmplitudeUtils {
    fun init(): Completable

    fun setUserProperties(properties: Map<String, String>)
    fun setUserProperty(key: String, value: String)
    fun incrementUserProperty(key: String)
    fun logEvent(event: String)
    fun logEvent(event: String, properties: Map<String, String>? = null)
    fun logRevenue(productId: String, price: Double)
}
