/*
 * Stores a source tag together with the channel and package name as JSON under key_custom_params,
 * replacing any earlier value.
 */
package com.starbaba.stepaward.business.utils;

import android.app.Application;

import com.obraren.tool.utils.AppInfoUtils;
import com.obraren.tool.utils.PrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 各数据平台的自定义参数，存入偏好供数据平台读取
 */
public final class CustomParamsHelper {

    public static void addCustomParams(String source, Application application) {
        JSONObject params = new JSONObject();
        try {
            params.put("source", source);
            params.put("channel", AppInfoUtils.getChannel());
            params.put("packageName", application.getPackageName());
        } catch (JSONException e) {
            LogUtils.logD("CustomParamsHelper", "自定义参数不完整: " + e);
        }
        // The JSON is stored even when a put above failed, so it may be partial; PrefsUtils.init
        // must already have run.
        PrefsUtils.putString("key_custom_params", params.toString());
    }
}
