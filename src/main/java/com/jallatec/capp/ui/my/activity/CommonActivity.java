/*
 * Shows the common_questions string resource in the activityrule layout under a fixed title, with
 * a light status bar.
 */
package com.jallatec.capp.ui.my.activity;

import android.widget.TextView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 常见问题
 */
public class CommonActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activityrule;
    }

    @Override
    protected String getTitleStrText() {
        return "常见问题";
    }

    @Override
    protected void initEventAndData() {
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(R.string.common_questions);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes room for the status bar above mToolbar and darkens its icons.
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}
