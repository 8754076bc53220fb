/*
 * Presenter for the centre tab. Dagger builds it through the @Inject constructor with the shared
 * DataManager.
 */
package com.jallatec.capp.presenter.main;

import com.jallatec.capp.base.BasePresenter;
import com.jallatec.capp.base.contract.main.CenterContract;
import com.jallatec.capp.model.DataManager;

import javax.inject.Inject;

public class CenterPresenter extends BasePresenter<CenterContract.View> {
    private final DataManager mDataManager;

    @Inject
    public CenterPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
