/*
 * Builds the common request header as a JSON object with the channel, package name and version
 * name.
 */
package com.obraren.tool.network;

import android.app.Application;

import com.obraren.tool.utils.AppInfoUtils;
import com.starbaba.stepaward.business.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求公共参数
 */
public final class NetParamsHelper {

    /** 应用的请求头：渠道、包名、版本号 */
    public static JSONObject getRequestHeader(Application application) {
        // A new object is built on each call, so a caller may change the result without affecting
        // other callers.
        JSONObject header = new JSONObject();
        try {
            header.put("channel", AppInfoUtils.getChannel());
            header.put("packageName", application.getPackageName());
            header.put("versionName", AppInfoUtils.getVersionName(application));
        } catch (JSONException e) {
            LogUtils.logD("NetParamsHelper", "请求头不完整: " + e);
        }
        return header;
    }
}
