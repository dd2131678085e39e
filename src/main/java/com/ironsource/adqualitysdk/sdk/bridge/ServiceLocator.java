/*
 * Process-wide singleton that owns one ConfigHolder, created with the class, so every
 * getConfigHolder caller gets the same instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final ConfigHolder configHolder = new ConfigHolder();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public ConfigHolder getConfigHolder() {
        return configHolder;
    }
}
