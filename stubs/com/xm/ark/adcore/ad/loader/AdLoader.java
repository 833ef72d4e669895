/*
 * Stand-in for the ad SDK's loader of one ad source (the ad SDK is not part of this build): it
 * only tells whether its ad can be cached.
 */
package com.xm.ark.adcore.ad.loader;

public class AdLoader {

    private final boolean supportCache;

    public AdLoader(boolean supportCache) {
        this.supportCache = supportCache;
    }

    public boolean isSupportCache() {
        return supportCache;
    }
}
