/*
 * Stand-in for the ad SDK's request config (the ad SDK is not part of this build): the ad type,
 * position and place id of one request.
 */
package com.xm.ark.adcore.ad.loader;

public class AdRequestConfig {

    private final int adType;
    private final String adPosition;
    private final String placeId;

    public AdRequestConfig(int adType, String adPosition, String placeId) {
        this.adType = adType;
        this.adPosition = adPosition;
        this.placeId = placeId;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getPlaceId() {
        return placeId;
    }
}
