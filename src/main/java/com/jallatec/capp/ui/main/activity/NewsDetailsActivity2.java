/*
 * Shows a MgubiBean passed under the "data_details" extra: its title, time and description as
 * text, plus an image found by resource name among this package's mipmaps. It has no click
 * handling. The toolbar title is fixed, and the status bar is transparent with dark icons.
 */
package com.jallatec.capp.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.component.ImageLoader;
import com.jallatec.capp.model.bean.local.MgubiBean;
import com.jallatec.capp.utils.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsDetailsActivity2 extends SimpleActivity {
    @BindView(R.id.tv_mytitle)
    TextView tvMytitle;
    @BindView(R.id.iv_image)
    RoundedImageView ivImage;
    @BindView(R.id.tv_mytitle2)
    TextView tvMytitle2;
    @BindView(R.id.tv_content)
    TextView tvContent;


    @Override
    protected void initEventAndData() {
        tvTitle.setText("故事详情");
        try {
            // A missing or mistyped "data_details" extra throws inside the try, leaving the views
            // at layout defaults.
            MgubiBean mgubiBean = (MgubiBean) getIntent().getSerializableExtra("data_details");
            tvMytitle.setText(StringUtil.getNoNullString(mgubiBean.getTitle()));
            tvMytitle2.setText(StringUtil.getNoNullString(mgubiBean.getTime()));
            tvContent.setText(StringUtil.getNoNullString(mgubiBean.getDesc()));
            // getIdentifier yields 0 for a res name with no matching mipmap in this package, and
            // that 0 is what ImageLoader receives.
            ImageLoader.load(mContext, getResources().getIdentifier(mgubiBean.getRes(), "mipmap", getPackageName())
                    , ivImage);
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
        return R.layout.activity_news_details2;
    }
}
