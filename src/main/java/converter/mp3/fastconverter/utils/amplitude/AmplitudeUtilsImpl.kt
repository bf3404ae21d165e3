/*
 * Forwards app analytics to the shared Amplitude client. init must be subscribed first: it sets
 * session tracking, the API key from resources, foreground tracking and the user id from
 * Analytics.firebaseId. The other methods turn string maps into an Identify or JSONObject for that
 * client, catching exceptions except in logRevenue.
 */
package converter.mp3.fastconverter.utils.amplitude

import android.app.Application

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.utils.Analytics

import io.reactivex.Completable

import org.json.JSONException
import org.json.JSONObject

class AmplitudeUtilsImpl(
    private val context: Application,
    private val analytics: Analytics
): AmplitudeUtils
{
    // Set after the first setup, so later init subscriptions complete at once without configuring
    // the client again.
    private var isInit: Boolean = false

    override fun init(): Completable {
        // The setup runs on each subscription, not when init() is called.
        return Completable.create {
            if (isInit) {
                it.onComplete()
                return@create
            }

            Amplitude.getInstance()
                .trackSessionEvents(true)
                .initialize(context, context.resources.getString(R.string.amplitude_api_key))
                .enableForegroundTracking(context)
                .setUserId(analytics.firebaseId)
            isInit = true
            it.onComplete()
        }
    }

    override fun setUserProperties(properties: Map<String, String>) {
        try {
            val identify = Identify()
            // An empty map sends no identify call.
            if (properties.isNotEmpty()) {
                for (property in properties) {
                    identify.set(property.key, property.value)
                }
                Amplitude.getInstance().identify(identify)
            }
        } catch (e: Exception) {
        }
    }

    override fun setUserProperty(key: String, value: String) {
        try {
            val identify = Identify().set(key, value)
            Amplitude.getInstance().identify(identify)
        } catch (e: Exception) {
        }
    }

    override fun incrementUserProperty(key: String) {
        try {
            // Adds 1 to the stored value, so a property at 3 becomes 4.
            val identify = Identify().add(key, 1)
            Amplitude.getInstance().identify(identify)
        } catch (e: Exception) {
        }
    }

    override fun logEvent(event: String) {
        logEvent(event, null)
    }

    override fun logEvent(event: String, properties: Map<String, String>?) {
        try {
            var eventProperties: JSONObject? = null
            // A null or empty map leaves eventProperties null, so the event is sent without
            // properties; a key that JSONObject rejects is skipped and the rest are kept.
            if (properties != null && properties.isNotEmpty()) {
                eventProperties = JSONObject()
                for (property in properties) {
                    try {
                        eventProperties.put(property.key, property.value)
                    } catch (e: JSONException) {
                    }
                }
            }
            Amplitude.getInstance().logEvent(event, eventProperties, true)
        } catch (e: Exception) {
        }
    }

    override fun logRevenue(productId: String, price: Double) {
        // Quantity is fixed at 1, so price is the whole amount.
        Amplitude.logRevenue(productId, 1, price)
    }
}
