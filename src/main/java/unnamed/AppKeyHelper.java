/*
 * Returns the ad app key from the build constants.
 */
package unnamed;

import android.content.Context;

import com.obraren.step_obraren.AppConstants;

/**
 * 广告appKey
 */
public final class AppKeyHelper {

    public static String getAppKey(Context context) {
        return AppConstants.APP_KEY;
    }
}
