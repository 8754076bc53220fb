/*
 * Builds a home screen from bundled JSON assets and fixed resources, with no network calls.
 * initEventAndData sets up the toolbar, a one-line welcome flipper, the two-column list from
 * anli.json (via initRecommend), a load-more footer that only shows a short loading dialog (via
 * initRefresh), a one-slide banner from the first entry of d2.json, and a three-entry shortcut
 * grid. Taps open detail or list activities through StartActivityUtil; detail screens receive the
 * tapped MgubiBean under the extra key data_details.
 */
package com.jallatec.capp.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.app.App;
import com.jallatec.capp.base.BaseImmersionFragment;
import com.jallatec.capp.model.bean.local.CustomModel;
import com.jallatec.capp.model.bean.local.MgubiBean;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.ui.main.activity.MyCunChupsListActivity;
import com.jallatec.capp.ui.main.activity.MyHangyeDtListActivity;
import com.jallatec.capp.ui.main.activity.MyHuocheListActivity;
import com.jallatec.capp.ui.main.activity.MyHuoyuanListActivity;
import com.jallatec.capp.ui.main.activity.NewsDetailsActivity1;
import com.jallatec.capp.ui.main.activity.NewsDetailsActivity2;
import com.jallatec.capp.ui.main.adapter.GubiRemenAdapter;
import com.jallatec.capp.ui.my.activity.RuleActivity;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.utils.StringUtil;
import com.jallatec.capp.widget.GabrielleViewFlipper;
import com.jallatec.capp.widget.XRecyclerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.OnDoubleClickListener;
import com.stx.xhb.androidx.XBanner;
import com.wihaohao.PageGridView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseImmersionFragment {

    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;

    @BindView(R.id.recyclerView_recommend)
    XRecyclerView recyclerViewRecommend;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.vp_grid_view)
    PageGridView vpGridView;

    @BindView(R.id.vf_news)
    GabrielleViewFlipper vfNews;

    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;

    @BindView(R.id.xbanner)
    XBanner xbanner;

    /**
     * Holds the anli.json entries; its click listener reads items back by position to pick the
     * bean passed to NewsDetailsActivity1.
     */
    private GubiRemenAdapter homeRecommendAdapter;

    /**
     * Backs the shortcut grid; the order of entries decides which list activity
     * PageGridViewItemClickListener opens for each position.
     */
    private List<CustomModel> customModelList;

    /**
     * Attaches an empty Bundle, so getArguments() returns non-null even though no argument is read
     * here.
     */
    public static NewHomeFragment newInstance() {
        Bundle args = new Bundle();
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void initEventAndData() {
        // ImmersionBar pads the toolbar by the status bar height so its content is not drawn under
        // the status bar.
        ImmersionBar.setTitleBar(this, mtoolbar);
        // Inflated with no parent; the cast needs the root of item_viewflipper to be a TextView,
        // or a ClassCastException is thrown here.
        TextView textView = (TextView) View.inflate(context, R.layout.item_viewflipper, null);
        textView.setText("欢迎使用" + getString(R.string.app_name) + "App,我们会努力提高用户的使用体验！");
        // OnDoubleClickListener calls onNoDoubleClick only for taps it does not treat as a rapid
        // repeat, so a quick double tap opens RuleActivity once.
        textView.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                App.getAppComponent().preferencesHelper().getToken();
                new StartActivityUtil(activity, RuleActivity.class).startActivity(true);
            }
        });
        vfNews.addView(textView);

        // The recommendation list and the footer are set up before the banner, so a failure
        // parsing d2.json below still leaves them in place.
        initRecommend();
        initRefresh();
        Gson gson = new Gson();
        String json = StringUtil.getJson(activity, "d2.json");
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds MgubiBean objects instead of maps.
        Type type = new TypeToken<List<MgubiBean>>() {
        }.getType();
        // Requires at least one entry: a null result or an empty list makes mList.get(0) below
        // throw and stops the rest of this setup.
        final List<MgubiBean> mList = gson.fromJson(json, type);

        // The banner always holds exactly one slide, whose image name is the res value of the
        // first d2.json entry.
        List<LunboResponBean> bannerIndexs = new ArrayList<>();
        LunboResponBean bannerBean = new LunboResponBean();
        bannerBean.setImage1(mList.get(0).getRes());
        bannerIndexs.add(bannerBean);

        xbanner.setBannerData(bannerIndexs);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView mImageView = (ImageView) view;
                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // getIdentifier turns the image name into a mipmap id in this app's package; it
                // yields 0 when no mipmap has that name.
                Glide.with(context).load(context.getResources().getIdentifier(bannerIndexs.get(position).getImage1(), "mipmap", getActivity().getPackageName()))
                        .dontAnimate()
                        .into(mImageView);
            }
        });

        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                try {
                    // Every slide opens the first d2.json entry whatever the position; with the
                    // single slide built above these coincide.
                    new StartActivityUtil(context, NewsDetailsActivity2.class)
                            .putExtra("data_details", mList.get(0))
                            .startActivity(true);
                } catch (Exception e) {
                    // A failure while starting the activity is printed and swallowed, so the tap
                    // simply does nothing.
                    e.printStackTrace();
                }
            }
        });

        // Three entries fill grid positions 0 to 2, which map to the first three branches of
        // PageGridViewItemClickListener.
        customModelList = new ArrayList<>();
        customModelList.add(new CustomModel(activity, "扑克品牌", R.mipmap.home1));
        customModelList.add(new CustomModel(activity,"扑克机械", R.mipmap.home2));
        customModelList.add(new CustomModel(activity,"扑克故事", R.mipmap.home3));

        vpGridView.setVisibility(View.VISIBLE);
        vpGridView.setData(customModelList);
        vpGridView.setOnItemClickListener(new PageGridViewItemClickListener());
    }

    private void initRefresh() {
        // Pull-down refresh is off, so of the two callbacks only onLoadMore is reached from the
        // footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                // The Handler posts to the thread that created it; after 600 ms the dialog closes
                // and the footer is marked as having no more data, so later pulls stop asking.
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.dismissDialog_ios();
                        refreshLayout.finishRefresh();
                    }
                }, 600);
            }
        });
        // Shows the loading dialog for 500 ms when the screen is set up, although nothing is
        // loaded in that time.
        LoadingDialogUtils.show(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtils.dismissDialog_ios();
            }
        }, 500);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    private void initRecommend() {
        // Two columns, so the recommendations appear as pairs side by side.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewRecommend.setLayoutManager(gridLayoutManager);
        homeRecommendAdapter = new GubiRemenAdapter(R.layout.item_wanfa);
        // Nested scrolling is off so the list scrolls together with the enclosing NestedScrollView
        // instead of by itself.
        recyclerViewRecommend.setNestedScrollingEnabled(false);
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter's data is the MgubiBean list parsed from
                // anli.json below.
                MgubiBean bean = (MgubiBean) adapter.getItem(position);
                new StartActivityUtil(context, NewsDetailsActivity1.class)
                        .putExtra("data_details", bean)
                        .startActivity(true);
            }
        });
        recyclerViewRecommend.setAdapter(homeRecommendAdapter);
        Gson gson = new Gson();
        String json = StringUtil.getJson(activity, "anli.json");
        Type type = new TypeToken<List<MgubiBean>>() {
        }.getType();
        // A null result from empty JSON text is passed straight to setNewData.
        List<MgubiBean> allList = gson.fromJson(json, type);
        homeRecommendAdapter.setNewData(allList);
    }

    /**
     * Left empty, so the status bar is not reconfigured here beyond the toolbar padding set in
     * initEventAndData.
     */
    @Override

    public void initImmersionBar() {
    }

    /**
     * Maps a shortcut position to a list activity; positions outside 0 to 3 do nothing, and any
     * exception while starting is printed and swallowed.
     */
    public class PageGridViewItemClickListener implements PageGridView.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            try {
                if (position == 0) {
                    new StartActivityUtil(activity, MyHuoyuanListActivity.class)
                            .startActivity(true);
                } else if (position == 1) {

                    new StartActivityUtil(activity, MyCunChupsListActivity.class)
                            .startActivity(true);
                } else if (position == 2) {

                    new StartActivityUtil(activity, MyHuocheListActivity.class)
                            .startActivity(true);

                } else if (position == 3) {

                    new StartActivityUtil(activity, MyHangyeDtListActivity.class)
                            .startActivity(true);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
