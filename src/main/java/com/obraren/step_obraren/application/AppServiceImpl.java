/*
 * Sets up the app's own services at start: the preference store first, then a lifecycle tracker
 * registered on the application.
 */
package com.obraren.step_obraren.application;

import android.app.Application;

import com.obraren.tool.utils.PrefsUtils;

import unnamed.AppService;

/**
 * 应用服务：初始化偏好存储，注册Activity生命周期监听
 */
public class AppServiceImpl implements AppService {

    @Override
    public void init(Application application, boolean isReset) {
        PrefsUtils.init(application);
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        // The tracker is initialised before it is registered, so its first callback arrives after
        // init; each call to this method registers one more tracker.
        tracker.init(application);
        application.registerActivityLifecycleCallbacks(tracker);
    }
}
