/*
 * Static fields only, shared process-wide; a lock object sits beside index and value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state of AdQualityCommands.decryptString.
 */
final class StreamDecoderState {

    static final Object lock = new Object();

    static int index;

    static char value;

    private StreamDecoderState() {
    }
}
