/*
 * Drives the "我的" profile screen. Setup turns on a pull-to-refresh container, whose refresh only
 * plays the animation, and fills a three-column shortcut grid. Clicks on the grid and on the bound
 * header and row views open other screens, web pages, or a centered contact popup. Each time the
 * fragment becomes visible, the nickname field is filled from the stored token. The presenter's
 * user-info callbacks only dismiss the loading dialog and end the refresh animation.
 */
package com.jallatec.capp.ui.my.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallatec.capp.R;
import com.jallatec.capp.app.App;
import com.jallatec.capp.base.BaseFragment;
import com.jallatec.capp.base.contract.my.MyContract;
import com.jallatec.capp.model.bean.local.MyIconbean;
import com.jallatec.capp.model.bean.response.UserInfoResponBean;
import com.jallatec.capp.presenter.my.MyPresenter;
import com.jallatec.capp.ui.main.activity.MyRuleActivity;
import com.jallatec.capp.ui.my.activity.CommonActivity;
import com.jallatec.capp.ui.my.activity.FeedbackActivity;
import com.jallatec.capp.ui.my.activity.SettingActivity;
import com.jallatec.capp.ui.my.adapter.IconTitleAdapter;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.web.MyWebviewActivity;
import com.jallatec.capp.widget.dialog.CustomBasePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：我的
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {


    @BindView(R.id.iv_my_head)
    RoundedImageView ivMyHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.xbanner)
    XBanner xbanner;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;




    /**
     * The arguments Bundle is empty, and setting it still gives the fragment an arguments object.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refresh setup and grid setup both use views bound from the layout, so they need the bound
     * fields to be non-null.
     */
    @Override
    protected void initEventAndData() {
        //初始化刷新
        initRefreshLayout();
        initBibei();

    }

    /**
     * The name field is filled 300 ms after the fragment becomes visible, from the stored token,
     * unless the view has been unbound by then. The catch covers only posting the Runnable.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tvNickname == null) {
                        return;
                    }
                    String name = App.getAppComponent().preferencesHelper().getToken();
                    // TextUtils.isEmpty is true for both null and "", so a missing token clears
                    // the field instead of showing "null".
                    if (TextUtils.isEmpty(name)){
                        tvNickname.setText("");
                    }else{
                        tvNickname.setText(name);
                    }
                }
            }, 300);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Only pull-down refresh is turned on, with over-scroll bounce and drag. Load-more stays off
     * because the grid is fixed.
     */
    private void initRefreshLayout() {
        //是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(true);
        //是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(false);
        //是否启用越界回弹
        refreshLayout.setEnableOverScrollBounce(true);
        //是否启用越界拖动
        refreshLayout.setEnableOverScrollDrag(true);
        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // No data is reloaded here. The header simply closes after a 1000 ms delay.
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Builds the fixed three-entry shortcut grid. The item order fixes the click positions 0, 1
     * and 2 that the listener below handles.
     */
    private void initBibei() {
        List<MyIconbean> list = new ArrayList<>();
        // Icons are drawable resource ids, which fits the adapter's type 1 that sets them
        // directly.
        list.add(new MyIconbean("常见问题", R.mipmap.icon_bibei_cjwt));
        list.add(new MyIconbean("意见反馈", R.mipmap.icon_bibei_yjfk));
        list.add(new MyIconbean("联系我们", R.mipmap.icon_bibei_kfzx));

        // Three columns hold the three shortcuts in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the grid does not scroll on its own inside the outer
        // scrolling container.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        IconTitleAdapter iconTitleAdapter=new IconTitleAdapter(R.layout.item_icon_title,1);
        iconTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                App.getAppComponent().preferencesHelper().getToken();
                // The positions match the order of the list: 0 opens the FAQ screen, 1 opens
                // feedback, and 2 shows the contact popup. Any other position does nothing.
                switch (position){
                    case 0://常见问题
                        new StartActivityUtil(context, CommonActivity.class).startActivity(true);
                        break;
                    case 1://意见反馈
                            new StartActivityUtil(context, FeedbackActivity.class).startActivity(true);
                        break;
                    case 2://联系我们
                        // The popup is built with empty strings and a null final argument, and its
                        // title is set afterwards to the support email.
                        CustomBasePopup contactPopup = new CustomBasePopup(activity, "联系我们", "","", null);
                        contactPopup.setTitleText("客服邮箱 support@mailbox-a.example");
                        contactPopup.setPopupGravity(Gravity.CENTER);
                        contactPopup.showPopupWindow();
                        break;
                }

            }
        });
        recyclerView.setAdapter(iconTitleAdapter);
        // The adapter is attached first and then given its data, which shows the three items.
        iconTitleAdapter.setNewData(list);


    }


    /**
     * The listeners from MyFragment_ViewBinding route clicks from these eight ids here. A view id
     * outside the switch falls through with no action.
     */
    @OnClick({R.id.iv_message,R.id.layout_info,R.id.layout_setting, R.id.layout_pb,R.id.layout_yjfk, R.id.layout_lxwm, R.id.layout_about_us, R.id.layout_yhxy})
    public void doClick(View view) {
        App.getAppComponent().preferencesHelper().getToken();
        switch (view.getId()) {
            case R.id.iv_message://规则
                new StartActivityUtil(context, MyRuleActivity.class).startActivity(true);
                break;
            // The info row and the settings row both open SettingActivity.
            case R.id.layout_info://信息
            case R.id.layout_setting:
                new StartActivityUtil(activity, SettingActivity.class).startActivity(true);
                break;

            // Help opens the same CommonActivity as the grid's FAQ entry, and feedback and contact
            // below copy the grid's actions.
            case R.id.layout_pb://帮助
                new StartActivityUtil(context, CommonActivity.class).startActivity(true);
                break;
            case R.id.layout_yjfk://意见反馈
                new StartActivityUtil(context, FeedbackActivity.class).startActivity(true);
                break;
            case R.id.layout_lxwm://联系我们
                CustomBasePopup contactPopup = new CustomBasePopup(activity, "联系我们", "","", null);
                contactPopup.setTitleText("客服邮箱 support@mailbox-b.example");
                contactPopup.setPopupGravity(Gravity.CENTER);
                contactPopup.showPopupWindow();
                break;
            case R.id.layout_about_us://隐私协议
                // Opens the privacy policy in the in-app web view, passing the page URL and the
                // title under the keys "url" and "weburl_title".
                new StartActivityUtil(activity, MyWebviewActivity.class)
                        .putExtra("url", "https://privacy.example/file/h241.html")
                        .putExtra("weburl_title", "隐私政策")
                        .startActivity(true);
                break;
            case R.id.layout_yhxy://用户协议

                // The user agreement comes from a page bundled in the app assets, not from the
                // network.
                new StartActivityUtil(activity, MyWebviewActivity.class)
                        .putExtra("url", "file:///android_asset/aent.html")
                        .putExtra("weburl_title", "用户协议")
                        .startActivity(true);
                break;
        }
    }




    @Override
    protected void initInject() {
        // Injects this fragment's dependencies from the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout that supplies every view id bound and clicked here.
        return R.layout.fragment_my;
    }

    /**
     * Nothing is done with content messages on this screen.
     */
    @Override
    public void showContent(String string) {


    }

    /**
     * Avatar updates cause no change on this screen.
     */
    @Override
    public void settingAvaterSuccess() {

    }

    /**
     * User data from the presenter is not shown. The callback only closes the loading dialog and
     * ends the pull-to-refresh.
     */
    @Override
    public void showUserInfo(UserInfoResponBean bean) {
        LoadingDialogUtils.dismissDialog_ios();
        // The null check covers a callback that arrives after unbind has cleared refreshLayout.
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showUserInfoError() {
        // On error, only the refresh animation is stopped.
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
        }
    }


}
