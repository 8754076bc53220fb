/*
 * Shows a vertical list of NewsBean items built field by field with org.json from the text that
 * StringUtil.getJson returns for "d1.json". A loading dialog covers the first 500 ms. Tapping a
 * row opens NewsDetailsActivity3 with the bean and its position. The refresh and load-more
 * gestures only show a dialog for 600 ms, and load-more always reports no more data. The
 * CenterContract callbacks page through centerAdapter, which is a separate field from the
 * commonAdapter the list displays, using currentPage to decide between replacing and appending.
 */
package com.jallatec.capp.ui.main.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.BaseActivity;
import com.jallatec.capp.base.contract.main.CenterContract;
import com.jallatec.capp.model.bean.local.NewsBean;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.presenter.main.CenterPresenter;
import com.jallatec.capp.ui.main.adapter.CenterAdapter;
import com.jallatec.capp.ui.my.adapter.CommonAdapter;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.utils.StringUtil;
import com.jallatec.capp.widget.XRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyHuoyuanListActivity extends BaseActivity<CenterPresenter> implements CenterContract.View {


    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Adapter that showFindSearchReceipt fills. It is distinct from commonAdapter.
     */
    private CenterAdapter centerAdapter;
    /**
     * Page counter. At 1, results replace the adapter's contents; at higher values, results are
     * appended.
     */
    private int currentPage=1;
    /**
     * The adapter the RecyclerView actually displays. It is created in setRecyleview.
     */
    private CommonAdapter commonAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("扑克品牌");
        // Must run first so that commonAdapter exists when the delayed task calls setNewData.
        setRecyleview();
        LoadingDialogUtils.show(mContext);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                String jsonData = StringUtil.getJson(mContext,"d1.json");
                // Starts empty, so a parse failure still leaves a valid list to show.
                List<NewsBean> newsBeans = new ArrayList<>();
                try {
                    // getString throws JSONException when a key is missing, which ends the loop
                    // and keeps the beans built so far. For example, if the third object has no
                    // "phone", only the first two rows appear.
                    JSONArray jsonArray = new JSONArray(jsonData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        //获取所需要的值，最好对字段进行判空，或者使用optString()
                        String url = jsonObject.getString("url");
                        String title = jsonObject.getString("title");
                        String qc = jsonObject.getString("qc");
                        String zs = jsonObject.getString("zs");
                        String desc = jsonObject.getString("desc");
                        String phone = jsonObject.getString("phone");
                        String res = jsonObject.getString("res");
                        NewsBean newsBean = new NewsBean();
                        // The JSON keys do not match the bean's setters one to one. "qc" goes to
                        // change, "zs" goes to author, and "desc" goes to content.
                        newsBean.setUrl(url);
                        newsBean.setTitle(title);
                        newsBean.setChange(qc);
                        newsBean.setAuthor(zs);
                        newsBean.setContent(desc);
                        newsBean.setPhone(phone);
                        newsBean.setRes(res);
                        newsBeans.add(newsBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs whether or not parsing succeeded, so the dialog always gives way to a
                // list, possibly an empty or partial one.
                commonAdapter.setNewData(newsBeans);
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
                        // The footer goes to its no-more-data state after 600 ms, and no further
                        // items are fetched.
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
                        // Ends the pull-to-refresh after 600 ms without reloading the list.
                        refreshLayout.finishRefresh();
                    }
                },600);
            }
        });
    }

    public void setRecyleview() {
        commonAdapter = new CommonAdapter(R.layout.item_common_new);
        commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A failed cast or launch error is printed, and the tap does nothing.
                try {
                    NewsBean newsBean = (NewsBean) adapter.getItem(position);
                    // The row position is passed along with the bean under "pos".
                    new StartActivityUtil(mContext, NewsDetailsActivity3.class).putExtra("data_details",newsBean).putExtra("pos",position).startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commonAdapter);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }
    @Override
    protected int getLayout() {
        // This shared layout must contain the view_main and refreshLayout ids that the binding
        // requires.
        return R.layout.activity_my_huoyuan_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showFindSearchReceipt(List<LunboResponBean> dataList) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null result counts as an empty page so the size checks below still work.
        if (dataList == null) {
            dataList = new ArrayList<LunboResponBean>();
        }
        // On the first page, fewer than 10 items ends both gestures with no more data; for
        // example, 3 items is a single page. At 10 or more, both finish normally so load-more
        // remains available. The adapter's contents are replaced.
        if (currentPage == 1) {
            if (dataList.size() < 10){
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            else{
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            centerAdapter.setNewData(dataList);
        } else {
            // Later pages are appended, and a page shorter than 10 items marks the end of the
            // list.
            if (dataList.size() < 10){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            else{
                refreshLayout.finishLoadMore();
            }
            centerAdapter.addData(dataList);
        }
    }

    @Override
    public void showFindSearchReceiptError() {
        // On a later page, currentPage is stepped back by one, for example from 4 to 3, so the
        // next load-more requests the same page.
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }
}
