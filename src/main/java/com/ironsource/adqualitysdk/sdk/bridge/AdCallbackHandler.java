package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Handed in by the host app: receives the callbacks that scripts invoke.
 */
public interface AdCallbackHandler {

    void dispatch(String name, List<Object> args);
}
