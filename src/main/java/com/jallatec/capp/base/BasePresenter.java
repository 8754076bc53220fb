package com.jallatec.capp.base;

/** A presenter attached to its view while the screen lives. */
public class BasePresenter<T> {
    protected T mView;

    public void attachView(T view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
