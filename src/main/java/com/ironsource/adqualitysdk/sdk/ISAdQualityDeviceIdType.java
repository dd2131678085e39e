package com.ironsource.adqualitysdk.sdk;

/**
 * The kinds of device id the SDK can report.
 */
public enum ISAdQualityDeviceIdType {
    NONE,
    ADVERTISING_ID
}
