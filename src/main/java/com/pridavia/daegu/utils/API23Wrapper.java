/*
 * Static pass-throughs to two API 23 calls: Activity.requestPermissions and
 * AlarmManager.setAndAllowWhileIdle.
 */
package com.pridavia.daegu.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;

public class API23Wrapper {
    public static void requestPermission(Activity activity, String[] permissions){
        // The fixed request code 42 comes back to the activity's permission result callback.
        activity.requestPermissions(permissions,42);
    };
    public static void setAlarmWhileIdle(AlarmManager am, int type, long triggerAtMillis, PendingIntent operation){
        am.setAndAllowWhileIdle(type, triggerAtMillis, operation);
    };
}
