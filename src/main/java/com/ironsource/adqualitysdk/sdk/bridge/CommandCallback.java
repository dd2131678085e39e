package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Handed in by the command dispatcher: receives a command's later result.
 */
public interface CommandCallback {

    void onResult(Object result);
}
