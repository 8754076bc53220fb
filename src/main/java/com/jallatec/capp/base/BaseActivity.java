/*
 * Adds a presenter to SimpleActivity's setup. During initView, the subclass's initInject fills
 * mPresenter from an ActivityComponent, then the presenter is attached and the refresh hook runs.
 * onDestroy detaches it before the base teardown.
 */
package com.jallatec.capp.base;

import android.os.Bundle;

import com.jallatec.capp.app.App;
import com.jallatec.capp.di.component.ActivityComponent;
import com.jallatec.capp.di.component.DaggerActivityComponent;

import javax.inject.Inject;

/** A screen with a presenter, injected by initInject and attached to the screen. */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity {

    @Inject
    protected T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initInject must set mPresenter, usually through getActivityComponent().inject(this);
        // otherwise attachView throws NullPointerException.
        initInject();
        mPresenter.attachView(this);
        intSmartRefreshLayout();
    }

    protected ActivityComponent getActivityComponent() {
        // Each call builds a new component, so ActivityScope instances are not shared between
        // screens.
        return DaggerActivityComponent.builder().appComponent(App.getAppComponent()).build();
    }

    protected abstract void initInject();

    /** Sets up the screen's pull-to-refresh and load-more. */
    protected void intSmartRefreshLayout() {
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
