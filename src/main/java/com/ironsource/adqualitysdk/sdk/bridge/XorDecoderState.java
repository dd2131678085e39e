package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state of CommandBase.decryptString. decode decodes nothing: it hands the chars back
 * behind the four-char lead that its caller skips.
 */
final class XorDecoderState {

    static final Object lock = new Object();

    static int index;

    static int offset;

    private XorDecoderState() {
    }

    static char[] decode(long seed, char[] chars, int shift) {
        char[] result = new char[4 + chars.length];
        System.arraycopy(chars, 0, result, 4, chars.length);
        return result;
    }
}
