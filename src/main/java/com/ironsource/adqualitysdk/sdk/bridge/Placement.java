package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The ad placement a command runs for.
 */
public class Placement {

    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
