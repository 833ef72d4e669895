/*
 * Logs how long the user was away from the app, measured from the last recorded pause.
 */
package com.starbaba.stepaward.module.appQuit;

import android.app.Activity;
import android.os.SystemClock;

import com.starbaba.stepaward.business.utils.LogUtils;

/**
 * 离开与回到应用的记录
 */
public final class AppQuitUtils {

    /**
     * Shared by every activity and 0 until the first onActivityPause, so a return before any pause
     * logs the time since boot.
     */
    private static long pauseTime;

    public static void onActivityPause(Activity activity) {
        pauseTime = SystemClock.elapsedRealtime();
    }

    public static void onBackToApp(Activity activity) {
        // elapsedRealtime is monotonic, so a pause at 10000 ms and a return at 12500 ms logs
        // 2500ms.
        LogUtils.logD("AppQuitUtils", activity.getLocalClassName() + " 离开 "
                + (SystemClock.elapsedRealtime() - pauseTime) + "ms 后回到应用");
    }
}
