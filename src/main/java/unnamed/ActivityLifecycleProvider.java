/*
 * Lifecycle callback interface with an init(Context) step. The created, started and
 * save-instance-state callbacks default to doing nothing, so implementors write only resumed,
 * paused, stopped and destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Activity生命周期服务，未覆盖的回调默认不处理
 */
public interface ActivityLifecycleProvider extends Application.ActivityLifecycleCallbacks {

    /**
     * AppServiceImpl calls this before it registers the tracker.
     */
    void init(Context context);

    @Override
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    default void onActivityStarted(Activity activity) {
    }

    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
