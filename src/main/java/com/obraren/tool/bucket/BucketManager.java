/*
 * Eager singleton that reports the debug build constant, the same value AppEnvironment.isDebug
 * returns.
 */
package com.obraren.tool.bucket;

import com.obraren.step_obraren.AppConstants;

/**
 * 分桶环境管理
 */
public final class BucketManager {

    private static final BucketManager INSTANCE = new BucketManager();

    public static BucketManager getInstance() {
        return INSTANCE;
    }

    public boolean isDebugEnvironment() {
        return AppConstants.DEBUG;
    }
}
