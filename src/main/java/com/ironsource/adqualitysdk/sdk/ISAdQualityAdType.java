/*
 * Maps integer ad format codes to constants; fromInt returns UNKNOWN when no constant carries the
 * code.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The ad formats, each with its int code.
 */
public enum ISAdQualityAdType {
    UNKNOWN(-1),
    BANNER(0),
    INTERSTITIAL(1),
    REWARDED_VIDEO(2),
    NATIVE(3);

    private final int code;

    ISAdQualityAdType(int code) {
        this.code = code;
    }

    /**
     * Linear scan over values(): 3 gives NATIVE, while 7 matches no constant and gives UNKNOWN.
     */
    public static ISAdQualityAdType fromInt(int code) {
        for (ISAdQualityAdType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
