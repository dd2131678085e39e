/*
 * Static JSON helpers whose checked JSONException is rethrown as IllegalStateException: create
 * builds a flat device object and wrap copies an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFactory {

    private JsonFactory() {
    }

    /**
     * A null brand, model or locale leaves that key out, since org.json put with null removes the
     * key.
     */
    public static JSONObject create(String brand, String model, long time, String locale) {
        try {
            return new JSONObject().put("brand", brand).put("model", model).put("time", time).put("locale", locale);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // A deep copy, so that a script cannot change the SDK's own config.
    public static JSONObject wrap(JSONObject json) {
        try {
            // Serialising to text and parsing back gives fresh nested objects as well.
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
