/*
 * Callback pair for the centre tab: a list of LunboResponBean entries on success, or the error
 * case.
 */
package com.jallatec.capp.base.contract.main;

import com.jallatec.capp.model.bean.response.LunboResponBean;

import java.util.List;

public interface CenterContract {

    interface View {
        void showFindSearchReceipt(List<LunboResponBean> dataList);

        void showFindSearchReceiptError();
    }
}
