/*
 * Carries what one command call needs: the app Context, SessionInfo, Placement and a params
 * JSONObject, all fixed at construction. setJson writes into the same params object that getParams
 * returns, so later readers see the added entries. post hands a Runnable to a main-looper Handler,
 * which moves view work onto the UI thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the command dispatcher hands to a command: the app, the ad session, the placement and the
 * request params.
 */
public class CommandContext {

    private final Context appContext;

    private final SessionInfo sessionInfo;

    private final Placement placement;

    private final JSONObject params;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * params is kept by reference, so setJson also changes the caller's object.
     */
    public CommandContext(Context appContext, SessionInfo sessionInfo, Placement placement, JSONObject params) {
        this.appContext = appContext;
        this.sessionInfo = sessionInfo;
        this.placement = placement;
        this.params = params;
    }

    public Context getAppContext() {
        return appContext;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public Placement getPlacement() {
        return placement;
    }

    public JSONObject getParams() {
        return params;
    }

    /**
     * An existing entry with the same name is replaced; a JSONException from put, as for a null
     * name, is rethrown unchecked.
     */
    public void setJson(String name, JSONObject json) {
        try {
            params.put(name, json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
