/*
 * Declares analytics operations: setup returned as an Rx Completable, event logging with optional
 * string properties, user property updates and revenue records.
 */
package converter.mp3.fastconverter.utils.amplitude

import io.reactivex.Completable

interface IAmplitudeUtils {
    fun init(): Completable
    fun logEvent(event: String)
    fun logEvent(event: String, properties: Map<String, String>? = null)
    fun setUserProperties(properties: Map<String, String>)
    fun setUserProperty(key: String, value: String)
    fun incrementUserProperty(key: String)
    fun logRevenue(productId: String, price: Double)
}
