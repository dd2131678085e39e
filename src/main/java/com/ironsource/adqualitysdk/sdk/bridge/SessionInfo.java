/*
 * Immutable holder for four strings fixed at construction: id, token, name and key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The ad session a command runs in.
 */
public class SessionInfo {

    private final String id;

    private final String token;

    private final String name;

    private final String key;

    /**
     * Argument order is id, token, name, key; the tests build ("s-1", "token-abc", "main",
     * "key-9").
     */
    public SessionInfo(String id, String token, String name, String key) {
        this.id = id;
        this.token = token;
        this.name = name;
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
