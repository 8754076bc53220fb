/*
 * Exercises the my tab and the settings, info, FAQ, feedback, notice and two-level list screens
 * under Robolectric. Most tests seed a user with storeUser, which writes a record through the
 * realm helper and sets the token to the same phone number, so screens that read the logged-in
 * user find it. The account deletion tests start the test API with TestSupport.startApi. tearDown
 * passes the server field to stopApi; that field is null when a test started no server or stopped
 * it itself. Popups are read and clicked through the latest PopupWindow the shadow application
 * recorded, after waiting for it to show.
 */
package com.jallatec.capp;

import static com.jallatec.capp.TestSupport.app;
import static com.jallatec.capp.TestSupport.assertStarted;
import static com.jallatec.capp.TestSupport.click;
import static com.jallatec.capp.TestSupport.idle;
import static com.jallatec.capp.TestSupport.logIn;
import static com.jallatec.capp.TestSupport.nextStarted;
import static com.jallatec.capp.TestSupport.register;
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
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatec.capp.app.App;
import com.jallatec.capp.app.Constants;
import com.jallatec.capp.model.bean.local.ZhuanTiBean;
import com.jallatec.capp.model.bean.response.UserInfoResponBean;
import com.jallatec.capp.ui.login.activity.LoginMainActivity;
import com.jallatec.capp.ui.main.activity.MainActivity;
import com.jallatec.capp.ui.main.activity.MyRuleActivity;
import com.jallatec.capp.ui.main.fragment.ZhuanTiAdapter;
import com.jallatec.capp.ui.my.activity.CommonActivity;
import com.jallatec.capp.ui.my.activity.FeedbackActivity;
import com.jallatec.capp.ui.my.activity.MyInfoSettingActivity;
import com.jallatec.capp.ui.my.activity.RuleActivity;
import com.jallatec.capp.ui.my.activity.SettingActivity;
import com.jallatec.capp.ui.my.fragment.MyFragment;
import com.jallatec.capp.web.MyWebviewActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apistandin.ApiServer;

/** Jobs 13 to 18: the my tab, settings, nickname and WeChat, FAQ, feedback, notices, two-level list. */
@RunWith(RobolectricTestRunner.class)
public class MyTest {
    /**
     * Used both as the stored mobile and as the token. The logout and delete tests compare the
     * token against it.
     */
    private static final String PHONE = "13912345678";
    /**
     * Set only by tests that need the API, and reset to null when a test stops the server itself.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        TestSupport.stopApi(server);
        idle();
    }

    @Test
    public void myTabOpensItsScreensAndContactPopup() {
        // Built through an ActivityController instead of start, so that the test can later pause,
        // stop and destroy the activity itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(((ViewGroup) main.findViewById(R.id.layout_tabs)).getChildAt(6));
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The my grid must hold exactly three entries.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals("常见问题", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        click(grid.getChildAt(0));
        assertStarted(CommonActivity.class);
        click(grid.getChildAt(1));
        assertStarted(FeedbackActivity.class);
        click(grid.getChildAt(2));
        // The third grid entry opens a contact popup instead of an activity.
        assertEquals("客服邮箱 support@mailbox-a.example", popupTitle());

        // rows and screens pair by index. layout_info and layout_setting both open
        // SettingActivity.
        int[] rows = {R.id.iv_message, R.id.layout_info, R.id.layout_setting, R.id.layout_pb, R.id.layout_yjfk};
        Class<?>[] screens = {MyRuleActivity.class, SettingActivity.class, SettingActivity.class, CommonActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertStarted(screens[i]);
        }
        click(main, R.id.layout_lxwm);
        assertEquals("客服邮箱 support@mailbox-b.example", popupTitle());
        click(main, R.id.layout_about_us);
        // URL extras are compared exactly, so changing a page address in the app means changing it
        // here too.
        assertEquals("https://privacy.example/file/h241.html", assertStarted(MyWebviewActivity.class).getStringExtra("url"));
        click(main, R.id.layout_yhxy);
        assertEquals("file:///android_asset/aent.html", assertStarted(MyWebviewActivity.class).getStringExtra("url"));

        // MyFragment's root view is the SmartRefreshLayout itself, so getView is cast directly.
        SmartRefreshLayout refresh = (SmartRefreshLayout) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get().getView();
        assertTrue(refresh.autoRefresh());
        waitFor(() -> refresh.getState() == RefreshState.None);

        // closed before the name is filled in: the late fill finds no view and leaves it
        click(((ViewGroup) main.findViewById(R.id.layout_tabs)).getChildAt(0));
        // Switching away and back to the my tab asks for the name again. The activity is then
        // destroyed before that work runs.
        click(((ViewGroup) main.findViewById(R.id.layout_tabs)).getChildAt(6));
        controller.pause().stop().destroy();
        // Advancing the looper by 300 ms runs the pending fill after destroy. The test passes only
        // if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void settingsShowTheStoredUserVersionAndCache() throws Exception {
        storeUser("昵称A", "wx_abc");
        // A single 3000-byte file in the img subfolder gives the cache a known size.
        File cache = new File(Constants.PATH_CACHE, "img");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.bin"))) {
            out.write(new byte[3000]);
        }
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("设置", text(settings, R.id.tv_title));
        assertEquals("V1.0.0", text(settings, R.id.tv_version));
        assertEquals("昵称A", text(settings, R.id.tv_nickname_lab));
        // a user without a face still shows the WeChat account
        assertEquals("wx_abc", text(settings, R.id.tv_settingwx_lab));
        // The expected text is built with the platform Formatter, so the check follows the same
        // unit formatting as the screen.
        assertEquals(Formatter.formatFileSize(settings, 3000), text(settings, R.id.tv_cache_text));

        click(settings, R.id.layout_clear_cache);
        assertEquals("缓存已清空", toast());
        // Clearing empties the cache folder entirely, including the img subfolder, not just its
        // files.
        assertEquals(0, new File(Constants.PATH_CACHE).list().length);
        assertEquals(Formatter.formatFileSize(settings, 0), text(settings, R.id.tv_cache_text));

        click(settings, R.id.layout_vesion);
        assertEquals("当前已是最新版本！", toast());
        click(settings, R.id.layout_nickname);
        // setting_type 2 opens the nickname editor and 1 the wx editor, as the info setting test
        // confirms through their titles.
        assertEquals(2, assertStarted(MyInfoSettingActivity.class).getIntExtra("setting_type", 0));
        click(settings, R.id.layout_setting_wx);
        assertEquals(1, assertStarted(MyInfoSettingActivity.class).getIntExtra("setting_type", 0));
    }

    @Test
    public void logoutAsksThenClearsTokenAndClosesEveryScreen() {
        // No nickname or wx is stored, so the wx label shows its prompt text.
        storeUser(null, null);
        MainActivity main = start(MainActivity.class);
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("请设置", text(settings, R.id.tv_settingwx_lab));
        click(settings, R.id.tv_login_out);
        assertEquals("是否退出登录？", popupTitle());
        clickPopup(R.id.tv_cancel);
        // Cancel must leave the token untouched.
        assertEquals(PHONE, app().getAppComponent().preferencesHelper().getToken());
        click(settings, R.id.tv_login_out);
        clickPopup(R.id.tv_sure);
        // Logout stores an empty token instead of removing the key.
        assertEquals("", app().getAppComponent().preferencesHelper().getToken());
        assertStarted(LoginMainActivity.class);
        assertTrue(settings.isFinishing());
        // The MainActivity started earlier also finishes, so logout closes the whole stack, not
        // only the settings screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void deletingTheAccountRefusesItsNextLogin() throws Exception {
        server = TestSupport.startApi();
        register(PHONE, "pw123");
        waitForToast("注册成功");
        // Takes the intent queued by registration, so that assertStarted below sees the one from
        // deletion.
        nextStarted();
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.layout_zhuxiao);
        assertEquals("确定注销账号？", popupTitle());
        clickPopup(R.id.tv_sure);
        waitForToast("已注销");
        // Deletion removes the local record and clears the token.
        assertNull(app().getAppComponent().realmHelper().getUserInfoByMobile(PHONE));
        assertEquals("", app().getAppComponent().preferencesHelper().getToken());
        assertStarted(LoginMainActivity.class);
        assertTrue(settings.isFinishing());

        logIn(PHONE, "pw123");
        // Logging in again is refused, which shows the account is gone and not merely signed out.
        waitForToast("账号不存在！");
    }

    @Test
    public void deletingTheAccountFailsWithoutSessionOrServer() throws Exception {
        server = TestSupport.startApi();
        // The user is written only through storeUser and was never registered with the API.
        // Deletion then fails and the token is kept.
        storeUser(null, null);
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.layout_zhuxiao);
        clickPopup(R.id.tv_sure);
        waitForToast("注销失败！");
        assertEquals(PHONE, app().getAppComponent().preferencesHelper().getToken());

        TestSupport.stopApi(server);
        server = null;
        // Port 1 on loopback gives a failing connection, so this deletion fails at the network
        // level and the screen stays open.
        System.setProperty(App.API_SETTING, "http://127.0.0.1:1");
        click(settings, R.id.layout_zhuxiao);
        clickPopup(R.id.tv_sure);
        waitForToast("请检查网络！");
        assertFalse(settings.isFinishing());
    }

    @Test
    public void infoSettingStoresWechatAndNicknameShownOnReturn() {
        storeUser(null, null);
        MyInfoSettingActivity wx = start(MyInfoSettingActivity.class,
                new Intent(app(), MyInfoSettingActivity.class).putExtra("setting_type", 1));
        assertEquals("设置微信号", text(wx, R.id.tv_title));
        // Saving with an empty field only shows a prompt.
        click(wx, R.id.tv_save);
        assertEquals("请输入微信号", toast());
        type(wx, R.id.et_content, "wx_new");
        click(wx, R.id.tv_save);
        // A successful wx save finishes the screen.
        assertTrue(wx.isFinishing());

        MyInfoSettingActivity nick = start(MyInfoSettingActivity.class,
                new Intent(app(), MyInfoSettingActivity.class).putExtra("setting_type", 2));
        type(nick, R.id.et_content, "小明");
        click(nick, R.id.tv_save);
        assertEquals("设置成功", toast());

        // A fresh SettingActivity reads both saved values back from storage.
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("wx_new", text(settings, R.id.tv_settingwx_lab));
        assertEquals("小明", text(settings, R.id.tv_nickname_lab));
    }

    @Test
    public void faqFeedbackAndNoticePages() {
        CommonActivity faq = start(CommonActivity.class);
        assertEquals("常见问题", text(faq, R.id.tv_title));
        assertTrue(text(faq, R.id.tv_content).contains("问："));

        FeedbackActivity feedback = start(FeedbackActivity.class);
        assertEquals("意见反馈", text(feedback, R.id.tv_title));
        // Empty feedback is rejected and keeps the screen open.
        click(feedback, R.id.tv_save);
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et_content, "希望增加更多品牌");
        click(feedback, R.id.tv_save);
        assertEquals("感谢您的反馈！", toast());
        assertTrue(feedback.isFinishing());

        assertEquals("消息", text(start(MyRuleActivity.class), R.id.tv_title));
        RuleActivity rule = start(RuleActivity.class);
        assertEquals("头条", text(rule, R.id.tv_title));
        assertTrue(text(rule, R.id.tv_content).contains(rule.getString(R.string.app_name)));
        // The title extra replaces the default title shown above.
        RuleActivity titled = start(RuleActivity.class, new Intent(app(), RuleActivity.class).putExtra("title", "公告"));
        assertEquals("公告", text(titled, R.id.tv_title));
    }

    @Test
    public void twoLevelListExpandsCollapsesAndReportsChildUrl() {
        // Two headers with two children each. Only the headers are list rows until one is
        // expanded.
        List<MultiItemEntity> items = new ArrayList<>();
        for (String title : new String[]{"扑克资讯", "比赛"}) {
            ZhuanTiBean header = new ZhuanTiBean(title);
            header.addSubItem(new ZhuanTiBean.ListBean(title + "一", "06-01", "https://example.org/" + title + "/1"));
            header.addSubItem(new ZhuanTiBean.ListBean(title + "二", "06-02", "https://example.org/" + title + "/2"));
            items.add(header);
        }
        final List<String> opened = new ArrayList<>();
        // The adapter hands a clicked child's URL to this callback, and opened collects those
        // URLs.
        ZhuanTiAdapter adapter = new ZhuanTiAdapter(items, opened::add);
        MyRuleActivity host = start(MyRuleActivity.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // MyRuleActivity only serves as a host. Its content is replaced by a bare RecyclerView, so
        // no other list is involved.
        host.setContentView(list);
        waitFor(() -> list.getChildCount() == 2);

        // Clicking the second header expands it, inserting its two children at positions 2 and 3.
        // Position 3 is therefore 比赛二.
        click(list.getChildAt(1));
        waitFor(() -> list.getChildCount() == 4);
        View child = list.getLayoutManager().findViewByPosition(3);
        assertEquals("比赛二", ((TextView) child.findViewById(R.id.tv_content)).getText().toString());
        click(child);
        assertEquals("https://example.org/比赛/2", opened.get(0));

        // The header is still child 1 after expanding. Clicking it again collapses the list back
        // to the two headers.
        click(list.getChildAt(1));
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, adapter.getItemCount());
    }

    /**
     * Writes the user through the realm helper, then sets the token to PHONE. A null nickname or
     * wx leaves that field unset.
     */
    private static void storeUser(String nickname, String wx) {
        UserInfoResponBean user = new UserInfoResponBean();
        user.setMobile(PHONE);
        user.setNickname(nickname);
        user.setWx(wx);
        app().getAppComponent().realmHelper().insertUserInfoResponBean(user);
        app().getAppComponent().preferencesHelper().setToken(PHONE);
    }

    private static String popupTitle() {
        // Always takes the latest popup, so it must be read right after the click that opened it.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        waitFor(popup::isShowing);
        return ((TextView) popup.getContentView().findViewById(R.id.tv_popup_title)).getText().toString();
    }

    private static void clickPopup(int id) {
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        // Waits until the popup is showing before clicking one of its views.
        waitFor(popup::isShowing);
        click(popup.getContentView().findViewById(id));
    }
}
