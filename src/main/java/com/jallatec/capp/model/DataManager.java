/*
 * Holds the database and preferences helpers that AppModule passes in; one instance is shared
 * across all components.
 */
package com.jallatec.capp.model;

import com.jallatec.capp.model.dp.RealmHelper;
import com.jallatec.capp.model.prefs.ImplPreferencesHelper;

/** The app's local data, handed to the presenters. */
public class DataManager {
    private final RealmHelper mRealmHelper;
    private final ImplPreferencesHelper mPreferencesHelper;

    public DataManager(RealmHelper realmHelper, ImplPreferencesHelper preferencesHelper) {
        mRealmHelper = realmHelper;
        mPreferencesHelper = preferencesHelper;
    }
}
