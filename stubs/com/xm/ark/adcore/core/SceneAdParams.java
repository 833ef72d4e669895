/*
 * Stand-in for the ad SDK's launch parameters (the ad SDK is an ad service and is not part of this
 * build): the builder keeps every value it is given, read back by the builder method's name.
 */
package com.xm.ark.adcore.core;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class SceneAdParams {

    private final Map<String, Object> values;

    private SceneAdParams(Map<String, Object> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The value given to the builder method of this name, or null. */
    public Object get(String name) {
        return values.get(name);
    }

    public static final class Builder {

        private final Map<String, Object> values = new HashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder channel(String value) { return set("channel", value); }
        public Builder mainActivityClass(Class<?> value) { return set("mainActivityClass", value); }
        public Builder beforeLogoutHandler(Class<?> value) { return set("beforeLogoutHandler", value); }
        public Builder logLevel(int value) { return set("logLevel", value); }
        public Builder appKey(String value) { return set("appKey", value); }
        public Builder appSecret(String value) { return set("appSecret", value); }
        public Builder cipherAppKey(String value) { return set("cipherAppKey", value); }
        public Builder cipherAppSecret(String value) { return set("cipherAppSecret", value); }
        public Builder productId(int value) { return set("productId", value); }
        public Builder debug(boolean value) { return set("debug", value); }
        public Builder appName(String value) { return set("appName", value); }
        public Builder qq(String value) { return set("qq", value); }
        public Builder appVersion(String value) { return set("appVersion", value); }
        public Builder channelCode(String value) { return set("channelCode", value); }
        public Builder recommendAppId(String value) { return set("recommendAppId", value); }
        public Builder recommendUrl(String value) { return set("recommendUrl", value); }
        public Builder recommendPrivateKey(String value) { return set("recommendPrivateKey", value); }
        public Builder csjAppId(String value) { return set("csjAppId", value); }
        public Builder csjDebug(boolean value) { return set("csjDebug", value); }
        public Builder splashAdId(String value) { return set("splashAdId", value); }
        public Builder customParamsCallback(Runnable value) { return set("customParamsCallback", value); }
        public Builder requestHeaderProvider(Supplier<JSONObject> value) { return set("requestHeaderProvider", value); }
        public Builder jointOperation(boolean value) { return set("jointOperation", value); }
        public Builder thirdPartyRequestUrl(String value) { return set("thirdPartyRequestUrl", value); }
        public Builder commuteAppKey(String value) { return set("commuteAppKey", value); }
        public Builder commuteAppId(String value) { return set("commuteAppId", value); }
        public Builder appWorkId(String value) { return set("appWorkId", value); }
        public Builder workShortLink(String value) { return set("workShortLink", value); }
        public Builder offWorkShortLink(String value) { return set("offWorkShortLink", value); }
        public Builder bannerPosition(String value) { return set("bannerPosition", value); }
        public Builder fullScreenRewardPosition(String value) { return set("fullScreenRewardPosition", value); }
        public Builder evaluationBannerBefore7Days(String value) { return set("evaluationBannerBefore7Days", value); }
        public Builder evaluationRewardBefore7Days(String value) { return set("evaluationRewardBefore7Days", value); }
        public Builder evaluationBannerAfter7Days(String value) { return set("evaluationBannerAfter7Days", value); }
        public Builder evaluationRewardAfter7Days(String value) { return set("evaluationRewardAfter7Days", value); }
        public Builder testMode(boolean value) { return set("testMode", value); }
        public Builder sdkLaunchAppId(String value) { return set("sdkLaunchAppId", value); }
        public Builder sdkTestMode(boolean value) { return set("sdkTestMode", value); }
        public Builder wechatShareEnabled(boolean value) { return set("wechatShareEnabled", value); }
        public Builder wechatAppId(String value) { return set("wechatAppId", value); }
        public Builder wechatEditRedirectUrl(String value) { return set("wechatEditRedirectUrl", value); }
        public Builder officialAccountAppId(String value) { return set("officialAccountAppId", value); }
        public Builder testSwitchName(String value) { return set("testSwitchName", value); }
        public Builder debuggable(boolean value) { return set("debuggable", value); }
        public Builder extraChannels(List<String> value) { return set("extraChannels", value); }
        public Builder auditMode(int value) { return set("auditMode", value); }

        public SceneAdParams build() {
            return new SceneAdParams(new HashMap<>(values));
        }
    }
}
