// Stand-in for com.amplitude.api.AmplitudeClient (Amplitude Android SDK), which no registry here
// serves. Writes events, identifies and revenue to Logcat, with the user id it is given; nothing
// is recorded remotely.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AmplitudeClient {
    private static final String TAG = "Amplitude";

    private String userId;

    AmplitudeClient() {
    }

    public AmplitudeClient trackSessionEvents(boolean trackingSessionEvents) {
        return this;
    }

    /**
     * Ignores the key and context; the SDK's client sets itself up here to send events.
     */
    public AmplitudeClient initialize(Context context, String apiKey) {
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application app) {
        return this;
    }

    public AmplitudeClient setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void identify(Identify identify) {
        Log.d(TAG, "identify " + userId + " " + identify.getUserPropertiesOperations());
    }

    public void logEvent(String eventType, JSONObject eventProperties, boolean outOfSession) {
        Log.d(TAG, "logEvent " + eventType + " " + eventProperties + (outOfSession ? " (out of session)" : ""));
    }

    void logRevenue(String productId, int quantity, double price) {
        Log.d(TAG, "logRevenue " + productId + " x" + quantity + " " + price);
    }
}
