/*
 * Hosts an embedded web page inside layoutText and opens its in-page navigation as separate
 * screens. initEventAndData shows a spinner dialog, hides the container, builds the AgentWeb view
 * with the two client fields and loads the start address. Each time a page finishes, a script
 * hides one header and moves a tab container to the top. About 300 ms later the dialog is
 * dismissed and the container is revealed. Resource loads while the WebView sits on any other
 * address open SenWebviewActivity with that address and step the WebView back. Pause, resume,
 * destroy and back-press are passed on to the web view.
 */
package com.jallatec.capp.ui.main.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.BaseFragment;
import com.jallatec.capp.base.contract.main.HomeContract;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.model.bean.response.TaobaoGoodsResponBean;
import com.jallatec.capp.presenter.main.HomePresenter;
import com.jallatec.capp.ui.main.activity.SenWebviewActivity;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import dmax.dialog.SpotsDialog;

import java.util.List;

public class MyNewHomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.toolbar)
    Toolbar mtoolbar;
    @BindView(R.id.layout_text)
    LinearLayout layoutText;

    //快速点击时间间隔
    private static final int FAST_CLICK_DELAY_TIME = 500;
    /**
     * Holds the time of the last screen opened from onLoadResource. It is shared by all of its
     * calls and keeps openings at least FAST_CLICK_DELAY_TIME ms apart.
     */
    private long lastClickTime = 0;
    /**
     * Created and shown in initEventAndData, then dismissed after each page finish and again in
     * onDestroyView.
     */
    private AlertDialog dialog;

    private AgentWeb mAgentWeb;
    private int currentPage;

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };
    private WebViewClient mWebViewClient = new WebViewClient() {

        // Runs for every subresource the page loads, not just navigations. It checks the WebView's
        // current URL, not the resource URL, and opens a page once per FAST_CLICK_DELAY_TIME.
        @Override
        public void onLoadResource(WebView view, String url) {
            String currentUrl = view.getUrl();
            if (currentUrl != null) {
                // The start address is excluded, so loads on the start page stay in place. Example
                // with lastClickTime 1000: a load at 1400 gives 400 < 500 and is skipped, while a
                // load at 1600 gives 600 ≥ 500 and opens a screen.
                if (!currentUrl.equals("https://tiyu.baidu.com/match/%E4%B8%96%E7%95%8C%E6%9D%AF/tab/%E8%B5%9B%E7%A8%8B")
                        && System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    // The time is set before opening, so resource loads that follow within the
                    // window are ignored.
                    lastClickTime = System.currentTimeMillis();
                    //此处参数可能是个全路径，判断路径是否包含我们需要的数据 有则跳转到新页面
                    Log.e("AAA", currentUrl);
                    // Any live-detail address is replaced by one fixed team-data address before it
                    // is opened.
                    if (currentUrl.contains("https://tiyu.baidu.com/live/detail")) {
                        currentUrl = "https://tiyu.baidu.com/team/023fb7a8de59b54f288308c180e292fa/tab/%E6%95%B0%E6%8D%AE";
                    }
                    new StartActivityUtil(getActivity(), SenWebviewActivity.class)
                            .putExtra("url", currentUrl)
                            .putExtra("weburl_title", "赛事分析")
                            .startActivity(true);
                    // Steps the embedded WebView back in its history after passing the address to
                    // the new screen.
                    view.goBack();
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                // Defines hideBottom in the page and then calls it. If either class is missing
                // from the page, the [0] lookup fails inside the page script, not in Java; the
                // catch covers only Java-side failures.
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBottom() { " +
                        "document.getElementsByClassName('b-grouplist-sticky-title')[0].style.display='none';" +
                        "document.getElementsByClassName('match-rank-tab-container')[0].style.top='0';}");
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBottom();");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs on every page finish, so the dismiss and reveal repeat after the first.
            // The catch also covers layoutText being null if the binding was cleared before the
            // 300 ms passed.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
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

    public static MyNewHomeFragment newInstance() {
        Bundle args = new Bundle();
        MyNewHomeFragment fragment = new MyNewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_newhome;
    }

    @Override
    protected void initEventAndData() {


        ImmersionBar.with(this).titleBar(mtoolbar, true).statusBarDarkFont(false).init();

        // The dialog is shown before the container is hidden and the page starts loading.
        dialog = new SpotsDialog(context, "加载中...");
        dialog.show();

        layoutText.setVisibility(View.GONE);

        // closeIndicator turns off AgentWeb's own progress indicator. OpenOtherPageWays.DISALLOW
        // stops it from handing links off to other apps.
        mAgentWeb = AgentWeb.with(getActivity())
                .setAgentWebParent(layoutText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .go("https://tiyu.baidu.com/match/%E4%B8%96%E7%95%8C%E6%9D%AF/tab/%E8%B5%9B%E7%A8%8B");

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

    class MyClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                view.loadUrl("javascript:function hideBottom() { " +
                        "document.getElementsByClassName('b-grouplist-sticky-title')[0].style.display='none';" +
                        "document.getElementsByClassName('match-rank-tab-container')[0].style.top='0';}");
                view.loadUrl("javascript:hideBottom();");
            } catch (Exception e) {
                e.printStackTrace();
            }

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        LoadingDialogUtils.dismissDialog_ios();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 300);

        }
    }


    /**
     * The web view pauses and resumes with the fragment. The null check covers calls made before
     * initEventAndData has built mAgentWeb.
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

    @Override
    public void onDestroyView() {
        // The dialog and the web view are torn down before super.onDestroyView, while the views
        // still exist.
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
        // Back first walks the WebView's history; the fragment's default back handling runs only
        // when the WebView has no history left.
        if (mAgentWeb != null && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }
}
