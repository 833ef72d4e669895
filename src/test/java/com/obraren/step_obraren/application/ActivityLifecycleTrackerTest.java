/*
 * Drives a real app activity through its lifecycle under Robolectric and checks what the tracker
 * registered by AppServiceImpl does to the activity stack, the paused flag and the back-home
 * flags.
 */
package com.obraren.step_obraren.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obraren.tool.utils.PrefsUtils;
import com.starbaba.stepaward.business.utils.BackHomeHelper;
import com.starbaba.stepaward.module.sign.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityStackManager;

/** The tracker as the app registers it, on one of the app's activities. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {

    @Test
    public void tracksAnActivityThroughItsLifecycle() {
        // setup runs create, start and resume, so by this point the tracker has added the
        // activity.
        ActivityController<SignActivity> controller = Robolectric.buildActivity(SignActivity.class).setup();
        SignActivity activity = controller.get();
        assertTrue(ActivityStackManager.getInstance().getActivities().contains(activity));

        // needBackHome is set beforehand so the assertion below shows the pause clearing it.
        BackHomeHelper.needBackHome = true;
        controller.pause();
        assertTrue(ActivityStackManager.isPaused);
        assertFalse(BackHomeHelper.needBackHome);

        // with the guide finished the back-home path would run, but the hidden strings make stop skip it
        PrefsUtils.putBoolean("key_finish_guide", true);
        controller.stop();
        // After stop the paused flag is still set, and no activity, MainActivity included, has
        // been started.
        assertTrue(ActivityStackManager.isPaused);
        assertNull(shadowOf(activity).getNextStartedActivity());

        controller.destroy();
        // Destroy removes the activity from the stack.
        assertFalse(ActivityStackManager.getInstance().getActivities().contains(activity));
    }
}
