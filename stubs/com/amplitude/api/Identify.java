// Stand-in for com.amplitude.api.Identify (Amplitude Android SDK), which no registry here serves.
// Collects user property operations ($set, $add) into a JSON object.
package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Identify {
    private final JSONObject userPropertiesOperations = new JSONObject();

    public Identify set(String property, String value) {
        addOperation("$set", property, value);
        return this;
    }

    public Identify add(String property, int value) {
        addOperation("$add", property, value);
        return this;
    }

    public JSONObject getUserPropertiesOperations() {
        return userPropertiesOperations;
    }

    /**
     * Unlike Amplitude's Identify, which skips a property an earlier operation already used, this
     * stub files it under every operation given.
     */
    private void addOperation(String operation, String property, Object value) {
        try {
            JSONObject properties = userPropertiesOperations.optJSONObject(operation);
            if (properties == null) {
                properties = new JSONObject();
                userPropertiesOperations.put(operation, properties);
            }
            properties.put(property, value);
        } catch (JSONException ignored) {
        }
    }
}
