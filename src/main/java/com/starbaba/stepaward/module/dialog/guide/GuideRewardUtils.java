/*
 * Guide helpers: a back-to-app hook that only logs, and a finished-guide check read from
 * preferences.
 */
package com.starbaba.stepaward.module.dialog.guide;

import com.obraren.tool.utils.PrefsUtils;
import com.starbaba.stepaward.business.utils.LogUtils;

/**
 * 新手引导奖励
 */
public final class GuideRewardUtils {

    public static void backToApp() {
        LogUtils.logD("GuideRewardUtils", "引导完成后回到应用");
    }

    public static boolean isFinishGuide() {
        // Defaults to false, so a fresh install counts as not finished.
        return PrefsUtils.getBoolean("key_finish_guide", false);
    }
}
