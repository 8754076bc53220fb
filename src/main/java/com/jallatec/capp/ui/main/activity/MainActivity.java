/*
 * Hosts the seven main tabs in a bottom bar above one fragment container. initEventAndData builds
 * an equal-width TextView for each TAB_TITLES entry in layout_tabs, wires each one to showTab with
 * its index, and opens tab 0. showTab keeps one fragment visible in fl_container. It creates a
 * tab's fragment through newFragment on its first visit and afterwards only hides and shows it, so
 * a tab that is left keeps its state. The back key reaches the shown fragment before the activity.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.jallatec.capp.R;
import com.jallatec.capp.base.BaseImmersionFragment;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.ui.main.fragment.HomeFragment;
import com.jallatec.capp.ui.main.fragment.JianshenkuFragment;
import com.jallatec.capp.ui.main.fragment.MyNewHomeFragment;
import com.jallatec.capp.ui.main.fragment.NewsFragment;
import com.jallatec.capp.ui.main.fragment.SeFragment;
import com.jallatec.capp.ui.main.fragment.SenMyNewHomeFragment;
import com.jallatec.capp.ui.my.fragment.MyFragment;

/** The main screen: one tab per fragment in a bottom bar; a tab is made when first chosen. */
public class MainActivity extends SimpleActivity {

    private static final String[] TAB_TITLES = {"首页", "资讯", "品牌", "故事", "赛程", "人气", "我的"};
    /**
     * Indexed like TAB_TITLES. A null slot means that tab has never been opened, so its fragment
     * does not exist yet.
     */
    private final BaseImmersionFragment[] fragments = new BaseImmersionFragment[TAB_TITLES.length];
    private LinearLayout layoutTabs;
    /**
     * Stays -1 until the first showTab, which tells it there is no earlier fragment to hide.
     */
    private int currentTab = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        finishAnim = false;
        layoutTabs = findViewById(R.id.layout_tabs);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int index = i;
            TextView tab = new TextView(mContext);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
            // Width 0 with weight 1 splits the bar evenly, so with seven titles each tab gets a
            // seventh of it.
            layoutTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showTab(0);
    }

    /**
     * The case order must match TAB_TITLES. Index 6 and any other value fall to MyFragment, but
     * showTab only gets here for 0 to 6, because a larger index fails on the fragments array
     * first.
     */
    private BaseImmersionFragment newFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return NewsFragment.newInstance();
            case 2:
                return SeFragment.newInstance();
            case 3:
                return JianshenkuFragment.newInstance();
            case 4:
                return MyNewHomeFragment.newInstance();
            case 5:
                return SenMyNewHomeFragment.newInstance();
            default:
                return MyFragment.newInstance();
        }
    }

    public void showTab(int index) {
        // Choosing the tab already shown changes nothing: no transaction is made and the tabs are
        // not recoloured.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = newFragment(index);
            transaction.add(R.id.fl_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        currentTab = index;
        // Each child of layout_tabs is cast to TextView, so the layout must hold only the tabs
        // added in initEventAndData. The chosen tab gets color_main and all others color_999.
        for (int i = 0; i < layoutTabs.getChildCount(); i++) {
            ((TextView) layoutTabs.getChildAt(i)).setTextColor(ContextCompat.getColor(mContext,
                    i == index ? R.color.color_main : R.color.color_999));
        }
    }

    @Override
    public void onBackPressedSupport() {
        // If the shown fragment returns true, it has used the press and the activity does nothing
        // more.
        if (currentTab >= 0 && fragments[currentTab].onBackPressedSupport()) {
            return;
        }
        super.onBackPressedSupport();
    }
}
