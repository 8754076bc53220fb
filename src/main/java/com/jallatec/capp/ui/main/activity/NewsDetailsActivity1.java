/*
 * Shows details of a MgubiBean passed under the "data_details" extra: its title and description as
 * text, and an image looked up by resource name in this package's mipmaps. Tapping the tv_lllx
 * view opens the phone dialer with a fixed number. Repeated taps are filtered first by AntiShake
 * and then, through the binding class, by a debouncing listener. The bean is kept in a field but
 * is read only during setup.
 */
package com.jallatec.capp.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.component.ImageLoader;
import com.jallatec.capp.model.bean.local.MgubiBean;
import com.jallatec.capp.utils.StringUtil;
import com.jallatec.capp.utils.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;

public class NewsDetailsActivity1 extends SimpleActivity {
    @BindView(R.id.tv_mytitle)
    TextView tvMytitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_mytitle2)
    TextView tvMytitle2;
    private MgubiBean mMgubiBean;


    @Override
    protected void initEventAndData() {
        tvTitle.setText("机械详情");
        try {
            mMgubiBean = (MgubiBean) getIntent().getSerializableExtra("data_details");
            tvMytitle.setText(StringUtil.getNoNullString(mMgubiBean.getTitle()));
            tvContent.setText(StringUtil.getNoNullString(mMgubiBean.getDesc()));
            // getIdentifier turns the bean's res name into a mipmap id of this package. It returns
            // 0 when no such resource exists, and ImageLoader is then handed 0.
            ImageLoader.load(mContext,getResources().getIdentifier(mMgubiBean.getRes(), "mipmap", mContext.getPackageName())
                    ,ivImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_lllx,})
    public void doClick(View view) {
        // A true result from AntiShake.check for this view id drops the click before any action
        // runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_lllx:
                try {
                    callPhone("05700000000");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills the dialer with the number and the user still places the call, so
        // no call permission is needed.
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentBar().
                statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news_details1;
    }
}
