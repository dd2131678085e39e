/*
 * Read-only view over a JSON object; lookups use opt methods, so a missing key gives an empty
 * string or null rather than an exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The app session held in the config's session object.
 */
public class Session {

    private final JSONObject json;

    public Session(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    public String getDeviceId() {
        return json.optString("deviceId");
    }

    public JSONObject getData() {
        return json.optJSONObject("data");
    }

    public Object getValue(String key) {
        return json.opt(key);
    }
}
