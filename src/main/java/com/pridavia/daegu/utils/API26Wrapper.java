/*
 * Wraps the notification-channel and foreground-service calls that exist only from API 26.
 * getNotificationBuilder makes sure the pedometer channel exists and returns a builder bound to
 * it. startForegroundService starts a service that must then promote itself.
 */
package com.pridavia.daegu.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Calls that exist only from API 26 (O). Callers check the version before using them.
 */
@TargetApi(Build.VERSION_CODES.O)
public class API26Wrapper {
    /**
     * The pedometer notifications are posted on this channel. NotificationFragment opens the
     * system settings on the same id.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "Notification_mission";

    /**
     * Returns a builder on the pedometer channel, creating the channel on first use. The channel
     * is low importance, so the ongoing step count makes no sound and no vibration.
     */
    public static Notification.Builder getNotificationBuilder(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only when missing. Once it exists, the system keeps its
        // importance and sound as the user left them, so changing the settings below would not
        // alter a channel that already exists.
        if (manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "만보기", NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
        // Notifications built from this builder post on the channel just checked or created.
        return new Notification.Builder(context, NOTIFICATION_CHANNEL_ID);
    }

    /**
     * From API 26 a service started from the background must be started as a foreground service,
     * and it then has to call startForeground itself.
     */
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
