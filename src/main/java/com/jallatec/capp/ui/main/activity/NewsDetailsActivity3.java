/*
 * Shows a NewsBean passed under the "data_details" extra. Its title becomes both the toolbar text
 * and a heading, and its change and content fields, plus a mipmap image found by name, fill the
 * rest. The header background colour is picked from a fixed palette by the "pos" extra. Tapping
 * tv_lllx, after AntiShake filtering, opens the dialer with the bean's phone, so the bean is kept
 * in a field for use after setup.
 */
package com.jallatec.capp.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.component.ImageLoader;
import com.jallatec.capp.model.bean.local.NewsBean;
import com.jallatec.capp.utils.StringUtil;
import com.jallatec.capp.utils.nodoubleclick.AntiShake;
import com.jallatec.capp.widget.FixImageview;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RLinearLayout;

public class NewsDetailsActivity3 extends SimpleActivity {
    @BindView(R.id.tv_mytitle)
    TextView tvMytitle;
    @BindView(R.id.iv_image)
    FixImageview ivImage;
    @BindView(R.id.tv_mytitle2)
    TextView tvMytitle2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.layout_top_bg)
    RLinearLayout layoutTopBg;

    private NewsBean mNewsBean;

    /**
     * Ten colours indexed by the launcher's "pos" extra: pos 0 gives the first and pos 9 the last.
     */
    private String[] bgColor = {"#e8432f",
            "#eb8252", "#8ea77d", "#5bc2ad", "#4d6ba1", "#414c4e", "#525d5f", "#656f71", "#767e80",
            "#82878a"};

    @Override
    protected void initEventAndData() {
        try {
            mNewsBean = (NewsBean) getIntent().getSerializableExtra("data_details");
            tvTitle.setText(mNewsBean.getTitle());
            tvMytitle.setText(StringUtil.getNoNullString(mNewsBean.getTitle()));
            tvMytitle2.setText(StringUtil.getNoNullString(mNewsBean.getChange()));
            tvContent.setText(StringUtil.getNoNullString(mNewsBean.getContent()));
            ImageLoader.load(mContext, getResources().getIdentifier(mNewsBean.getRes(), "mipmap", getPackageName())
                    , ivImage);
            // pos defaults to 0 when the extra is absent. A pos outside 0 to 9 throws on the array
            // access, the catch absorbs it, and the header keeps its layout colour. For example,
            // pos 3 selects "#5bc2ad". Because this step runs last in the try, any earlier failure
            // also skips the colour.
            int pos = getIntent().getIntExtra("pos", 0);
            layoutTopBg.getHelper().setBackgroundColorNormal(Color.parseColor(bgColor[pos]));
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

    @OnClick({R.id.tv_lllx,})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_lllx:
                try {
                    // If the bean failed to load, mNewsBean is null and the catch swallows
                    // the exception, so nothing is dialed.
                    callPhone(mNewsBean.getPhone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news_details3;
    }
}
