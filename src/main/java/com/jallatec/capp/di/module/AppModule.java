/*
 * Provides the app-wide objects: the App, the SQLite helper, the preferences helper and a
 * DataManager built from those two. With @Singleton each is created once per AppComponent and
 * shared by every component that depends on it.
 */
package com.jallatec.capp.di.module;

import com.jallatec.capp.app.App;
import com.jallatec.capp.model.DataManager;
import com.jallatec.capp.model.dp.RealmHelper;
import com.jallatec.capp.model.prefs.ImplPreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper() {
        return new RealmHelper(application);
    }

    @Provides
    @Singleton
    ImplPreferencesHelper providePreferencesHelper() {
        return new ImplPreferencesHelper(application);
    }

    @Provides
    @Singleton
    DataManager provideDataManager(RealmHelper realmHelper, ImplPreferencesHelper preferencesHelper) {
        return new DataManager(realmHelper, preferencesHelper);
    }
}
