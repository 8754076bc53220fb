/*
 * Shows a news list whose rows come from the bundled banner3.json, loaded 500 ms after setup
 * behind a loading dialog. initEventAndData calls initData, which builds the list, its click
 * handler and the refresh layout. Pull-to-refresh and load-more only show the dialog for 600 ms.
 * The HomeContract.View callbacks showToutiao and showToutiaoError use currentPage to choose
 * between replacing and appending data.
 */
package com.jallatec.capp.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.BaseFragment;
import com.jallatec.capp.base.contract.main.HomeContract;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.model.bean.response.TaobaoGoodsResponBean;
import com.jallatec.capp.presenter.main.HomePresenter;
import com.jallatec.capp.ui.main.activity.NewsDetailsActivity;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The HomePresenter type parameter and initInject tie this view to an injected presenter; the
 * shown code makes no call to it.
 */
public class NewsFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private HangyeDtAdapter homeRecommendAdapter;


    /**
     * Page 1 means showToutiao replaces the list; any larger value makes it append, and
     * showToutiaoError steps it back by one.
     */
    private int currentPage = 1;

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override

    protected int getLayoutId() {
        return R.layout.fragment_center;
    }

    @Override
    protected void initInject() {
        // Dependency injection fills this fragment's injected members from the fragment component.
        getFragmentComponent().inject(this);
    }

    private void initData() {
        ImmersionBar.setTitleBar(this, mtoolbar);
        tvTitle.setText("资讯");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive from the delayed load in intSmartRefreshLayout.
        homeRecommendAdapter = new HangyeDtAdapter(null);
        recyclerView.setNestedScrollingEnabled(false);
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because every list given to this adapter here is a
                // LunboResponBean list.
                LunboResponBean lunboResponBean = (LunboResponBean) adapter.getItem(position);
                new StartActivityUtil(activity, NewsDetailsActivity.class)
                        .putExtra("data_details", lunboResponBean)
                        .startActivity(true);
            }
        });
        recyclerView.setAdapter(homeRecommendAdapter);

        intSmartRefreshLayout();
    }

    public void intSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                LoadingDialogUtils.show(activity);
                // After 600 ms the dialog closes and the footer reports no more data, so later
                // pulls stop asking.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 600);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                LoadingDialogUtils.show(activity);
                // Only closes the dialog and ends the refresh animation; the list content stays
                // unchanged.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        refreshLayout.finishRefresh();
                    }
                }, 600);
            }
        });

        // The list is filled 500 ms after setup, inside the same delayed task that hides the
        // loading dialog.
        LoadingDialogUtils.show(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();
                String json = StringUtil.getJson(activity, "banner3.json");
                Type type = new TypeToken<List<LunboResponBean>>() {
                }.getType();
                // Uses a TypeToken so Gson builds LunboResponBean objects rather than maps.
                final List<LunboResponBean> allList = gson.fromJson(json, type);

                homeRecommendAdapter.setNewData(allList);

            }
        }, 500);

    }

    @Override
    protected void initEventAndData() {
        initData();
    }

    /**
     * This and the other empty HomeContract.View callbacks ignore their results; only showToutiao
     * and showToutiaoError update this screen.
     */
    @Override
    public void showLunbo(List<LunboResponBean> mData) {

    }

    @Override
    public void showRecommendSuccess(List<TaobaoGoodsResponBean> mData) {

    }

    @Override
    public void showRecommendFail() {

    }

    @Override
    public void showToutiao(List<LunboResponBean> response) {
        // Example: on page 1 with 7 items, both refresh and load-more end with no more data, the
        // first item gets setItemType2(1), and the list is replaced. On page 2 with 12 items,
        // load-more finishes normally and the items are appended.
        LoadingDialogUtils.dismissDialog_ios();
        if (response == null) {
            // Treating null as an empty list lets the size checks run; an empty page counts as
            // fewer than 10 items, meaning no more data.
            response = new ArrayList<>();
        }
        if (currentPage == 1) {
            // A page with fewer than 10 items is taken as the last one.
            if (response.size() < 10) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // Only the first item of the first page is flagged with item type 1; appended pages
            // are not.
            if (response != null && response.size() >= 1)
                response.get(0).setItemType2(1);
            homeRecommendAdapter.setNewData(response);
        } else {
            if (response.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }

            homeRecommendAdapter.addData(response);
        }
    }

    @Override
    public void showToutiaoError() {
        // On page 1 both animations simply stop; on later pages currentPage is stepped back so the
        // failed page number can be reused.
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showFindSearchReceipt(List<LunboResponBean> mData) {

    }

    @Override
    public void showFindSearchReceiptError() {

    }

    @Override
    public void showFindSearchWareHouse(List<LunboResponBean> mData) {

    }

    @Override
    public void showFindSearchWareHouseError() {

    }

    @Override
    public void showFindSearchShebeig(List<LunboResponBean> mData) {

    }

    @Override
    public void showFindSearchShebeigError() {

    }

    @Override
    public void apiLiwuZhuantiSuccess(List<TaobaoGoodsResponBean> response) {

    }

    @Override
    public void apiLiwuZhuantiFail() {

    }
}
