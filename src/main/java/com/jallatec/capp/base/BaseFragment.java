/*
 * Injects and attaches the tab's presenter in onViewCreated before the base class binds views and
 * calls initEventAndData, so the presenter already has its view by then. onDestroyView detaches it
 * first.
 */
package com.jallatec.capp.base;

import android.os.Bundle;
import android.view.View;

import com.jallatec.capp.app.App;
import com.jallatec.capp.di.component.DaggerFragmentComponent;
import com.jallatec.capp.di.component.FragmentComponent;

import javax.inject.Inject;

/** A tab with a presenter, injected by initInject and attached to the tab. */
public abstract class BaseFragment<T extends BasePresenter> extends BaseImmersionFragment {

    @Inject
    protected T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initInject must fill mPresenter here, or attachView throws NullPointerException.
        initInject();
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    protected FragmentComponent getFragmentComponent() {
        // A new component per call, so scoped objects are not shared between tabs.
        return DaggerFragmentComponent.builder().appComponent(App.getAppComponent()).build();
    }

    protected abstract void initInject();

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }
}
