/*
 * Runs an app's start-up as a fixed sequence of subclass hooks: app services first, then the ad
 * SDK with parameters the subclass builds, then the after-init hook and the privacy-agreed hook.
 * Subclasses supply the three abstract methods and may override the two empty hooks.
 */
package com.noah.tool.launch;

import android.app.Application;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

/**
 * 启动配置基类：按顺序执行应用的启动流程
 */
public abstract class BaseLaunchConfig {

    /**
     * 启动流程：应用服务、广告SDK、初始化完成、隐私同意
     */
    public void launch(Application application) {
        // Runs before createSceneAdParams, because that call is only evaluated as the argument of
        // the next line.
        initAppService(application);
        AdCoreManager.init(application, createSceneAdParams(application));
        // isReset is always false on this path.
        afterInit(application, false);
        // 本应用没有隐私弹窗，启动即视为同意
        onPrivacyAgreed(application);
    }

    public abstract SceneAdParams createSceneAdParams(Application application);

    public abstract void initAppService(Application application);

    public abstract void updateGrayInfo(String isGray);

    /** 初始化完成后，子类按需覆盖 */
    public void afterInit(Application application, boolean isReset) {
    }

    /** 隐私同意后，子类按需覆盖 */
    public void onPrivacyAgreed(Application application) {
    }
}
