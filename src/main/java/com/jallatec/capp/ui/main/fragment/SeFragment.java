/*
 * Shows a scrolling list of news items read from the local file d1.json, with pull-to-refresh and
 * load-more gestures that only close their indicators. initEventAndData sets up the status bar,
 * the refresh layout and the adapter, then shows a loading dialog. About 300 ms later it dismisses
 * the dialog, parses the JSON array into NewsBean objects and hands them to the adapter in one go.
 * Tapping a row opens NewsDetailsActivity3 with the tapped bean and its position. The home
 * contract view methods are implemented with empty bodies, so the list is filled only from the
 * local file.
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
import com.jallatec.capp.model.bean.local.NewsBean;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.model.bean.response.TaobaoGoodsResponBean;
import com.jallatec.capp.presenter.main.HomePresenter;
import com.jallatec.capp.ui.main.activity.NewsDetailsActivity3;
import com.jallatec.capp.ui.my.adapter.CommonAdapter;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.utils.StringUtil;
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

public class SeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null.
     */
    public static SeFragment newInstance() {
        Bundle args = new Bundle();
        SeFragment fragment = new SeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned by SeFragment_ViewBinding from the fragment layout and set back to null when the
     * bindings are cleared, as are the two fields below.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void initEventAndData() {
        // Pads the toolbar below the status bar and keeps light status bar icons, since
        // statusBarDarkFont is false.
        ImmersionBar.with(this).titleBar(toolbar, true).statusBarDarkFont(false).init();

        initRefresh();

        // The dialog stays up until the delayed task below dismisses it, about 300 ms later.
        LoadingDialogUtils.show( activity);

        // Declared final so that both the click listener and the delayed Runnable can reach the
        // same adapter instance.
        final CommonAdapter commonAdapter = new CommonAdapter(R.layout.item_common_new);
        commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A failure in the cast or in starting the activity is printed, and the tap then
                // has no effect.
                try {
                    NewsBean item = (NewsBean) adapter.getItem(position);

                        // The details screen receives the whole bean under "data_details" and the
                        // row index under "pos".
                        new StartActivityUtil(context, NewsDetailsActivity3.class)
                                .putExtra("data_details", item)
                                .putExtra("pos",position)
                                .startActivity(true);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(commonAdapter);
        // Fixed size tells RecyclerView that item changes don't resize the list itself; with
        // nested scrolling off, the list does not share its scroll with a nested-scrolling parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // The Handler posts to the looper of the thread running initEventAndData, so after the 300
        // ms delay the file is read and parsed on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
                String json = StringUtil.getJson(context,"d1.json");
                //解析json
                List<NewsBean> newsBeans = new ArrayList<>();
                try {
                    // Expects the file to hold a top-level array; if the text is not a valid array
                    // the constructor throws, nothing is added and the adapter receives an empty
                    // list.
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject= jsonArray.getJSONObject(i);
                        // getString throws when a key is absent, and the catch sits outside the
                        // loop, so parsing stops at that object while earlier rows are kept: if
                        // the third object lacks "phone", two rows are shown.
                        String url = jsonObject.getString("url");
                        String title = jsonObject.getString("title");
                        String qc = jsonObject.getString("qc");
                        String zs = jsonObject.getString("zs");
                        String desc = jsonObject.getString("desc");
                        String phone = jsonObject.getString("phone");
                        String res = jsonObject.getString("res");

                        NewsBean newsBean = new NewsBean();
                        newsBean.setUrl(url);
                        newsBean.setTitle(title);
                        // JSON keys map onto differently named bean properties: qc goes to change,
                        // zs to author and desc to content.
                        newsBean.setChange(qc);
                        newsBean.setAuthor(zs);
                        newsBean.setContent(desc);
                        newsBean.setPhone(phone);
                        newsBean.setRes(res);

                        newsBeans.add(newsBean);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }

                // Replaces the adapter's data with whatever was parsed, including an empty list
                // when the first object fails.
                commonAdapter.setNewData(newsBeans);
            }
        },300);
    }

    /**
     * Both gestures are enabled but fetch nothing; each handler only closes its indicator after
     * 500 ms.
     */
    private void initRefresh(){
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Puts the footer into its no-more-data state, so later load-more pulls no
                        // longer trigger loading.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                },500);
            }
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the header without touching the adapter, so the rows stay as
                        // first loaded.
                        refreshLayout.finishRefresh();
                    }
                },500);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void initInject() {
        // Asks the fragment component obtained from BaseFragment to inject this fragment's
        // dependencies.
        getFragmentComponent().inject(this);
    }

    @Override
    public void showToutiao(List<LunboResponBean> data) {

    }

    @Override
    public void showToutiaoError() {

    }

    @Override
    public void showLunbo(List<LunboResponBean> data) {

    }

    @Override
    public void showFindSearchWareHouse(List<LunboResponBean> data) {

    }

    @Override
    public void showFindSearchWareHouseError() {

    }

    @Override
    public void showFindSearchReceipt(List<LunboResponBean> data) {

    }

    @Override
    public void showFindSearchReceiptError() {

    }

    @Override
    public void showFindSearchShebeig(List<LunboResponBean> data) {

    }

    @Override
    public void showFindSearchShebeigError() {

    }

    @Override
    public void showRecommendSuccess(List<TaobaoGoodsResponBean> data) {

    }

    @Override
    public void showRecommendFail() {

    }

    @Override
    public void apiLiwuZhuantiSuccess(List<TaobaoGoodsResponBean> data) {

    }

    @Override
    public void apiLiwuZhuantiFail() {

    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * The layout must contain views with the refreshLayout, recyclerView and toolbar ids, or the
     * view binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_se;
    }
}
