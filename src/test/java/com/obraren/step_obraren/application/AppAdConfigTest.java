/*
 * Checks what AppAdConfig set up when the test application, StepApplication, launched: the
 * parameters handed to the ad SDK, the reaction to account events on the default EventBus, and the
 * notification channel.
 */
package com.obraren.step_obraren.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;

import com.starbaba.stepaward.business.event.AccountEvent;
import com.starbaba.stepaward.business.net.bean.account.LoginResultBean;
import com.starbaba.stepaward.module.notify.NotifyHelper;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/** What the app's start hands the ad SDK, and what AppAdConfig sets up after it. */
@RunWith(RobolectricTestRunner.class)
public class AppAdConfigTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    @SuppressWarnings("unchecked")
    public void launchHandsTheAppSettingsToTheAdSdk() throws Exception {
        // There is no launch call here: the application's onCreate has already run it, so the
        // params are read back from the SDK.
        SceneAdParams params = AdCoreManager.getParams();
        assertEquals("猜歌达人", params.get("appName"));
        assertEquals("official", params.get("channel"));
        assertEquals("1.0", params.get("appVersion"));
        assertEquals(1, params.get("logLevel"));
        assertEquals(0, params.get("auditMode"));
        // requestHeaderProvider is a Supplier, so the header is built when the SDK asks for it;
        // its keys match those NetParamsHelper writes.
        JSONObject header = ((Supplier<JSONObject>) params.get("requestHeaderProvider")).get();
        assertEquals("com.obraren.step_obraren", header.getString("packageName"));
        assertEquals("1.0", header.getString("versionName"));
        // the custom-params callback ran at launch
        String customParams = application.getSharedPreferences("step_obraren", 0).getString("key_custom_params", "");
        assertTrue(customParams, customParams.contains("official"));
    }

    @Test
    public void loginSetsAndLogoutClearsTheAdUserToken() {
        // Type 3 with a LoginResultBean sets the token, type 5 is ignored and leaves it unchanged,
        // and type 4 clears it to "".
        EventBus.getDefault().post(new AccountEvent(3, new LoginResultBean("token-1")));
        assertEquals("token-1", AdCoreManager.getUserToken());
        EventBus.getDefault().post(new AccountEvent(5, new LoginResultBean("token-2")));
        assertEquals("token-1", AdCoreManager.getUserToken());
        EventBus.getDefault().post(new AccountEvent(4, null));
        assertEquals("", AdCoreManager.getUserToken());
    }

    @Test
    public void privacyAgreedCreatesTheNotificationChannel() {
        // launch always ends with onPrivacyAgreed; the channel is looked up by NotifyHelper's id.
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(NotifyHelper.CHANNEL_ID));
    }
}
