/*
 * Runs each request on the IntentService worker thread: it reads the id saved in the "fcm"
 * preferences, creates and saves one if none exists, then hands it to a fresh MainViewModel, which
 * sends it.
 */
package com.pridavia.daegu.fcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pridavia.daegu.ui.main.MainViewModel;

import java.util.UUID;

/**
 * Stand-in for the Firebase Cloud Messaging registration that MainActivity starts: it obtains this
 * installation's push token and sends it to the app server through MainViewModel.sendFCMToken
 * (/app/fcm/insertFcmToken.ubs). Without Firebase the token is a random id made once per
 * installation and kept in the private "fcm" preferences, so it stays the same across starts and
 * is sent again only after PREF_KEY_FCM_TOKEN is cleared (logout). No push message arrives through
 * it.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        // The name passed to the superclass names the worker thread that onHandleIntent runs on.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences prefs = getSharedPreferences("fcm", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        // Only the first run of an installation gets here; later runs reuse the stored id.
        // commit() writes at once, so the id is saved before it is sent.
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }

        // The request runs on this worker thread; the result is stored on the main thread.
        new MainViewModel(getApplication()).sendFCMToken(token);
    }
}
