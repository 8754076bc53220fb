/*
 * Shows a text page: it reads a title and content from the starting intent into the title and
 * content views, and lays a transparent status bar with dark icons over the toolbar.
 */
package com.jallatec.capp.ui.my.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.gyf.immersionbar.ImmersionBar;

public class RuleActivity extends SimpleActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String title,content;

    @Override
    protected int getLayout() {
        return R.layout.activityrule;
    }

    @Override
    protected void initEventAndData() {
        title=getIntent().getStringExtra("title");
        content=getIntent().getStringExtra("content");
        tvTitle.setText(TextUtils.isEmpty(title)?"":title);
        tvContent.setText(TextUtils.isEmpty(content)?"":content);

        // These two calls run last, so they decide what shows: an empty title falls back to a
        // fixed label, and the content is always the welcome text built from app_name.
        tvTitle.setText(TextUtils.isEmpty(title)?"头条":title);
        tvContent.setText("欢迎使用"+getString(R.string.app_name)+"App,我们会努力提高用户的使用体验！");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar,true).transparentBar().statusBarDarkFont(true).init();
    }
}
