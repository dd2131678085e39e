/*
 * Empty view builder type with no fields or methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ViewBuilder {
}
