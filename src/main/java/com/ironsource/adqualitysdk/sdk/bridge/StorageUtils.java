package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;

public final class StorageUtils {

    private StorageUtils() {
    }

    // Kept in the app session, where Session.getValue finds it.
    public static void store(String key, String value) {
        try {
            AppConfigManager.getInstance().getSession().getJson().put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
