/*
 * Builds a cache key at construction from the ad type, ad position, place id and a source tag
 * picked by feature flags, and handles load results by flushing and releasing an existing cache
 * around registering the loader as pending. Its own cache switch reports disabled.
 */
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import com.obraren.step_obraren.StringDecoder;

/**
 * 具有缓存能力的ad loader
 */
public class CacheAwareAdLoader extends BaseAdLoader {

    public CacheAwareAdLoader(AdRequestConfig config) {
        super(config);
        String prefix = StringDecoder.decode("");
        String sourceType = "";
        // Flags are checked in order and the first true one picks the source tag; only the
        // prefixed source also replaces the prefix.
        if (AdFeatureFlags.isPrimarySource()) {
            sourceType = StringDecoder.decode("");
        } else if (AdFeatureFlags.isSecondarySource()) {
            sourceType = StringDecoder.decode("");
        } else if (AdFeatureFlags.isTertiarySource()) {
            sourceType = StringDecoder.decode("");
        } else if (AdFeatureFlags.isPrefixedSource()) {
            prefix = StringDecoder.decode("");
            sourceType = StringDecoder.decode("");
        }
        // adType and placeId come from the parent class, joined with decoded separators.
        cacheKey = prefix + StringDecoder.decode("") + adType + StringDecoder.decode("") + config.getAdPosition() + StringDecoder.decode("") + placeId + StringDecoder.decode("") + sourceType + StringDecoder.decode("");
    }

    @Override
    public void bindActivity(Activity activity, int status) {
        // not impl
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    protected boolean shouldSkipCache(AdLoader loader) {
        return false;
    }

    @Override
    public void requestCached(AdLoader loader) {
        // loaders without cache support are ignored
        if (!loader.isSupportCache()) {
            return;
        }
        super.requestCached(loader);
    }

    @Override
    protected void handleLoadResult(AdLoader loader) {
        // With no cache, the loader is only added to pendingLoader before the parent runs.
        if (cache == null) {
            addLoader(pendingLoader, loader);
        } else {
            logBuilder.append(StringDecoder.decode(""));
            // The flush runs before the loader is added to pendingLoader, and the release runs
            // after.
            flushCache(loader, false);
            addLoader(pendingLoader, loader);
            releaseCache(loader);
        }
        super.handleLoadResult(loader);
    }

}
