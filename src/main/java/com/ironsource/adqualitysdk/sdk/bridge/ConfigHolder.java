/*
 * Reads brand and model from Build, wall-clock millis and the default locale fresh on each call;
 * nothing is cached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

import java.util.Locale;

/**
 * What the device and the clock say now.
 */
public class ConfigHolder {

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * Locale.toString gives forms such as en_US.
     */
    public String getLocale() {
        return Locale.getDefault().toString();
    }
}
