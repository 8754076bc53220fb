/*
 * Home tab callbacks, adding to CenterContract.View's pair a success and failure callback per
 * section. Most sections deliver LunboResponBean lists; the recommendation and apiLiwuZhuanti ones
 * deliver TaobaoGoodsResponBean. showLunbo has no error counterpart.
 */
package com.jallatec.capp.base.contract.main;

import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.model.bean.response.TaobaoGoodsResponBean;

import java.util.List;

public interface HomeContract {

    interface View extends CenterContract.View {
        void showRecommendSuccess(List<TaobaoGoodsResponBean> dataList);

        void showRecommendFail();

        void showToutiao(List<LunboResponBean> dataList);

        void showToutiaoError();

        void showLunbo(List<LunboResponBean> dataList);

        void showFindSearchWareHouse(List<LunboResponBean> dataList);

        void showFindSearchWareHouseError();

        void showFindSearchShebeig(List<LunboResponBean> dataList);

        void showFindSearchShebeigError();

        void apiLiwuZhuantiSuccess(List<TaobaoGoodsResponBean> data);

        void apiLiwuZhuantiFail();
    }
}
