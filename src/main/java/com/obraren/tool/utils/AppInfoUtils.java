package com.obraren.tool.utils;

import com.obraren.step_obraren.AppConstants;

/**
 * 应用信息
 */
public final class AppInfoUtils {

    public static String getChannel() {
        return AppConstants.CHANNEL;
    }

    public static boolean isRelease() {
        return !AppConstants.DEBUG;
    }
}
