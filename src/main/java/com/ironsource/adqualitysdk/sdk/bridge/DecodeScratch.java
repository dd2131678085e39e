/*
 * Static fields only, shared process-wide; a lock object sits beside index, current and rotate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state of SessionState.decodeString.
 */
final class DecodeScratch {

    static final Object lock = new Object();

    static int index;

    static char current;

    static int rotate;

    private DecodeScratch() {
    }
}
