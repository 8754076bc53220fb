/*
 * Drives the main activity and its list and detail screens under Robolectric. Each test starts
 * screens through the shared TestSupport helpers, clicks views, and checks which activity intent
 * is queued next and with which extras. The shown helper idles the looper and returns the first
 * visible BaseImmersionFragment, so a tab switch is checked by the type of fragment that is not
 * hidden. The row helpers wait until a RecyclerView has enough laid-out children before returning
 * the view at a position, so list assertions do not run before the adapter has filled. tearDown
 * idles once more after every test.
 */
package com.jallatec.capp;

import static com.jallatec.capp.TestSupport.app;
import static com.jallatec.capp.TestSupport.assertStarted;
import static com.jallatec.capp.TestSupport.click;
import static com.jallatec.capp.TestSupport.idle;
import static com.jallatec.capp.TestSupport.nextStarted;
import static com.jallatec.capp.TestSupport.start;
import static com.jallatec.capp.TestSupport.text;
import static com.jallatec.capp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatec.capp.base.BaseImmersionFragment;
import com.jallatec.capp.model.bean.local.MgubiBean;
import com.jallatec.capp.model.bean.local.NewsBean;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.ui.main.activity.GubiRemenActivity;
import com.jallatec.capp.ui.main.activity.MainActivity;
import com.jallatec.capp.ui.main.activity.MyCunChupsListActivity;
import com.jallatec.capp.ui.main.activity.MyHangyeDtListActivity;
import com.jallatec.capp.ui.main.activity.MyHuocheListActivity;
import com.jallatec.capp.ui.main.activity.MyHuoyuanListActivity;
import com.jallatec.capp.ui.main.activity.MyRuleActivity;
import com.jallatec.capp.ui.main.activity.NewsDetailsActivity;
import com.jallatec.capp.ui.main.activity.NewsDetailsActivity1;
import com.jallatec.capp.ui.main.activity.NewsDetailsActivity2;
import com.jallatec.capp.ui.main.activity.NewsDetailsActivity3;
import com.jallatec.capp.ui.main.activity.SenWebviewActivity;
import com.jallatec.capp.ui.main.fragment.HomeFragment;
import com.jallatec.capp.ui.main.fragment.JianshenkuFragment;
import com.jallatec.capp.ui.main.fragment.MyNewHomeFragment;
import com.jallatec.capp.ui.main.fragment.NewsFragment;
import com.jallatec.capp.ui.main.fragment.SeFragment;
import com.jallatec.capp.ui.main.fragment.SenMyNewHomeFragment;
import com.jallatec.capp.ui.my.activity.RuleActivity;
import com.jallatec.capp.ui.my.fragment.MyFragment;
import com.stx.xhb.androidx.XBanner;
import com.wihaohao.PageGridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 to 12: the main screen, its tabs, the list and detail screens. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @After
    public void tearDown() {
        // Runs after every test so that whatever idle() processes is handled before the next test
        // starts.
        idle();
    }

    @Test
    public void mainScreenSwitchesWordedTabsAndTellsTheShownOne() {
        // The token is stored before the activity starts. The my tab is later expected to show
        // this same string as the nickname, so the two values must stay equal.
        app().getAppComponent().preferencesHelper().setToken("13812345678");
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.layout_tabs);
        // The seven tab views pair by index with the seven fragment classes below. Adding a tab
        // means extending both.
        assertEquals(7, tabs.getChildCount());
        Class<?>[] expected = {HomeFragment.class, NewsFragment.class, SeFragment.class, JianshenkuFragment.class,
                MyNewHomeFragment.class, SenMyNewHomeFragment.class, MyFragment.class};
        // Walks from the last tab to the first. The home tab is shown on start, so it is clicked
        // last and its switch is really tested instead of being the initial state. For example, i
        // runs 6, 5, … 0, and after each click expected[i] must be the visible fragment that shown
        // finds.
        for (int i = expected.length - 1; i >= 0; i--) {
            // Every tab must carry a non-empty label, which is what the test name means by worded
            // tabs.
            assertFalse(((TextView) tabs.getChildAt(i)).getText().toString().isEmpty());
            click(tabs.getChildAt(i));
            assertTrue(expected[i].isInstance(shown(main)));
        }
        // the my tab was hidden, and shows the token as the name once it is shown again
        click(tabs.getChildAt(6));
        assertTrue(shown(main) instanceof MyFragment);
        // The nickname may be filled after the tab switch, so the test polls with waitFor instead
        // of reading the text once.
        waitFor(() -> "13812345678".equals(text(main, R.id.tv_nickname)));
        // Exactly one immersion fragment may be visible after all the switching. A count of two
        // would mean a previous tab was not hidden.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseImmersionFragment && !f.isHidden()).count());
    }

    @Test
    public void backWalksTheWebTabHistoryBeforeClosing() {
        MainActivity main = start(MainActivity.class);
        // Tab 4 is the MyNewHomeFragment, and this test expects its WebView to be the first child
        // of layout_text.
        click(((ViewGroup) main.findViewById(R.id.layout_tabs)).getChildAt(4));
        WebView webView = (WebView) ((LinearLayout) main.findViewById(R.id.layout_text)).getChildAt(0);
        // Only the prefix is checked, so any path after it is accepted.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://tiyu.baidu.com/match/"));
        // Two pushed history entries give the shadow WebView a page to go back to. The first back
        // press is then consumed by the web history instead of closing the activity.
        shadowOf(webView).pushEntryToHistory("https://tiyu.baidu.com/a");
        shadowOf(webView).pushEntryToHistory("https://tiyu.baidu.com/b");
        main.onBackPressed();
        // One goBack call and an activity that is not finishing together show that back went to
        // the web history.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(main.isFinishing());

        // another current page opens in its own screen
        shadowOf(webView).pushEntryToHistory("https://tiyu.baidu.com/live/detail/123");
        // With a live detail page as the current history entry, loading any resource is expected
        // to start SenWebviewActivity with an analysis title and a team URL. The resource URL
        // itself does not matter.
        shadowOf(webView).getWebViewClient().onLoadResource(webView, "https://tiyu.baidu.com/x.js");
        Intent analysis = assertStarted(SenWebviewActivity.class);
        assertEquals("赛事分析", analysis.getStringExtra("weburl_title"));
        assertTrue(analysis.getStringExtra("url").startsWith("https://tiyu.baidu.com/team/"));
        // the page's next resources open nothing more
        shadowOf(webView).getWebViewClient().onLoadResource(webView, "https://tiyu.baidu.com/y.css");
        // A second resource on the same page must start nothing. The handler therefore opens the
        // analysis screen only once for that page.
        assertNull(nextStarted());

        click(((ViewGroup) main.findViewById(R.id.layout_tabs)).getChildAt(5));
        // The second web tab's WebView is looked up inside the visible fragment's view.
        // Activity-wide findViewById could return the first tab's layout_text, since both
        // fragments use that id.
        WebView second = (WebView) ((LinearLayout) shown(main).getView().findViewById(R.id.layout_text)).getChildAt(0);
        assertEquals("https://mdata.qiang100.com/renqibang/puke.html", shadowOf(second).getLastLoadedUrl());
        // This WebView has no pushed history, so back falls through to the activity and finishes
        // it.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTabOpensItsScreens() {
        // No token is stored here. The home fragment is the one shown on start, so the cast below
        // holds.
        MainActivity main = start(MainActivity.class);
        HomeFragment home = (HomeFragment) shown(main);
        View root = home.getView();
        // The first child of the flipper is expected to be a welcome line that contains the app
        // name.
        TextView welcome = (TextView) ((ViewGroup) root.findViewById(R.id.vf_news)).getChildAt(0);
        assertTrue(welcome.getText().toString().contains(main.getString(R.string.app_name)));
        click(welcome);
        assertStarted(RuleActivity.class);

        XBanner banner = root.findViewById(R.id.xbanner);
        // The banner may add its pages after start, so the test waits for a child before clicking
        // it.
        waitFor(() -> banner.getChildCount() > 0);
        click(banner.getChildAt(0));
        // The first banner item is the story with id 1, passed as the serializable extra
        // data_details.
        MgubiBean story = (MgubiBean) assertStarted(NewsDetailsActivity2.class).getSerializableExtra("data_details");
        assertEquals(1, story.getId());

        RecyclerView recommend = root.findViewById(R.id.recyclerView_recommend);
        // The adapter count is known at once, but row views exist only after layout. That is why
        // the test waits for more than one child before clicking row 1.
        assertEquals(3, recommend.getAdapter().getItemCount());
        waitFor(() -> recommend.getChildCount() > 1);
        click(recommend.getChildAt(1));
        MgubiBean machine = (MgubiBean) assertStarted(NewsDetailsActivity1.class).getSerializableExtra("data_details");
        assertEquals("扑克牌印刷机", machine.getTitle());

        PageGridView tiles = root.findViewById(R.id.vp_grid_view);
        Class<?>[] tileScreens = {MyHuoyuanListActivity.class, MyCunChupsListActivity.class, MyHuocheListActivity.class};
        for (int i = 0; i < tileScreens.length; i++) {
            // The first three grid tiles open the three list screens in the order of tileScreens.
            click(tiles.getChildAt(i));
            assertStarted(tileScreens[i]);
        }
        // Header views and the screens they start are paired by index. Note that go_search opens
        // the same list screen as the first tile, and iv_jiaonang opens RuleActivity.
        int[] header = {R.id.iv_message, R.id.tv_notice_more, R.id.go_search, R.id.iv_jiaonang};
        Class<?>[] headerScreens = {MyRuleActivity.class, MyHangyeDtListActivity.class, MyHuoyuanListActivity.class, RuleActivity.class};
        for (int i = 0; i < header.length; i++) {
            click(root.findViewById(header[i]));
            assertStarted(headerScreens[i]);
        }
    }

    @Test
    public void listScreensShowTheirAssetAndOpenTheirDetails() {
        MyHuoyuanListActivity brands = start(MyHuoyuanListActivity.class);
        assertEquals("扑克品牌", text(brands, R.id.tv_title));
        // Position 2 carries the label No.3, so labels are one-based while positions are
        // zero-based. Both the row colour and the pos extra follow the position.
        View row = row(brands, R.id.view_main, 2);
        assertEquals("No.3", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The row background must be a plain ColorDrawable, otherwise the cast fails.
        assertEquals(Color.parseColor("#8ea77d"), ((ColorDrawable) row.getBackground()).getColor());
        click(row);
        Intent brand = assertStarted(NewsDetailsActivity3.class);
        // The default of -1 makes a missing pos extra fail the check instead of passing as 0.
        assertEquals(2, brand.getIntExtra("pos", -1));
        assertEquals("方块扑克", ((NewsBean) brand.getSerializableExtra("data_details")).getTitle());

        MyCunChupsListActivity machines = start(MyCunChupsListActivity.class);
        assertEquals("扑克机械", text(machines, R.id.tv_title));
        click(row(machines, R.id.view_main, 0));
        assertEquals("全自动洗牌机", ((MgubiBean) assertStarted(NewsDetailsActivity1.class).getSerializableExtra("data_details")).getTitle());

        MyHuocheListActivity stories = start(MyHuocheListActivity.class);
        assertEquals("故事", text(stories, R.id.tv_title));
        click(row(stories, R.id.view_main, 1));
        assertEquals("大小王的故事", ((MgubiBean) assertStarted(NewsDetailsActivity2.class).getSerializableExtra("data_details")).getTitle());

        MyHangyeDtListActivity news = start(MyHangyeDtListActivity.class);
        assertEquals("行业动态", text(news, R.id.tv_title));
        click(row(news, R.id.view_main, 1));
        assertEquals("纸质扑克牌迎来环保新标准", ((LunboResponBean) assertStarted(NewsDetailsActivity.class).getSerializableExtra("data_details")).getIntro());
    }

    @Test
    public void listRefreshAndLoadMoreFinish() {
        MyHuocheListActivity stories = start(MyHuocheListActivity.class);
        // Called only to wait until the list has filled, so that load-more starts on a populated
        // list.
        row(stories, R.id.view_main, 0);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = stories.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true when the layout accepts the request. The wait below then shows
        // the load finished and the state went back to None.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        TextView footer = refresh.getRefreshFooter().getView().findViewById(com.scwang.smart.refresh.classics.ClassicsAbstract.ID_TEXT_TITLE);
        // After load-more, the footer shows the library's no-more-data text, meaning the screen
        // marked all data as loaded.
        assertEquals(stories.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing), footer.getText().toString());
        // Refresh is tried after load-more, so it too must end by returning the state to None.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
    }

    @Test
    public void detailScreensFillEveryViewFromTheItem() {
        MyHangyeDtListActivity news = start(MyHangyeDtListActivity.class);
        click(row(news, R.id.view_main, 0));
        // nextStarted takes the intent that the row click queued. start then launches the detail
        // screen from exactly that intent, so the screen reads the real extras.
        NewsDetailsActivity article = start(NewsDetailsActivity.class, nextStarted());
        assertEquals("扑克牌行业年度展会在上海开幕", text(article, R.id.tv_mytitle));
        assertEquals("2024-05-10", text(article, R.id.tv_time));
        assertEquals("行业动态", text(article, R.id.tv_type));
        assertTrue(text(article, R.id.tv_content).startsWith("本届展会共有一百余家扑克牌生产企业参展，展出了防水塑料牌"));

        MyCunChupsListActivity machines = start(MyCunChupsListActivity.class);
        click(row(machines, R.id.view_main, 0));
        NewsDetailsActivity1 machine = start(NewsDetailsActivity1.class, nextStarted());
        assertEquals("机械详情", text(machine, R.id.tv_title));
        assertEquals("全自动洗牌机", text(machine, R.id.tv_mytitle));
        assertTrue(text(machine, R.id.tv_content).startsWith("一次可洗四副扑克牌"));
        // tv_lllx must produce an ACTION_DIAL intent carrying a tel: URI.
        click(machine, R.id.tv_lllx);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05700000000", dial.getDataString());

        MyHuocheListActivity stories = start(MyHuocheListActivity.class);
        click(row(stories, R.id.view_main, 2));
        NewsDetailsActivity2 story = start(NewsDetailsActivity2.class, nextStarted());
        assertEquals("故事详情", text(story, R.id.tv_title));
        assertEquals("四种花色的含义", text(story, R.id.tv_mytitle));
        assertEquals("2024-03-15", text(story, R.id.tv_mytitle2));

        MyHuoyuanListActivity brands = start(MyHuoyuanListActivity.class);
        click(row(brands, R.id.view_main, 1));
        NewsDetailsActivity3 brand = start(NewsDetailsActivity3.class, nextStarted());
        assertEquals("黑桃扑克", text(brand, R.id.tv_title));
        assertEquals("创立于2005年，主打塑料扑克牌", text(brand, R.id.tv_mytitle2));
        // The header colour is compared exactly, so the detail screen must set a ColorDrawable on
        // layout_top_bg.
        assertEquals(Color.parseColor("#eb8252"), ((ColorDrawable) brand.findViewById(R.id.layout_top_bg).getBackground()).getColor());
        click(brand, R.id.tv_lllx);
        assertEquals("tel:02122222222", nextStarted().getDataString());
    }

    @Test
    public void gubiRemenFillsItsViewsForEachId() {
        // Index 0 is null because id 1 keeps the bean's own title. Ids 2 to 4 show fixed titles
        // whatever the bean says; for example, id 3 expects titles[2].
        String[] titles = {null, "斗地主发牌规则", "“姚记”扑克牌品质卓越，图案精美", "姚记公司移动游戏《小美斗地主》"};
        for (int id = 1; id <= 4; id++) {
            // Gson builds the bean straight from JSON, setting only the id, title and imgPic
            // fields.
            MgubiBean bean = new com.google.gson.Gson().fromJson("{\"id\":" + id + ",\"title\":\"德州扑克位置\",\"imgPic\":\"\"}", MgubiBean.class);
            GubiRemenActivity details = start(GubiRemenActivity.class,
                    new Intent(app(), GubiRemenActivity.class).putExtra("data_details", bean));
            assertEquals("详情", text(details, R.id.tv_title));
            assertEquals(id == 1 ? "德州扑克位置" : titles[id - 1], text(details, R.id.tv_mytitle));
            // For every id, the body text only has to be non-blank.
            assertFalse(text(details, R.id.tv_mytitle1).trim().isEmpty());
        }
    }

    @Test
    public void newsRankingAndStoryTabsOpenTheirDetails() {
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.layout_tabs);
        click(tabs.getChildAt(1));
        assertEquals("资讯", ((TextView) shown(main).getView().findViewById(R.id.tv_title)).getText().toString());
        // Rows are looked up inside the visible fragment, because several tabs use the same
        // recyclerView id.
        View newsRow = row(main, R.id.recyclerView, 2, shown(main));
        click(newsRow);
        assertEquals("常见扑克牌游戏介绍", ((LunboResponBean) assertStarted(NewsDetailsActivity.class).getSerializableExtra("data_details")).getIntro());

        click(tabs.getChildAt(2));
        View rankRow = row(main, R.id.recyclerView, 0, shown(main));
        // The ranking's row 0 is labelled No.1, again one-based against the zero-based position.
        assertEquals("No.1", ((TextView) rankRow.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Color.parseColor("#e8432f"), ((ColorDrawable) rankRow.getBackground()).getColor());
        click(rankRow);
        // The pos extra equals the clicked position.
        assertEquals(0, assertStarted(NewsDetailsActivity3.class).getIntExtra("pos", -1));

        click(tabs.getChildAt(3));
        click(row(main, R.id.recyclerView, 0, shown(main)));
        assertEquals("扑克牌的由来", ((MgubiBean) assertStarted(NewsDetailsActivity2.class).getSerializableExtra("data_details")).getTitle());
    }

    /**
     * Idles first so that pending fragment transactions from a tab click have run. Returns the
     * first BaseImmersionFragment that is not hidden, or null if none is visible, which makes the
     * callers' instanceof checks fail.
     */
    private static Fragment shown(MainActivity main) {
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseImmersionFragment && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private static View row(Activity activity, int listId, int position) {
        // Shortcut for lists that sit directly in the activity's own layout.
        return row(activity, listId, position, null);
    }

    /** The row at position once the list has filled from its asset. */
    private static View row(Activity activity, int listId, int position, Fragment in) {
        // When a fragment is given, the search is limited to its view, so a list with the same id
        // in another tab is not picked.
        RecyclerView list = in == null ? activity.findViewById(listId) : in.getView().findViewById(listId);
        // A child count greater than position means the row is attached. For example, position 2
        // needs at least three children.
        waitFor(() -> list.getChildCount() > position);
        // findViewByPosition maps an adapter position to its view, which need not match getChildAt
        // order.
        return list.getLayoutManager().findViewByPosition(position);
    }
}
