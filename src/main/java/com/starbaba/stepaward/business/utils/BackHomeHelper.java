/*
 * Static flags recording where the user left the app, plus a helper that brings MainActivity back
 * to the front when needed.
 */
package com.starbaba.stepaward.business.utils;

import android.app.Activity;
import android.content.Intent;

import com.starbaba.stepaward.module.main.MainActivity;

/**
 * 回到首页
 */
public final class BackHomeHelper {

    public static final String TAG = "BackHomeHelper";

    /** 离开应用时是否在首页 */
    public static boolean fromMainActivity;

    /** 是否需要回到首页 */
    public static boolean needBackHome;

    /** 离开应用时是否在签到页 */
    public static boolean fromSignPage;

    /** 需要时把首页带回前台 */
    public static void backHome(Activity activity) {
        // Acts only when needBackHome is set and the user did not leave from MainActivity.
        if (!needBackHome || fromMainActivity) {
            return;
        }
        LogUtils.logD(TAG, "回到首页，来自 " + activity.getLocalClassName());
        Intent intent = new Intent(activity, MainActivity.class);
        // REORDER_TO_FRONT moves an existing MainActivity in the task to the top instead of
        // creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /**
     * Clears all three flags, including fromSignPage, which backHome does not read.
     */
    public static void reset() {
        fromMainActivity = false;
        needBackHome = false;
        fromSignPage = false;
    }
}
