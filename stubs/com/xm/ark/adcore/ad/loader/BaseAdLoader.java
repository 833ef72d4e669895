/*
 * Stand-in for the ad SDK's base loader (the ad SDK is not part of this build): it keeps the
 * request's ad type and place id, one cached loader and the queue of pending loaders, and loads
 * no ad.
 */
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdLoader {

    protected String cacheKey;
    protected final int adType;
    protected final String placeId;
    protected AdLoader cache;
    protected final List<AdLoader> pendingLoader = new ArrayList<>();
    protected final StringBuilder logBuilder = new StringBuilder();

    protected BaseAdLoader(AdRequestConfig config) {
        adType = config.getAdType();
        placeId = config.getPlaceId();
    }

    public abstract void bindActivity(Activity activity, int status);

    public abstract boolean isCacheEnabled();

    protected abstract boolean shouldSkipCache(AdLoader loader);

    /** Keeps the loader as the cache, unless shouldSkipCache says no. */
    public void requestCached(AdLoader loader) {
        if (!shouldSkipCache(loader)) {
            cache = loader;
        }
    }

    protected void handleLoadResult(AdLoader loader) {
        logBuilder.append("loaded ").append(loader).append('\n');
    }

    protected void addLoader(List<AdLoader> list, AdLoader loader) {
        list.add(loader);
    }

    /** Queues the cached loader in pendingLoader, and the given loader after it when includeLoader. */
    protected void flushCache(AdLoader loader, boolean includeLoader) {
        addLoader(pendingLoader, cache);
        if (includeLoader) {
            addLoader(pendingLoader, loader);
        }
    }

    protected void releaseCache(AdLoader loader) {
        cache = null;
    }
}
