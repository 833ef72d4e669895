/*
 * Thin wrapper that writes debug-level messages through android.util.Log.
 */
package com.starbaba.stepaward.business.utils;

import android.util.Log;

/**
 * 日志工具
 */
public final class LogUtils {

    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }
}
