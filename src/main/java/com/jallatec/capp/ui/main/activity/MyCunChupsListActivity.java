/*
 * Lists MgubiBean items parsed from the anli.json asset, and a tap opens NewsDetailsActivity1 with
 * the tapped item as the data_details extra. initEventAndData sets the title, builds the list and
 * the refresh layout, then shows the shared loading dialog. After 500 ms it dismisses the dialog
 * and hands the parsed list to the adapter. Both gestures only end their spinners after 600 ms,
 * and load-more ends in the no-more-data state.
 */
package com.jallatec.capp.ui.main.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.model.bean.local.MgubiBean;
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

/**
 * Screen that lists the machines (MgubiBean) of the bundled anli.json asset. Refresh and load-more
 * are simulated and never fetch anything.
 */
public class MyCunChupsListActivity extends SimpleActivity {

    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in setRecyleview, which initEventAndData runs before posting the delayed load that
     * fills it.
     */
    private CommonAdapter2 commonAdapter2;

    @Override
    protected void initEventAndData() {
        tvTitle.setText("扑克机械");
        setRecyleview();
        intSmartRefreshLayout();
        LoadingDialogUtils.show(mContext);
        // The Handler is created on the main thread during setup, so the parse and setNewData run
        // on the UI thread half a second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                // If the asset cannot be read, getJson returns an empty string, and Gson returns
                // null for empty input rather than a list.
                List<MgubiBean> list = new Gson().fromJson(StringUtil.getJson(mContext, "anli.json"),
                        new TypeToken<List<MgubiBean>>() {
                        }.getType());
                commonAdapter2.setNewData(list);
            }
        }, 500);
    }

    private void intSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks that there is no more data, so the footer reports the end after
                        // the first pull instead of loading again.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, 600);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 600);
            }
        });
    }

    private void setRecyleview() {
        commonAdapter2 = new CommonAdapter2(R.layout.adapter_hangye_dt);
        commonAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MgubiBean bean = (MgubiBean) adapter.getItem(position);
                // The Serializable overload is the only putExtra that takes a bean, so MgubiBean
                // must be Serializable. The true argument adds the slide-in transition.
                new StartActivityUtil(mContext, NewsDetailsActivity1.class).putExtra("data_details", bean).startActivity(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commonAdapter2);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_huoyuan_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar makes room for the status bar above mToolbar, and statusBarDarkFont turns the
        // status bar icons dark.
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}
