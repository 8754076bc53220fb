/*
 * Shows a vertical list of MgubiBean items parsed from the JSON text that StringUtil.getJson
 * returns for "d2.json", behind a loading dialog that closes after 500 ms. Tapping a row opens
 * NewsDetailsActivity2 with that row's bean. The refresh and load-more gestures only show a dialog
 * for 600 ms and then end the gesture, and load-more always reports no more data. Of the
 * HomeContract.View callbacks, only showFindSearchShebeig and its error callback have bodies.
 */
package com.jallatec.capp.ui.main.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.BaseActivity;
import com.jallatec.capp.base.contract.main.HomeContract;
import com.jallatec.capp.model.bean.local.MgubiBean;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.model.bean.response.TaobaoGoodsResponBean;
import com.jallatec.capp.presenter.main.HomePresenter;
import com.jallatec.capp.ui.my.adapter.CommonAdapter2;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.utils.StringUtil;
import com.jallatec.capp.widget.XRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyHuocheListActivity extends BaseActivity<HomePresenter> implements HomeContract.View {


    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in setRecyleview, with adapter_hangye_dt as the row layout. It is filled by the
     * delayed task in initEventAndData.
     */
    private CommonAdapter2 commonAdapter2;
    /**
     * Page counter that showFindSearchShebeigError steps back after a later page fails.
     */
    private int currentPage=1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("故事");
        // The adapter must exist before the delayed setNewData call below.
        setRecyleview();
        LoadingDialogUtils.show(mContext);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();
                // The TypeToken keeps the List<MgubiBean> element type for Gson.
                List<MgubiBean> list = gson.fromJson(StringUtil.getJson(mContext,"d2.json"),
                        new TypeToken<List<MgubiBean>>() {
                        }.getType());
                commonAdapter2.setNewData(list);
            }
        },500);
    }

    @Override
    protected void intSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        // No data is loaded. The footer simply enters its no-more-data state after
                        // 600 ms.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                },600);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        // Ends the pull-to-refresh after 600 ms and leaves the list as it is.
                        refreshLayout.finishRefresh();
                    }
                },600);
            }
        });
    }

    public void setRecyleview() {
        commonAdapter2 = new CommonAdapter2(R.layout.adapter_hangye_dt);
        commonAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any failure while reading the item or starting the detail screen, such as a
                // failed cast, is printed and the tap is ignored.
                try {
                    MgubiBean mgubiBean = (MgubiBean) adapter.getItem(position);
                    new StartActivityUtil(mContext, NewsDetailsActivity2.class).putExtra("data_details",mgubiBean).startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        // The layout manager is set before the adapter so the list can lay out its rows as soon as
        // data arrives.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commonAdapter2);
    }
    @Override
    protected int getLayout() {
        // This shared layout must provide the view_main and refreshLayout ids that the binding
        // requires.
        return R.layout.activity_my_huoyuan_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showRecommendSuccess(List<TaobaoGoodsResponBean> dataList) {

    }

    @Override
    public void showRecommendFail() {

    }

    @Override
    public void showToutiao(List<LunboResponBean> dataList) {

    }

    @Override
    public void showToutiaoError() {

    }

    @Override
    public void showLunbo(List<LunboResponBean> dataList) {

    }

    @Override
    public void showFindSearchReceipt(List<LunboResponBean> dataList) {


    }

    @Override
    public void showFindSearchReceiptError() {

    }

    @Override
    public void showFindSearchWareHouse(List<LunboResponBean> dataList) {

    }

    @Override
    public void showFindSearchWareHouseError() {

    }

    @Override
    public void showFindSearchShebeig(List<LunboResponBean> dataList) {
        // Only closes the loading dialog. The list is not changed.
        LoadingDialogUtils.dismissDialog_ios();

    }

    @Override
    public void showFindSearchShebeigError() {
        // On page 1 the spinners are simply ended. On a later page currentPage goes back by one,
        // for example from 2 to 1, so a retry asks for the same page.
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void apiLiwuZhuantiSuccess(List<TaobaoGoodsResponBean> data) {

    }

    @Override
    public void apiLiwuZhuantiFail() {

    }


}
