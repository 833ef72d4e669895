/*
 * Stand-in for the ad SDK's feature flags (the ad SDK is not part of this build): which ad source
 * is on, as the SDK sets it; none is on until it does.
 */
package com.xm.ark.adcore.ad.loader;

public final class AdFeatureFlags {

    /** The ad source that is on: "primary", "secondary", "tertiary", "prefixed", or "" for none. */
    public static String source = "";

    public static boolean isPrimarySource() {
        return "primary".equals(source);
    }

    public static boolean isSecondarySource() {
        return "secondary".equals(source);
    }

    public static boolean isTertiarySource() {
        return "tertiary".equals(source);
    }

    public static boolean isPrefixedSource() {
        return "prefixed".equals(source);
    }
}
