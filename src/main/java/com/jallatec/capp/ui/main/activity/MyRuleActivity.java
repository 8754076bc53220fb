/*
 * Shows a static screen from the activity_rule layout under a fixed toolbar title, with a
 * transparent status bar whose icons are drawn dark. It loads no data and wires no events.
 */
package com.jallatec.capp.ui.main.activity;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.gyf.immersionbar.ImmersionBar;

public class MyRuleActivity extends SimpleActivity {

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).transparentBar()
                .init();
    }

    @Override
    protected String getTitleStrText() {
        return "消息";
    }

    @Override
    protected void initEventAndData() {



    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rule;
    }


}
