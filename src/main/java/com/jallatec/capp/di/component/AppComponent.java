/*
 * Root singleton component built from AppModule in App.onCreate; its four provision methods are
 * all that dependent components can draw from.
 */
package com.jallatec.capp.di.component;

import com.jallatec.capp.app.App;
import com.jallatec.capp.di.module.AppModule;
import com.jallatec.capp.model.DataManager;
import com.jallatec.capp.model.dp.RealmHelper;
import com.jallatec.capp.model.prefs.ImplPreferencesHelper;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    App getContext();

    DataManager getDataManager();

    RealmHelper realmHelper();

    ImplPreferencesHelper preferencesHelper();
}
