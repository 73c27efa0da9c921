/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, with typed getters and setters
 * keyed by the string constants declared here. Every call fetches the file again from the stored
 * Context, and every write ends with a synchronous commit(), so a value is on disk when the setter
 * returns and later reads see it. String lists are saved as JSON array text and read back by
 * parsing it, while string sets use the platform's own set storage. Getters return the caller's
 * default when a key is absent; getArray returns an empty list instead.
 */
package com.pridavia.daegu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;

public class MPreference {

    /**
     * Used only to open the preferences file on each call.
     */
    private final Context mContext;

    /**
     * This is the file name for every value here. Changing it makes previously saved values
     * unreachable, because they stay in the old file.
     */
    public static final String PREF_NAME = "com.pridavia.daegu.utils";

    public MPreference(Context context) {
        this.mContext = context;
    }

    public static final String PREF_ERROR = "PREF_ERROR";
    public static final String PREF_ERROR2 = "PREF_ERROR2";

    /**
     * Stored data is found by the string value, so renaming a constant is harmless, but editing
     * its string orphans whatever was saved under the old one.
     */
    public static final String PREF_KEY_USER_IDX = "PREF_KEY_USER_IDX";
    public static final String PREF_KEY_USER_EASYNUM = "PREF_KEY_USER_EASYNUM";

    public static final String PREF_KEY_USER_ID = "PREF_KEY_USER_ID";
    public static final String PREF_KEY_USER_PASS = "PREF_KEY_USER_PASS";
    public static final String PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME";
    public static final String PREF_KEY_USER_EMAIL = "PREF_KEY_USER_EMAIL";
    public static final String PREF_KEY_USER_CELLNUM = "PREF_KEY_USER_CELLNUM";

    public static final String PREF_KEY_USER_POINT = "PREF_KEY_USER_POINT";
    public static final String PREF_KEY_USER_GRPCD = "PREF_KEY_USER_GRPCD";

    public static final String PREF_KEY_USER_PROFILE = "PREF_KEY_USER_PROFILE";
    public static final String PREF_KEY_USER_SESSION = "PREF_KEY_USER_SESSION";

    public static final String PREF_KEY_FCM_TOKEN = "PREF_KEY_FCM_TOKEN";

    public static final String PREF_KEY_WATCH_CONNECT_DATE = "PREF_KEY_WATCH_CONNECT_DATE";
    public static final String PREF_KEY_WATCH_DATE_GET_DATE = "PREF_KEY_WATCH_DATE_GET_DATE";
    public static final String PREF_KEY_WATCH_UNIQUE_IDX = "PREF_KEY_WATCH_UNIQUE_IDX";

    public static final String PREF_KEY_UPLOAD_STEP = "PREF_KEY_UPLOAD_STEP";
    public static final String PREF_KEY_CURRENT_VERION = "PREF_KEY_CURRENT_VERION";
    public static final String PREF_KEY_MARKET_VERION = "PREF_KEY_MARKET_VERION";

    public static final String PREF_KEY_CONNECTED_WATCH_TYPE = "PREF_KEY_CONNECTED_WATCH_TYPE";
    public static final String PREF_KEY_RUNNING_TYPE = "PREF_KEY_RUNNING_TYPE";

    public static final String PREF_KEY_CURRENT_DATE = "PREF_KEY_CURRENT_DATE";
    public static final String PREF_KEY_CURRENT_DATE_STEP = "PREF_KEY_CURRENT_DATE_STEP";
    /**
     * This stored key string differs from the constant's name. Values saved through this constant
     * live under that string, so keep it as it is.
     */
    public static final String PREF_KEY_CURRENT_HOURS = "PREF_KEY_BEFORE_DATE";
    public static final String PREF_KEY_CURRENT_HOURS_STEP = "PREF_KEY_CURRENT_HOURS_STEP";
    public static final String PREF_KEY_LAST_UPLOAD_STEP = "PREF_KEY_LAST_UPLOAD_STEP";

    public static final String PREF_KEY_PUSH_AGREEMENT = "PREF_KEY_PUSH_AGREEMENT";

    public static final String PREF_KEY_SWITCH = "PREF_KEY_SWITCH";
    public static final String PREF_KEY_PUSH = "PREF_KEY_PUSH";
    public static final String PREF_KEY_PUSH_NIGHT = "PREF_KEY_PUSH_NIGHT";
    public static final String PREF_KEY_PUSH_PEDOMETER = "PREF_KEY_PUSH_PEDOMETER";

    public static final String PREF_KEY_PERMISSION_POPUP = "PREF_KEY_PERMISSION_POPUP";
    public static final String PREF_KEY_SHOW_PEDOMETER_SCREEN = "PREF_KEY_SHOW_PEDOMETER_SCREEN";
    public static final String PREF_KEY_COOKIE = "PREF_KEY_COOKIE";
    public static final String PREF_KEY_IS_RUNNING = "PREF_KEY_IS_RUNNING";

    public static final String PREF_KEY_RUNNING_IDX = "PREF_KEY_RUNNING_IDX";
    public static final String PREF_KEY_RUNNING_EVENT_KEY = "PREF_KEY_RUNNING_EVENT_KEY";

    public static final String PREF_KEY_WEIGHT = "PREF_KEY_WEIGHT";
    public static final String PREF_KEY_HEIGHT1 = "PREF_KEY_HEIGHT1";
    public static final String PREF_KEY_HEIGHT2 = "PREF_KEY_HEIGHT2";

    public static final String PREF_KEY_GARMIN_OAUTH_TOKEN = "PREF_KEY_GARMIN_OAUTH_TOKEN";
    public static final String PREF_KEY_GARMIN_OAUTH_TOKEN_SECRET = "PREF_KEY_GARMIN_OAUTH_TOKEN_SECRET";

    public static final String PREF_KEY_GARMIN_CONSUMER_KEY = "PREF_KEY_GARMIN_CONSUMER_KEY";
    public static final String PREF_KEY_GARMIN_CONSUMER_SECRET = "PREF_KEY_GARMIN_CONSUMER_SECRET";
    public static final String PREF_KEY_GARMIN_USERID = "PREF_KEY_GARMIN_USERID";

    public static final String PREF_KEY_SUUNTO_ACCESS_TOKEN = "PREF_KEY_SUUNTO_ACCESS_TOKEN";
    public static final String PREF_KEY_SUUNTO_TOKEN_TYPE = "PREF_KEY_SUUNTO_TOKEN_TYPE";
    public static final String PREF_KEY_SUUNTO_JTI = "PREF_KEY_SUUNTO_JTI";
    public static final String PREF_KEY_SUUNTO_SCOPE = "PREF_KEY_SUUNTO_SCOPE";
    public static final String PREF_KEY_SUUNTO_REFRESH_TOKEN = "PREF_KEY_SUUNTO_REFRESH_TOKEN";
    public static final String PREF_KEY_SUUNTO_EXPIRED_IN = "PREF_KEY_SUUNTO_EXPIRED_IN";

    public static final String PREF_KEY_SUUNTO_CLIENT_ID = "PREF_KEY_SUUNTO_CLIENT_ID";
    public static final String PREF_KEY_SUUNTO_CLIENT_SECRET = "PREF_KEY_SUUNTO_CLIENT_SECRET";
    public static final String PREF_KEY_SUUNTO_UK = "PREF_KEY_SUUNTO_UK";
    public static final String PREF_KEY_SUUNTO_UKV = "PREF_KEY_SUUNTO_UKV";
    public static final String PREF_KEY_SUUNTO_USER = "PREF_KEY_SUUNTO_USER";

    public static final String PREF_KEY_RUNSETTINGS_AUTO_PAUSE = "PREF_KEY_RUNSETTINGS_AUTO_PAUSE";
    public static final String PREF_KEY_RUNSETTINGS_COUNTDOWN = "PREF_KEY_RUNSETTINGS_COUNTDOWN";
    public static final String PREF_KEY_RUNSETTINGS_VIBRATE = "PREF_KEY_RUNSETTINGS_VIBRATE";
    public static final String PREF_KEY_RUNSETTINGS_LOCK = "PREF_KEY_RUNSETTINGS_LOCK";
    public static final String PREF_KEY_RUNSETTINGS_UNITS = "PREF_KEY_RUNSETTINGS_UNITS";
    public static final String PREF_KEY_RUNSETTINGS_BODY_UNITS = "PREF_KEY_RUNSETTINGS_BODY_UNITS";

    public static final String PREF_KEY_UPLOAD_KEY = "PREF_KEY_UPLOAD_KEY";

    /**
     * commit() blocks until the write finishes, and its boolean result is not checked.
     */
    public void putString(final String key, final String value) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();

        editor.putString(key, value);

        editor.commit();

    }


    public void putBoolean(final String key, final boolean value) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();

        editor.putBoolean(key, value);

        editor.commit();

    }


    public void putInt(final String key, final int value) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();

        editor.putInt(key, value);

        editor.commit();

    }

    /**
     * Stores the list as JSON array text, so the items a and b become the text ["a","b"]. An empty
     * list stores null, which removes the key, so getArray then returns an empty list.
     */
    public void putArray(final String key, ArrayList<String> values) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        JSONArray a = new JSONArray();
        for (int i = 0; i < values.size(); i++) {
            a.put(values.get(i));
        }
        if (!values.isEmpty()) {
            editor.putString(key, a.toString());
        } else {
            editor.putString(key, null);
        }

        editor.commit();

    }

    /**
     * Saves the set with putStringSet; item order is not kept, since a set has none.
     */
    public void putHashSet(final String key,  HashSet<String> values) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();

        editor.putStringSet(key, values);

        editor.commit();
    }

    /**
     * Returns _default when the key is absent. A key stored as another type throws
     * ClassCastException here, and nothing catches it.
     */
    public String getString(final String key, final String _default) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return pref.getString(key, _default);

    }


    /**
     * The Boolean default is unboxed for getBoolean, so passing null throws NullPointerException.
     */
    public Boolean getBoolean(final String key, final Boolean _default) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return pref.getBoolean(key, _default);

    }

    public int getInt(final String key, final int _default) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return pref.getInt(key, _default);

    }

    /**
     * Parses the JSON text saved by putArray back into a list, and an absent key yields an empty
     * list. Malformed text makes the JSONArray constructor throw; the exception is logged, and the
     * result is also an empty list, since nothing was added yet.
     */
    public ArrayList<String> getArray(final String key) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        String json = pref.getString(key, null);
        ArrayList<String> urls = new ArrayList<String>();
        if (json != null) {
            try {

                JSONArray a = new JSONArray(json);
                for (int i = 0; i < a.length(); i++) {
                    // optString turns a non-string element, such as a number, into its text form.
                    String url = a.optString(i);
                    urls.add(url);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return urls;

    }

    /**
     * Returns the stored set cast to HashSet, or _default when the key is absent. The cast checks
     * only the raw HashSet type. Any exception, such as a ClassCastException when the stored value
     * has another type, is logged and answered with _default.
     */
    public HashSet<String> getHashSet(final String key, HashSet<String> _default) {

        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        try {
            return (HashSet<String>) pref.getStringSet(key, _default);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _default;
    }
}
