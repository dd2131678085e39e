/*
 * Process-wide singleton holding the host's AdCallbackHandler; the field is null until
 * setCallbackHandler runs, and passing null clears it again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private AdCallbackHandler callbackHandler;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdCallbackHandler getCallbackHandler() {
        return callbackHandler;
    }

    public void setCallbackHandler(AdCallbackHandler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }
}
