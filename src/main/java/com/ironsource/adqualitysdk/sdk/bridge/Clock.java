/*
 * Milliseconds since boot, counting deep sleep, from SystemClock.elapsedRealtime.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

public final class Clock {

    private Clock() {
    }

    public static long now() {
        return SystemClock.elapsedRealtime();
    }
}
