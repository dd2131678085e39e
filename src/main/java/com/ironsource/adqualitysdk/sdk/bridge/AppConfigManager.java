/*
 * Process-wide singleton holding the server config as one JSONObject, which setJson replaces
 * whole. Each getter reads its key from the current object through org.json opt methods, so a
 * missing key gives a default (empty string, false, NaN, an empty cookie map) instead of an
 * exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK's configuration as the server sends it, which the host hands in.
 */
public final class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /**
     * Starts as an empty object, so the getters work before the host calls setJson.
     */
    private JSONObject json = new JSONObject();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public String getVersion() {
        return json.optString("version");
    }

    /**
     * Builds a new map on each call from the nested cookies object; values pass through optString,
     * so a number 5 becomes "5".
     */
    public Map<String, String> getCookieMap() {
        Map<String, String> cookies = new HashMap<>();
        JSONObject object = json.optJSONObject("cookies");
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                cookies.put(key, object.optString(key));
            }
        }
        return cookies;
    }

    public boolean isEnabled() {
        return json.optBoolean("enabled");
    }

    public boolean isDebug() {
        return json.optBoolean("debug");
    }

    public double getRatio() {
        return json.optDouble("ratio");
    }

    /**
     * The Session wraps the config's own nested object, not a copy, so puts made through
     * Session.getJson change this config.
     */
    public Session getSession() {
        return new Session(json.optJSONObject("session"));
    }
}
