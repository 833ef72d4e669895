package com.obraren.step_obraren.application;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.starbaba.stepaward.business.utils.BackHomeHelper;
import com.starbaba.stepaward.business.utils.LogUtils;
import com.starbaba.stepaward.module.appQuit.AppQuitUtils;
import com.starbaba.stepaward.module.dialog.guide.GuideRewardUtils;
import com.starbaba.stepaward.module.dialog.sign.SignInDialogActivity;
import com.starbaba.stepaward.module.lauch.LaunchState;
import com.starbaba.stepaward.module.main.MainActivity;
import com.starbaba.stepaward.module.sign.SignActivity;
import com.obraren.step_obraren.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLifecycleProvider;
import unnamed.ActivityStackManager;
import unnamed.AppEnvironment;

@Route(path = "/activity_manager/provider/mallProviderService")
public class ActivityLifecycleTracker implements ActivityLifecycleProvider {

    public static boolean isInMainFlow;
    private List<Class<?>> excludedActivities;


    public static boolean hasNavigated;

    public ActivityLifecycleTracker() {
        excludedActivities = new ArrayList<>();
    }

    /**
     * 检查当前Activity是否应该跳过处理
     * @param activity 当前Activity
     * @return true-跳过处理，false-继续处理
     */
    private boolean shouldSkipActivity(Activity activity) {
        // 外部检查通过时直接跳过
        if (isAllowedByExternalCheck(activity)) {
            return true;
        }
        
        // 如果在主流程中，不处理
        if (isInMainFlow) {
            return true;
        }
        
        String activityName = activity.getLocalClassName();
        if (activityName.contains(StringDecoder.decode(""))) {
            LogUtils.logD(StringDecoder.decode(""), StringDecoder.decode("") + activityName);
            return true;
        }

        // 类名包含列表中任一名称时跳过处理
        boolean found = false;
        String[] blackNames = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")};
        for (String blackName : blackNames) {
            if (activityName.contains(blackName)) {
                found = true;
                break;
            }
        }

        if (found) {
            LogUtils.logD(StringDecoder.decode(""), StringDecoder.decode("") + activityName);
        } else {
            LogUtils.logD(StringDecoder.decode(""), StringDecoder.decode("") + activityName);
        }
        return found;
    }

    /**
     * 检查Activity是否被外部检查允许
     * @param activity 当前Activity
     * @return true-被允许，false-不被允许
     */
    private boolean isAllowedByExternalCheck(Activity activity) {
        if (activity.getClass().getName().contains(activity.getPackageName())) {
            try {
                Class<?> aClass = Class.forName(StringDecoder.decode(""));
                Method method = aClass.getMethod(StringDecoder.decode(""), Activity.class);
                Object o = method.invoke(null, activity);
                return (Boolean) o;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 处理需要回退到首页的逻辑
     * @param activity 当前Activity
     */
    private void handleBackToHomePage(Activity activity) {
        isInMainFlow = false;
        ActivityStackManager.isPaused = false;
        // 回退首页
        GuideRewardUtils.backToApp();
        AppQuitUtils.onBackToApp(activity);
        BackHomeHelper.fromMainActivity = (activity instanceof MainActivity);
        BackHomeHelper.needBackHome = true;
        BackHomeHelper.fromSignPage = (activity instanceof SignActivity) ||
                                      (activity instanceof SignInDialogActivity);
        BackHomeHelper.backHome(activity);
    }

    /**
     * 处理Activity的可见性变化
     * @param activity 当前Activity
     */
    private void handleActivityVisibility(Activity activity) {
        String activityClassName = activity.getLocalClassName();
        if (activityClassName.contains(StringDecoder.decode("")) || 
            activityClassName.contains(StringDecoder.decode("")) ||
            activityClassName.contains(StringDecoder.decode(""))) {
            isInMainFlow = true;
        } else {
            isInMainFlow = false;
        }

        if (activity.getLocalClassName().contains(StringDecoder.decode(""))) {
            ActivityStackManager.getInstance().addActivity(activity);
        }
    }

    /**
     * 方法：onActivityStopped
     * 说明：Activity.onStop时回调
     */
    @Override
    public void onActivityStopped(Activity activity) {
        if (shouldSkipActivity(activity)) {
            isInMainFlow = false;
            return;
        }
        if (!AppEnvironment.isAuditMode() && GuideRewardUtils.isFinishGuide() && !LaunchState.INSTANCE.isLaunching()) {
            handleBackToHomePage(activity);
        }
    }

    /**
     * 方法：onActivityResumed
     * 说明：Activity.onResume时回调
     **/
    @Override
    public void onActivityResumed(Activity activity) {
        handleActivityVisibility(activity);
    }

    /**
     * 方法：onActivityPaused
     * 说明：Activity.onPause时回调
     **/
    @Override
    public void onActivityPaused(Activity activity) {
        String activityClassName = activity.getLocalClassName();
        if (activityClassName.contains(StringDecoder.decode("")) || 
            activityClassName.contains(StringDecoder.decode("")) ||
            activityClassName.contains(StringDecoder.decode(""))) {
            isInMainFlow = false;
        }
        
        ActivityStackManager.isPaused = true;
        AppQuitUtils.onActivityPause(activity);
        BackHomeHelper.reset();
    }

    @Override
    public void init(Context context) {

    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStackManager.getInstance().removeActivity(activity);
    }

}
