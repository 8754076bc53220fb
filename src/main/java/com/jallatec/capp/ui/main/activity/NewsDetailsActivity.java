/*
 * Displays one item passed in the launching intent under the "data_details" extra as a
 * LunboResponBean. Its intro, send time and type go into plain text views, and its content is
 * rendered as rich text. The inherited toolbar title is set to a fixed string, and the status bar
 * is made transparent with dark icons.
 */
package com.jallatec.capp.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.utils.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RTextView;
import com.zzhoujay.richtext.RichText;

public class NewsDetailsActivity extends SimpleActivity {
    @BindView(R.id.tv_type)
    RTextView tvType;
    @BindView(R.id.tv_mytitle)
    TextView tvMytitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;


    @Override
    protected void initEventAndData() {
        tvTitle.setText("详情");
        try {
            // A missing extra or one of another type fails here or on the next line, and the catch
            // below then leaves every view at its layout default.
            LunboResponBean lunboResponBean = (LunboResponBean) getIntent().getSerializableExtra("data_details");
            tvMytitle.setText(StringUtil.getNoNullString(lunboResponBean.getIntro()));
            tvTime.setText(StringUtil.getNoNullString(lunboResponBean.getSendtime()));
            tvType.setText(StringUtil.getNoNullString(lunboResponBean.getTypeZ()));
            // Content is rendered as rich markup rather than plain text, with image borders turned
            // off.
            RichText.from(lunboResponBean.getContent()).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(tvContent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentBar().
                statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news_details;
    }
}
