/*
 * Returns the channel code from the build constants.
 */
package unnamed;

import com.obraren.step_obraren.AppConstants;

/**
 * 渠道代码
 */
public final class ChannelCodeHelper {

    public static String getChannelCode() {
        return AppConstants.CHANNEL_CODE;
    }
}
