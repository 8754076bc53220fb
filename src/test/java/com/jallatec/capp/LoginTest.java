/*
 * Robolectric tests for the login entry screen, phone login, registration and the web page screen.
 * TestSupport helpers start screens, type, click, and read toasts and started intents. setUp gives
 * each test a fresh API server, and tearDown stops it and calls idle. Tests that need another
 * server stop this one themselves, null the field and point the App.API_SETTING system property
 * elsewhere. Within a test, account state carries over through the app's token and Realm store.
 * markDeleted posts the deletion marker itself through OkGo.
 */
package com.jallatec.capp;

import static com.jallatec.capp.TestSupport.app;
import static com.jallatec.capp.TestSupport.assertStarted;
import static com.jallatec.capp.TestSupport.click;
import static com.jallatec.capp.TestSupport.logIn;
import static com.jallatec.capp.TestSupport.register;
import static com.jallatec.capp.TestSupport.idle;
import static com.jallatec.capp.TestSupport.nextStarted;
import static com.jallatec.capp.TestSupport.start;
import static com.jallatec.capp.TestSupport.text;
import static com.jallatec.capp.TestSupport.toast;
import static com.jallatec.capp.TestSupport.type;
import static com.jallatec.capp.TestSupport.waitFor;
import static com.jallatec.capp.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallatec.capp.app.App;
import com.jallatec.capp.model.bean.response.UserInfoResponBean;
import com.jallatec.capp.ui.login.activity.LoginMainActivity;
import com.jallatec.capp.ui.login.activity.PhoneLoginActivity;
import com.jallatec.capp.ui.login.activity.PhoneRegistbindActivity;
import com.jallatec.capp.ui.main.activity.MainActivity;
import com.jallatec.capp.web.MyWebviewActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

import apistandin.ApiServer;

/** Jobs 1 to 4: the login screens, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A valid 11-digit number: 1, then 8 (inside 3 to 9), then nine more digits.
     */
    private static final String PHONE = "13812345678";
    /**
     * Set to null once a test stops the server itself, so tearDown gets null rather than a server
     * that is already stopped.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startApi();
    }

    @After
    public void tearDown() {
        TestSupport.stopApi(server);
        idle();
    }

    @Test
    public void loginMainRefusesUntilAgreementTickedThenOpensEachScreen() {
        LoginMainActivity activity = start(LoginMainActivity.class);
        click(activity, R.id.tv_login);
        assertEquals("请选择用户协议", toast());
        click(activity, R.id.tv_regist);
        assertEquals("请选择用户协议", toast());
        // Neither refused click may have opened a screen.
        assertNull(nextStarted());

        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        click(activity, R.id.tv_login);
        // Both entry buttons pass login_type 1. Mode 2 is tested later, where the registration
        // screen shows its change-password title.
        assertEquals(1, assertStarted(PhoneLoginActivity.class).getIntExtra("login_type", 0));
        click(activity, R.id.tv_regist);
        assertEquals(1, assertStarted(PhoneRegistbindActivity.class).getIntExtra("login_type", 0));
        click(activity, R.id.tv_yhxy);
        Intent agreement = assertStarted(MyWebviewActivity.class);
        // The agreement is a page bundled in the app's assets, while the privacy policy is a
        // remote page. Both reach the web screen through the url and weburl_title extras.
        assertEquals("file:///android_asset/aent.html", agreement.getStringExtra("url"));
        assertEquals("用户协议", agreement.getStringExtra("weburl_title"));
        click(activity, R.id.tv_yszc);
        Intent privacy = assertStarted(MyWebviewActivity.class);
        assertEquals("https://docs.example/file/h241.html", privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("weburl_title"));
    }

    @Test
    public void webPageShowsTitleAndUrlAndDropsLoadingWhenFinished() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebviewActivity.class)
                .putExtra("url", "file:///android_asset/aent.html").putExtra("weburl_title", "用户协议");
        MyWebviewActivity activity = start(MyWebviewActivity.class, intent);
        assertEquals("用户协议", text(activity, R.id.tv_title));
        // The WebView has no id binding, so the test takes it as the first child of mcontainer.
        WebView webView = (WebView) ((LinearLayout) activity.findViewById(R.id.mcontainer)).getChildAt(0);
        assertEquals("file:///android_asset/aent.html", shadowOf(webView).getLastLoadedUrl());
        // Until the page finishes, both the loading dialog and loadView stay up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadView).getVisibility());
        // the page the agreement names is in the app's assets
        assertTrue(new String(activity.getAssets().open("aent.html").readAllBytes(), "UTF-8").contains("用户协议"));

        // Robolectric's WebView never finishes a load by itself, so the test calls the client's
        // onPageFinished directly.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/aent.html");
        waitFor(() -> activity.findViewById(R.id.loadView).getVisibility() == View.GONE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        register(PHONE, "pw123");
        waitForToast("注册成功");
        assertStarted(MainActivity.class);
        // A successful registration signs the user in at once, and the token holds the phone
        // number.
        assertEquals(PHONE, app().getAppComponent().preferencesHelper().getToken());
        // The password is not stored locally, even straight after registration.
        assertNull(app().getAppComponent().realmHelper().getUserInfoByMobile(PHONE).getPassword());
        // Clears the token so that the login below has to set it again.
        app().getAppComponent().preferencesHelper().setToken("");

        PhoneLoginActivity login = logIn(PHONE, "pw123");
        waitForToast("登录成功");
        assertStarted(MainActivity.class);
        // A successful login finishes the login screen as it opens the main screen.
        assertTrue(login.isFinishing());
        assertEquals(PHONE, app().getAppComponent().preferencesHelper().getToken());
        UserInfoResponBean stored = app().getAppComponent().realmHelper().getUserInfoByMobile(PHONE);
        assertEquals(PHONE, stored.getMobile());
        // the password is not kept on the phone
        assertNull(stored.getPassword());
    }

    @Test
    public void loginShowsServerRefusalAndDeletedAccountAndNetworkFailure() {
        register(PHONE, "pw123");
        waitForToast("注册成功");

        PhoneLoginActivity login = logIn(PHONE, "wrong");
        // A wrong password leaves the login screen open for another try.
        waitForToast("账号密码不匹配！");
        assertFalse(login.isFinishing());

        // a deleted account: its phone is listed among the account's tools
        markDeleted(PHONE);
        logIn(PHONE, "pw123");
        waitForToast("账号不存在！");
        // Drops the main screen started by the registration at the top, so the null check covers
        // only the logins after it.
        nextStarted();
        assertNull(nextStarted());

        TestSupport.stopApi(server);
        server = null;
        // Nothing is expected to listen on local port 1, so the connection fails and the app must
        // report a network problem.
        System.setProperty(App.API_SETTING, "http://127.0.0.1:1");
        logIn(PHONE, "pw123");
        waitForToast("请检查网络！");
    }

    @Test
    public void phoneLoginChecksEachFieldAndTogglesPassword() {
        PhoneLoginActivity activity = start(PhoneLoginActivity.class);
        click(activity, R.id.tv_login);
        // The checks run in a fixed order: agreement, empty phone, phone format, password. Each
        // input below fixes only the first check that fails, to reach the next one.
        assertEquals("请选择用户协议", toast());
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        click(activity, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        // 12345 has only five digits, too short for the 11-digit format.
        type(activity, R.id.et_phone, "12345");
        click(activity, R.id.tv_login);
        assertEquals("请输入正确手机号", toast());
        type(activity, R.id.et_phone, PHONE);
        click(activity, R.id.tv_login);
        assertEquals("请输入密码", toast());
        // A failed check must never open a screen.
        assertNull(nextStarted());

        EditText pwd = activity.findViewById(R.id.et_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity, R.id.iv_eye);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // While the password shows as plain text, the eye icon switches to its eye-off image. A
        // second click brings the mask back.
        assertEquals(R.mipmap.btn_equip_setting_eye_off, shadowOf(((ImageView) activity.findViewById(R.id.iv_eye)).getDrawable()).getCreatedFromResId());
        click(activity, R.id.iv_eye);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(activity, R.id.tv_regist);
        assertStarted(PhoneRegistbindActivity.class);
        click(activity, R.id.tv_yszc);
        Intent privacy = assertStarted(MyWebviewActivity.class);
        assertEquals("隐私政策", privacy.getStringExtra("weburl_title"));
        assertEquals("https://app-docs.example/file/h241.html", privacy.getStringExtra("url"));
    }

    @Test
    public void registrationChecksEachFieldAndClosesOnToLogin() {
        // login_type 2 opens the registration screen in change-password mode, which the title
        // confirms.
        PhoneRegistbindActivity activity = start(PhoneRegistbindActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneRegistbindActivity.class).putExtra("login_type", 2));
        assertEquals("修改密码", text(activity, R.id.login_text));
        click(activity, R.id.tv_login);
        assertEquals("请选择用户协议", toast());
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        click(activity, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        // Eleven digits, but starting with 2, so only the leading-digit rule rejects it.
        type(activity, R.id.et_phone, "23812345678");
        click(activity, R.id.tv_login);
        assertEquals("请输入正确手机号", toast());
        type(activity, R.id.et_phone, PHONE);
        click(activity, R.id.tv_login);
        assertEquals("请输入密码", toast());
        type(activity, R.id.et_first_pwd, "a1");
        click(activity, R.id.tv_login);
        assertEquals("再次输入密码", toast());
        // a1 and a2 differ, which gets past every earlier check to the mismatch toast.
        type(activity, R.id.et_sencord_pwd, "a2");
        click(activity, R.id.tv_login);
        assertEquals("两次输入密码不一致", toast());
        assertNull(nextStarted());

        // The link back to login closes this screen.
        click(activity, R.id.tv_to_login);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takenPhoneIsRefusedAndDeletedAccountIsRestored() {
        register(PHONE, "pw123");
        waitForToast("注册成功");
        // Drops the main screen that the first registration started, so the null check further
        // down sees only later starts.
        nextStarted();

        PhoneRegistbindActivity again = register(PHONE, "pw123");
        waitForToast("用户名已经被注册！");
        // A refused registration keeps the form open.
        assertFalse(again.isFinishing());

        markDeleted(PHONE);
        // With the local record and token cleared, the registrations below start from a device
        // that is signed out.
        app().getAppComponent().realmHelper().deleteUserInfoResponBean();
        app().getAppComponent().preferencesHelper().setToken("");
        // only the account's own password brings it back
        register(PHONE, "other");
        waitForToast("账号密码不匹配！");
        assertNull(nextStarted());
        // A refused restore must not sign anyone in.
        assertEquals("", app().getAppComponent().preferencesHelper().getToken());
        register(PHONE, "pw123");
        waitForToast("注册成功");
        assertStarted(MainActivity.class);
        // The restored account is stored locally again under its phone number.
        assertEquals(PHONE, app().getAppComponent().realmHelper().getUserInfoByMobile(PHONE).getMobile());
        // restored: logging in no longer finds the account deleted
        logIn(PHONE, "pw123");
        waitForToast("登录成功");
    }

    @Test
    public void registrationSurvivesAnErrorPageFromTheServer() throws Exception {
        TestSupport.stopApi(server);
        server = null;
        // Port 0 lets the system pick a free port, which is read back below for the API setting.
        HttpServer errorPages = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        errorPages.createContext("/", exchange -> {
            byte[] page = "<html>502 Bad Gateway</html>".getBytes("UTF-8");
            // The server answers with status 200 and an HTML body, so the error the app must
            // report comes from parsing the body, not from the status.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        errorPages.start();
        System.setProperty(App.API_SETTING, "http://127.0.0.1:" + errorPages.getAddress().getPort());
        try {
            register(PHONE, "pw123");
            waitForToast("数据解析失败！");
            assertNull(nextStarted());
        } finally {
            errorPages.stop(0);
        }
    }

    /** What 注销 does: lists the phone among the tools of the account of this session. */
    private static void markDeleted(String phone) {
        HttpParams params = new HttpParams();
        params.put("name", phone);
        params.put("link", "123456");
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals yet must record the result.
        final boolean[] done = {false};
        // The post carries the phone as name and a fixed link value.
        OkGo.<String>post("https://www.wanandroid.com/lg/collect/addtool/json").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // done stays false unless the reply contains errorCode 0, so to waitFor a refused
                // request looks the same as no reply.
                done[0] = response.body().contains("\"errorCode\":0");
            }
        });
        waitFor(() -> done[0]);
    }
}
