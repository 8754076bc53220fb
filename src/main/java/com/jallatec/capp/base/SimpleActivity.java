/*
 * onCreate sets the layout, binds views with ButterKnife, finds the toolbar and title, and then
 * calls initView, initImmersionBar and initEventAndData in that order. Back is routed through
 * onBackPressedSupport, which subclasses may override. finish adds the slide-out transition unless
 * finishAnim is false, and onDestroy releases the bindings.
 */
package com.jallatec.capp.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jallatec.capp.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** A screen without a presenter: its layout, the toolbar (mtoolbar) and its title (tv_title). */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Context mContext;
    protected Toolbar mToolbar;
    protected TextView tvTitle;
    /** Whether finishing the screen slides it out. */
    protected boolean finishAnim = true;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // findViewById returns null when the layout lacks these ids; mToolbar then stays null and
        // no title is set.
        mToolbar = findViewById(R.id.mtoolbar);
        tvTitle = findViewById(R.id.tv_title);
        // The title is set only when getTitleStrText returns a non-empty text; the default null
        // leaves the layout's text.
        if (tvTitle != null && !TextUtils.isEmpty(getTitleStrText())) {
            tvTitle.setText(getTitleStrText());
        }
        // Runs after the views are bound, so BaseActivity's presenter setup can use them.
        initView(savedInstanceState);
        initImmersionBar();
        initEventAndData();
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initImmersionBar() {
    }

    protected String getTitleStrText() {
        return null;
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does only what onBackPressedSupport does.
        onBackPressedSupport();
    }

    /** Back: closes the screen. */
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void finish() {
        // overridePendingTransition must come right after finish for it to apply to this exit.
        super.finish();
        if (finishAnim) {
            slideRightIn();
        }
    }

    /** The exit animation: the screen slides out to the right. */
    public void slideRightIn() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the bound fields are null from here on.
        mUnBinder.unbind();
    }
}
