/*
 * Presenter for the home tab. Dagger builds it through the @Inject constructor with the shared
 * DataManager.
 */
package com.jallatec.capp.presenter.main;

import com.jallatec.capp.base.BasePresenter;
import com.jallatec.capp.base.contract.main.HomeContract;
import com.jallatec.capp.model.DataManager;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> {
    private final DataManager mDataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
