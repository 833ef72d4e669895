/*
 * Unit tests for CacheAwareAdLoader's package-visible state: the cache key built from its request
 * config, which loaders requestCached keeps, and how handleLoadResult queues loaders.
 */
package com.xm.ark.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.List;

public class CacheAwareAdLoaderTest {

    private final CacheAwareAdLoader adLoader = new CacheAwareAdLoader(new AdRequestConfig(2, "position-7", "place-9"));

    @Test
    public void cacheKeyIsBuiltFromTypePositionAndPlace() {
        // Type 2, "position-7" and "place-9" are joined with no separator.
        assertEquals("2position-7place-9", adLoader.cacheKey);
    }

    @Test
    public void requestCachedPassesOnlyLoadersThatCanCache() {
        // A loader built with false is not kept; one built with true becomes the cache.
        adLoader.requestCached(new AdLoader(false));
        assertNull(adLoader.cache);
        AdLoader cachable = new AdLoader(true);
        adLoader.requestCached(cachable);
        assertSame(cachable, adLoader.cache);
    }

    @Test
    public void handleLoadResultQueuesTheLoaderBehindAPresentCache() {
        AdLoader first = new AdLoader(true);
        adLoader.handleLoadResult(first);
        assertEquals(List.of(first), adLoader.pendingLoader);

        AdLoader cached = new AdLoader(true);
        AdLoader second = new AdLoader(true);
        adLoader.cache = cached;
        adLoader.handleLoadResult(second);
        // With first already queued and cached present, second is queued behind the cache, giving
        // first, cached, second, and the cache is cleared.
        assertEquals(List.of(first, cached, second), adLoader.pendingLoader);
        assertNull(adLoader.cache);
    }
}
