/*
 * Supplies MyPresenter through MyPresenter_Factory with the injected DataManager; the method is
 * unscoped, so Dagger calls it for every injection.
 */
package com.jallatec.capp.di.module;

import com.jallatec.capp.model.DataManager;
import com.jallatec.capp.presenter.my.MyPresenter;
import com.jallatec.capp.presenter.my.MyPresenter_Factory;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    @Provides
    static MyPresenter provideMyPresenter(final DataManager dataManager) {
        return MyPresenter_Factory.create(instance -> { }, () -> dataManager).get();
    }
}
