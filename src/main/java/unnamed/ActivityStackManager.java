/*
 * Process-wide record of live activities plus a paused flag, both updated by the lifecycle
 * tracker.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 */
public final class ActivityStackManager {

    /** 应用是否处于暂停状态 */
    public static boolean isPaused;

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Skips duplicates, so adding the same activity twice leaves one entry; the list keeps
        // insertion order.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // Removing an activity that is not present changes nothing.
        activities.remove(activity);
    }

    public List<Activity> getActivities() {
        // Returns the live list itself, so changes made through it affect the manager.
        return activities;
    }
}
