/*
 * Shows a list of MgubiBean entries parsed from the JSON text that StringUtil.getJson returns for
 * d2.json. A loading dialog is shown while the list is set up, and tapping an entry opens
 * NewsDetailsActivity2. initEventAndData sets up the status bar, the refresh layout, the adapter
 * with its click handler and the layout manager, in that order. After a 300 ms delay it parses the
 * JSON and hands the list to the adapter. Refresh and load-more only close their indicators after
 * 500 ms and never fetch data.
 */
package com.jallatec.capp.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.BaseFragment;
import com.jallatec.capp.base.contract.main.HomeContract;
import com.jallatec.capp.model.bean.local.MgubiBean;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.model.bean.response.TaobaoGoodsResponBean;
import com.jallatec.capp.presenter.main.HomePresenter;
import com.jallatec.capp.ui.main.activity.NewsDetailsActivity2;
import com.jallatec.capp.ui.my.adapter.CommonAdapter2;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class JianshenkuFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * These fields are filled by the view binding after inflation and nulled on unbind, so they
     * are usable only between those two points.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * The Bundle is empty; no arguments are put in it.
     */
    public static JianshenkuFragment newInstance() {
        Bundle args = new Bundle();
        JianshenkuFragment fragment = new JianshenkuFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain the recyclerView, refreshLayout and toolbar ids, because the
        // binding requires all three.
        return R.layout.fragment_jianshenku;
    }

    @Override
    protected void initEventAndData() {
        // Pads the toolbar below the status bar and keeps light status-bar icons, since dark font
        // is turned off.
        ImmersionBar.with(this).titleBar(toolbar, true).statusBarDarkFont(false).init();

        initRefresh();

        // Only the delayed runnable below dismisses this dialog, about 300 ms later.
        LoadingDialogUtils.show(getActivity());
        CommonAdapter2 commonAdapter2 = new CommonAdapter2(R.layout.adapter_hangye_dt);
        commonAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The cast assumes every item is a MgubiBean. A failure in the cast or in
                    // starting the activity is caught and only printed.
                    MgubiBean data = (MgubiBean) adapter.getItem(position);
                    new StartActivityUtil(context, NewsDetailsActivity2.class)
                            .putExtra("data_details",data)
                            .startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(commonAdapter2);
        // Handler() uses the looper of the calling thread, so the runnable later runs on the same
        // thread that called initEventAndData and can update views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                Gson gson = new Gson();
                String json = StringUtil.getJson(activity, "d2.json");
                // The anonymous TypeToken subclass keeps the generic type List<MgubiBean>, so Gson
                // builds beans rather than maps. Empty or null JSON text yields a null list.
                List<MgubiBean> list = gson.fromJson(json, new TypeToken<List<MgubiBean>>() {
                }.getType());
                commonAdapter2.setNewData(list);
            }
        },300);
    }

    private void initRefresh() {

        // Both gestures are enabled, but neither loads data: each callback just ends its own
        // indicator after 500 ms.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sets the no-more-data state, so later pull-ups show the end state
                        // instead of starting load-more again.
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh();
                    }
                }, 500);
            }
        });

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * These HomeContract.View callbacks have empty bodies, so results the presenter delivers here
     * are dropped.
     */
    @Override
    public void showLunbo(List<LunboResponBean> list) {

    }

    @Override
    public void showToutiao(List<LunboResponBean> list) {

    }

    @Override
    public void showToutiaoError() {

    }

    @Override
    public void showRecommendSuccess(List<TaobaoGoodsResponBean> list) {

    }

    @Override
    public void showRecommendFail() {

    }

    @Override
    public void showFindSearchWareHouse(List<LunboResponBean> list) {

    }

    @Override
    public void showFindSearchWareHouseError() {

    }

    @Override
    public void showFindSearchShebeig(List<LunboResponBean> list) {

    }

    @Override
    public void showFindSearchShebeigError() {

    }

    @Override
    public void showFindSearchReceipt(List<LunboResponBean> list) {

    }

    @Override
    public void showFindSearchReceiptError() {

    }

    @Override
    public void apiLiwuZhuantiSuccess(List<TaobaoGoodsResponBean> list) {

    }

    @Override
    public void apiLiwuZhuantiFail() {

    }
}
