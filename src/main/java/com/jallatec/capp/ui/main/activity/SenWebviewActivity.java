/*
 * Hosts a web page inside mcontainer using AgentWeb, taking the URL from the "url" extra and an
 * optional toolbar title from "weburl_title". A loading dialog and an overlay view are shown
 * before loading. Each time a page finishes, script is injected to hide two page elements, and 300
 * ms later the dialog and overlay are hidden. The activity's pause, resume and destroy callbacks
 * are passed on to AgentWeb so the WebView follows the activity lifecycle.
 */
package com.jallatec.capp.ui.main.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import dmax.dialog.SpotsDialog;

public class SenWebviewActivity extends SimpleActivity {

    Activity activity;

    @BindView(R.id.mcontainer)
    LinearLayout mcontainer;
    @BindView(R.id.tv_title)
    TextView barTitle;
    private String webTitle;

    private AgentWeb mAgentWeb;
    @BindView(R.id.loadView)
    View loadView;
    private AlertDialog dialog;

    /**
     * Only defers to the default title handling, so the page title is not copied into the toolbar.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

    };
    /**
     * Supplies the page-finished hook that tidies the page and ends the loading state; the other
     * overrides only defer to the defaults.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 网页加载完成之后，调用hideBottom()方法
            try {
                // Defines hideBottom in the page, which hides the first element with each of two
                // class names, so it can only work once the document exists. If the first element
                // is missing, the script stops inside the page before hiding the second, and no
                // Java exception results.
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function " +
                        "hideBottom() { document.getElementsByClassName" +
                        "('b-grouplist-sticky-title')[0].style.display='none';" +
                        "document.getElementsByClassName('wa-live-detai-guess wa-livedetail-analysis-guess')[0].style.display='none';" +
                        "}");
                // A separate loadUrl call runs the function just defined.
                mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBottom();");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The new Handler is bound to the calling thread's looper, which is the UI thread for
            // WebViewClient callbacks, so the views can be touched. onPageFinished can fire more
            // than once, and dismissing a dialog that is already gone has no effect.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        loadView.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 300);

        }


    };

    public void setBarTitle(String title) {
        barTitle.setText(title);
    }

    @Override
    protected void initEventAndData() {
        // An absent or empty title leaves whatever title the layout or base class set.
        webTitle = getIntent().getStringExtra("weburl_title");
        if (!TextUtils.isEmpty(webTitle)) {
            barTitle.setText(webTitle);
        }

        // The loading state is raised before the AgentWeb is built, so it covers the whole first
        // load.
        dialog = new SpotsDialog(mContext, "加载中...");
        dialog.show();
        loadView.setVisibility(View.VISIBLE);


        // Links that would open other apps are refused, and unknown URL schemes are intercepted.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mcontainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAgentWeb stays null if setup threw before it was assigned, so each forwarded lifecycle
        // callback checks it first.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_sen_webview;
    }

}
