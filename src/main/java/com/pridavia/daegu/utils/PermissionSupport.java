/*
 * Checks and requests the runtime permissions behind the running and step features.
 * checkPermission records what is missing, and requestPermission then asks for exactly those. The
 * activity gets the answers in onRequestPermissionsResult under MULTIPLE_PERMISSIONS, or under
 * STEP_PERMISSION for the separate activity-recognition request. The context is used for checks
 * and the activity for requests.
 */
package com.pridavia.daegu.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests the runtime permissions the running and step features need. Storage and
 * fine location are needed from API 23, activity recognition (step counter) also from API 29.
 * The results come back to the activity's onRequestPermissionsResult.
 */
public class PermissionSupport {
    /**
     * Request codes that onRequestPermissionsResult matches to tell the general request from the
     * step one.
     */
    public static final int MULTIPLE_PERMISSIONS = 1023;
    public static final int STEP_PERMISSION = 1024;

    private final Activity activity;
    private final Context context;

    /** Permissions found missing by the last checkPermission. */
    private final List<String> permissionList = new ArrayList<>();

    public PermissionSupport(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    private String[] getPermissions() {
        // Activity recognition is a runtime permission only from Q (API 29), so it is asked for
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACTIVITY_RECOGNITION};
        }
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /**
     * Returns true when every permission is granted. Otherwise the missing ones are kept for
     * requestPermission.
     */
    public boolean checkPermission() {
        // Cleared first, so calling it twice does not add the same permission twice, and
        // permissions granted since the last call drop out.
        permissionList.clear();
        for (String permission : getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        return permissionList.isEmpty();
    }

    /**
     * Asks for the permissions the last checkPermission found missing, with request code
     * MULTIPLE_PERMISSIONS.
     */
    public void requestPermission() {
        // Nothing was missing at the last check, or it was never run, so no request is made.
        if (permissionList.isEmpty()) {
            return;
        }
        // The request is asynchronous: the dialog shows later, and this returns before the user
        // answers.
        ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[0]), MULTIPLE_PERMISSIONS);
    }

    /**
     * From API 29 the step counter needs the activity recognition grant. Asks for it when it is
     * missing (request code STEP_PERMISSION) and returns whether it was already granted.
     */
    public boolean checkStepPermissionMoreThan29() {
        // Below Q the step counter needs no runtime grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // False means a request was only started; the caller has to wait for STEP_PERMISSION in
        // onRequestPermissionsResult before using the step counter.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, STEP_PERMISSION);
        return false;
    }
}
