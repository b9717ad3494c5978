package com.galmevio.pekhom.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Text values kept across starts in the app's SharedPreferences.
 */
public class StoreInformation {
    /**
     * The logged-in member, as LoginAppDataModel JSON.
     */
    public static final String LOGIN_INFO = "login_info";
    private static final String PREFERENCES_NAME = "pekhom_store";

    /**
     * Null when nothing is stored under the key.
     */
    public static String getData(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void setData(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void removeData(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
