/*
 * Presenter for the login screen. Dagger builds it through the @Inject constructor with the shared
 * DataManager.
 */
package com.jallatec.capp.presenter.login;

import com.jallatec.capp.base.BasePresenter;
import com.jallatec.capp.base.contract.login.PhoneLoginContract;
import com.jallatec.capp.model.DataManager;

import javax.inject.Inject;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.View> {
    private final DataManager mDataManager;

    @Inject
    public PhoneLoginPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
