/*
 * Creates the app's single notification channel, with the app name as its visible name and default
 * importance.
 */
package com.starbaba.stepaward.module.notify;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.obraren.step_obraren.R;

/**
 * 通知渠道
 */
public final class NotifyHelper {

    public static final NotifyHelper instance = new NotifyHelper();

    public static final String CHANNEL_ID = "step_obraren";

    public void init(Application application) {
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        // Needs API 26 or higher; creating a channel whose id already exists does not add a second
        // one, so repeated init calls leave one channel.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                application.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
