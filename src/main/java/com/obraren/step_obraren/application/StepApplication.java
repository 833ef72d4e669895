/*
 * Marks the process as launching while the ad-config start-up runs in onCreate.
 */
package com.obraren.step_obraren.application;

import android.app.Application;

import com.starbaba.stepaward.module.lauch.LaunchState;

/**
 * 应用入口：执行广告配置的启动流程
 */
public class StepApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Code reached from inside launch sees isLaunching as true; it goes back to false once
        // launch returns.
        LaunchState.INSTANCE.setLaunching(true);
        new AppAdConfig().launch(this);
        LaunchState.INSTANCE.setLaunching(false);
    }
}
