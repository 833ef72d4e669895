/*
 * Holds one lazily created AppService for the whole process.
 */
package com.obraren.tool.router;

import com.obraren.step_obraren.application.AppServiceImpl;

import unnamed.AppService;

/**
 * 路由管理：提供应用的各项服务
 */
public final class RouterManager {

    private static final RouterManager INSTANCE = new RouterManager();

    private AppService appService;

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized so that two threads calling first at the same moment still share a single
     * AppServiceImpl instead of creating two.
     */
    public synchronized AppService getAppService() {
        if (appService == null) {
            appService = new AppServiceImpl();
        }
        return appService;
    }
}
