/*
 * Shows a remote web page inside the fragment through AgentWeb and hides parts of that page with
 * injected JavaScript. initEventAndData shows a loading dialog, hides the container and loads the
 * page into it. When a page finishes, mWebViewClient injects a script that hides navigation,
 * search and banner blocks and makes every link do nothing. Then, 300 ms later, it closes the
 * dialog and reveals the container, so the page only appears after it has been trimmed. Pause,
 * resume and view destruction are forwarded to AgentWeb, the back key walks the web history before
 * leaving, and the home contract view methods are empty.
 */
package com.jallatec.capp.ui.main.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.BaseFragment;
import com.jallatec.capp.base.contract.main.HomeContract;
import com.jallatec.capp.model.bean.local.NewsBean;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.model.bean.response.TaobaoGoodsResponBean;
import com.jallatec.capp.presenter.main.HomePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import dmax.dialog.SpotsDialog;

import java.util.List;

public class SenMyNewHomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    public static SenMyNewHomeFragment newInstance() {
        Bundle args = new Bundle();
        SenMyNewHomeFragment fragment = new SenMyNewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar mtoolbar;
    /**
     * Created in initEventAndData and null until then, which is why the lifecycle methods below
     * check it.
     */
    private AgentWeb mAgentWeb;
    /**
     * Loading dialog shown from setup until a page has finished; it is also dismissed when the
     * view is destroyed.
     */
    private AlertDialog dialog;
    @BindView(R.id.layout_text)
    LinearLayout layoutText;

    @Override
    protected void initEventAndData() {
        ImmersionBar.with(this).titleBar(mtoolbar, true).statusBarDarkFont(false).init();
        // SpotsDialog whose text means "loading".
        dialog = new SpotsDialog(context, "加载中...");
        dialog.show();
        // The container stays hidden so the untrimmed page is never seen; the delayed task in
        // onPageFinished makes it visible.
        layoutText.setVisibility(View.GONE);

        // The two clients are field initializers, so they already exist when this runs. DISALLOW
        // stops window.open and redirects from opening other apps. mAgentWeb is assigned once go
        // returns, before any page callback on this thread can read it.
        mAgentWeb = AgentWeb.with(getActivity())
                //传入AgentWebde的父控件。
                .setAgentWebParent(layoutText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                //设置 AgentWeb 向webview 设置WebChromeClient
                .setWebChromeClient(mWebChromeClient)
                //设置WebViewClient
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                //是否允许使用 window.open，及重定向是否打开其他APP 详细参考 DefaultWebClient.OpenOtherPageWays
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其它应用
                //创建
                .createAgentWeb()
                .go("https://mdata.qiang100.com/renqibang/puke.html");


    }
    private long lastClickTime = 0;

    /**
     * Only calls the base class; the page title is not used.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };
    private int currentPage;
    /**
     * Runs for every page the WebView finishes, so the script is reinjected and the container
     * shown again after each load, not just the first.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Two loadUrl calls are needed: the first defines hideBottom in the page and the
            // second invokes it. Rewriting every anchor's href to a no-op keeps taps on the
            // trimmed page.
            try {
                //定义并调用js，隐藏页面导航、搜索等元素并屏蔽链接
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBottom() { document.getElementsByClassName('bq-navbar')[0].style.display='none';document.getElementsByClassName('special-navs clearfix')[0].style.display='none';document.getElementsByClassName('special-search')[0].style.display='none';document.getElementsByClassName('recommend-list')[0].style.display='none';document.getElementsByClassName('left-bottom-banner')[0].style.display='none';document.getElementsByClassName('special-top')[0].style.display='none';document.getElementsByClassName('spe-top-fix-zw')[0].style.display='none';var how = document.getElementsByClassName('brand-how');Array.prototype.forEach.call(how, function (element) {        element.style.display='none';    });var btn = document.getElementsByClassName('brand-btn');Array.prototype.forEach.call(btn, function (element) {        element.style.display='none';    });var alla = document.getElementsByTagName('a');for(var j = 0; j < alla.length; j++){                alla[j].href='javascript:;'}document.getElementsByClassName('special-list')[0].style.top='0';}");
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBottom();");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The 300 ms delay gives the script time to hide elements before the container is
            // shown; any exception is printed rather than thrown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The dialog may already be dismissed from an earlier page load, and
                        // calling dismiss again does no harm.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        layoutText.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 300);
        }
    };

    public void showNewsListContent(NewsBean data) {

    }

    public void showNewsListContentError() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Forwards pause and resume to AgentWeb so the WebView pauses and resumes with the fragment;
     * the null check covers calls made before initEventAndData.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    /**
     * Dismisses the dialog and destroys the web view before the base class tears the view down, so
     * neither outlives the fragment's view.
     */
    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first navigates the WebView history and consumes the press; only when there is no
        // history does it fall back to the base behaviour.
        if (mAgentWeb != null && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
            return true;
        }
        return super.onBackPressedSupport();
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
     * The layout must provide the toolbar and layout_text ids bound by
     * SenMyNewHomeFragment_ViewBinding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sen_my_newhome;
    }
}
