/*
 * Checks that the manifest's application is StepApplication and that the ad SDK was told
 * MainActivity is the main screen. It then starts MainActivity and collects every text the screen
 * shows.
 */
package com.obraren.step_obraren.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.starbaba.stepaward.module.main.MainActivity;
import com.xm.ark.adcore.core.AdCoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does: the manifest's Application, then the launcher, and prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsThroughItsLaunchConfigAndOpensTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof StepApplication);
        assertEquals(MainActivity.class, AdCoreManager.getParams().get("mainActivityClass"));

        // setup runs create, start and resume; visible attaches the window so RecyclerView lays
        // out its rows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Main screen shows: " + texts);
        // Expects the first guessing page's two options plus the first practice row's number,
        // title and button text.
        assertTrue(texts.containsAll(List.of("春风", "夏雨", "1", "第一首", "去完成")));
    }

    /**
     * Depth-first walk: each TextView, subclasses included, adds its text; other ViewGroups are
     * searched child by child in order; plain views add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
