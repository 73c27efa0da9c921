/*
 * Acts only on the shutdown broadcast: it reads the user's last saved counter values from
 * Database, zeroes them there, then lowers the "pedometer" baselines by those same values.
 */
package com.pridavia.daegu.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.Database;

/**
 * Keeps today's step count across a reboot. The step counter restarts from 0 after boot, and the
 * step services count the day as the counter minus the "pauseCount" baseline (per hour
 * "pauseCountH"). On shutdown the last saved counter value is taken off both baselines, so the
 * counts go on from where they were; the saved counter is then set to 0, so a second receiver
 * (both step services register one) changes nothing.
 */
public class ShutdownRecevier extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast delivered to this receiver is ignored.
        if (!Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
            return;
        }

        String fuserid = ((AppData) context.getApplicationContext()).pref.getString("PREF_KEY_USER_ID", "");

        Database db = Database.getInstance(context);
        int lastSteps = db.getCurrentSteps(fuserid);
        int lastHoursSteps = db.getCurrentHoursSteps(fuserid);
        db.saveCurrentSteps(fuserid, 0);
        db.saveCurrentHoursSteps(fuserid, 0);
        db.close();

        SharedPreferences prefs = context.getSharedPreferences("pedometer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A baseline is only adjusted when it exists, so a missing key is not created as a
        // negative number from the 0 default.
        if (prefs.contains("pauseCount")) {
            editor.putInt("pauseCount", prefs.getInt("pauseCount", 0) - lastSteps);
        }
        if (prefs.contains("pauseCountH")) {
            editor.putInt("pauseCountH", prefs.getInt("pauseCountH", 0) - lastHoursSteps);
        }
        // commit() writes at once; the device is about to power off.
        editor.commit();
    }
}
