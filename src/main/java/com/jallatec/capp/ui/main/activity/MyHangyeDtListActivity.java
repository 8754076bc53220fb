/*
 * Shows a vertical list of LunboResponBean items parsed from the JSON text that StringUtil.getJson
 * returns for "banner1.json", behind a loading dialog that closes after 500 ms. initEventAndData
 * calls setRecyleview first, so the adapter already exists when the delayed task fills it. Tapping
 * a row opens NewsDetailsActivity with that row's bean. The refresh and load-more gestures only
 * show a dialog for 600 ms and then end the gesture, and load-more always reports no more data. Of
 * the HomeContract.View callbacks, only showToutiao and showToutiaoError have bodies, and they
 * page through the list using currentPage.
 */
package com.jallatec.capp.ui.main.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.BaseActivity;
import com.jallatec.capp.base.contract.main.HomeContract;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.model.bean.response.TaobaoGoodsResponBean;
import com.jallatec.capp.presenter.main.HomePresenter;
import com.jallatec.capp.ui.main.adapter.HangyeDtAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class MyHangyeDtListActivity extends BaseActivity<HomePresenter> implements HomeContract.View {


    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in setRecyleview. It must exist before the delayed task in initEventAndData or
     * showToutiao touches it.
     */
    private HangyeDtAdapter homeRecommendAdapter;
    /**
     * Page counter read by showToutiao to choose between replacing and appending. 1 means the
     * first page.
     */
    private int currentPage=1;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component so that its injected members are filled in
        // before use.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("行业动态");
        // Must run before the delayed task below, which calls setNewData on the adapter this
        // creates.
        setRecyleview();
        LoadingDialogUtils.show(mContext);
        // new Handler() binds to the calling thread's looper, so the task runs on that same thread
        // 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, which Gson
                // needs to build LunboResponBean items instead of untyped maps.
                List<LunboResponBean> list = gson.fromJson(StringUtil.getJson(mContext,"banner1.json"),
                        new TypeToken<List<LunboResponBean>>() {
                        }.getType());
                homeRecommendAdapter.setNewData(list);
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
                        refreshLayout.finishRefresh();
                    }
                },600);
            }
        });
    }

    public void setRecyleview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no data, so the list stays empty until setNewData is called.
        homeRecommendAdapter = new HangyeDtAdapter(null);
        recyclerView.setNestedScrollingEnabled(false);
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because only LunboResponBean lists are given to this adapter.
                LunboResponBean lunboResponBean = (LunboResponBean) adapter.getItem(position);
                new StartActivityUtil(mContext, NewsDetailsActivity.class).putExtra("data_details",lunboResponBean).startActivity(true);
            }
        });
        recyclerView.setAdapter(homeRecommendAdapter);
    }

    @Override
    protected int getLayout() {
        // This layout is shared with the other list screens. It must contain the view_main and
        // refreshLayout ids that the binding class requires.
        return R.layout.activity_my_huoyuan_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and switches the status bar icons to a dark
        // colour.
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
        LoadingDialogUtils.dismissDialog_ios();
        // A null result is treated as an empty page, so the size checks below still work.
        if (dataList == null) {
            dataList = new ArrayList<LunboResponBean>();
        }
        // On the first page, fewer than 10 items means there is only one page. For example, 7
        // items ends both gestures with no more data, while 12 items ends them normally so
        // load-more stays available. The adapter's contents are replaced.
        if (currentPage == 1) {
            if (dataList.size() < 10){
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            else{
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            homeRecommendAdapter.setNewData(dataList);
        } else {
            // On later pages the new items are appended, and a short page such as 4 items marks
            // the end of the list.
            if (dataList.size() < 10){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            else{
                refreshLayout.finishLoadMore();
            }
            homeRecommendAdapter.addData(dataList);
        }
    }

    @Override
    public void showToutiaoError() {
        // A failure on a later page steps currentPage back, for example from 3 to 2, so the next
        // load-more asks for the same page again.
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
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

    }

    @Override
    public void showFindSearchShebeigError() {

    }

    @Override
    public void apiLiwuZhuantiSuccess(List<TaobaoGoodsResponBean> data) {

    }

    @Override
    public void apiLiwuZhuantiFail() {

    }


}
