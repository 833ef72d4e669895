/*
 * Reads app identity values: the channel and the debug flag from build constants, the version name
 * from the package manager.
 */
package com.obraren.tool.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obraren.step_obraren.AppConstants;

/**
 * 应用信息
 */
public final class AppInfoUtils {

    public static String getChannel() {
        return AppConstants.CHANNEL;
    }

    /** 清单里的 versionName，读不到时为空串 */
    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package with flags 0; the not-found case returns "" instead
            // of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The inverse of AppConstants.DEBUG, which BucketManager and AppEnvironment also read.
     */
    public static boolean isRelease() {
        return !AppConstants.DEBUG;
    }
}
