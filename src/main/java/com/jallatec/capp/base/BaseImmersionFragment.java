package com.jallatec.capp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab without a presenter. onSupportVisible runs when the tab's view is made and shown, and each
 * time the hosting screen shows it again; onBackPressedSupport lets the tab take back first.
 */
public abstract class BaseImmersionFragment extends Fragment {

    protected Activity activity;
    protected Context context;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initImmersionBar();
        initEventAndData();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            onSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    public void initImmersionBar() {
    }

    public void onSupportVisible() {
    }

    /** Back while this tab shows: true if the tab took it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
