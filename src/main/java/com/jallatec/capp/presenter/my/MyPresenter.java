/*
 * Presenter for the my tab. Its constructor has no @Inject, so FragmentModule provides it with the
 * DataManager.
 */
package com.jallatec.capp.presenter.my;

import com.jallatec.capp.base.BasePresenter;
import com.jallatec.capp.base.contract.my.MyContract;
import com.jallatec.capp.model.DataManager;


public class MyPresenter extends BasePresenter<MyContract.View> {
    private final DataManager mDataManager;

    /** Built through MyPresenter_Factory. */
    public MyPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
