/*
 * Wraps the private SharedPreferences file my_sp, holding one string under token. getToken returns
 * an empty string when nothing is stored, and setToken writes in the background through apply.
 */
package com.jallatec.capp.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The login token (the user's phone number) kept in SharedPreferences. */
public class ImplPreferencesHelper {
    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    private static final String KEY_TOKEN = "token";
    private final SharedPreferences mSPrefs;

    public ImplPreferencesHelper(Context context) {
        mSPrefs = context.getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return mSPrefs.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        mSPrefs.edit().putString(KEY_TOKEN, token).apply();
    }
}
