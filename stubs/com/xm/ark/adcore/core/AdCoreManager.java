/*
 * Stand-in for the ad SDK's entry point (the ad SDK is an ad service and is not part of this
 * build): it keeps the launch parameters and the user token, and runs the custom-params callback
 * at launch as the SDK does when it starts. No ad is loaded or shown.
 */
package com.xm.ark.adcore.core;

import android.app.Application;

public final class AdCoreManager {

    private static SceneAdParams params;
    private static String userToken;

    public static void init(Application application, SceneAdParams sceneAdParams) {
        params = sceneAdParams;
        Runnable customParamsCallback = (Runnable) params.get("customParamsCallback");
        if (customParamsCallback != null) {
            customParamsCallback.run();
        }
    }

    public static SceneAdParams getParams() {
        return params;
    }

    public static void setUserToken(String token) {
        userToken = token;
    }

    public static String getUserToken() {
        return userToken;
    }
}
