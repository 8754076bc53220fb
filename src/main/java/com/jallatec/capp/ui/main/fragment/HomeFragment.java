/*
 * Uses the home page of NewHomeFragment, which it extends, with the fragment_home layout, and adds
 * bindings for the header views. The header's four controls open other screens. Each click goes
 * through doClick, which starts the matching screen with StartActivityUtil and its slide
 * transition.
 */
package com.jallatec.capp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallatec.capp.R;
import com.jallatec.capp.ui.main.activity.MyHangyeDtListActivity;
import com.jallatec.capp.ui.main.activity.MyHuoyuanListActivity;
import com.jallatec.capp.ui.main.activity.MyRuleActivity;
import com.jallatec.capp.ui.my.activity.RuleActivity;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.widget.FixCardview;
import com.ruffian.library.widget.RLinearLayout;

/** The home tab: NewHomeFragment's page with a header of search, messages and notices. */
public class HomeFragment extends NewHomeFragment {

    @BindView(R.id.iv_banner_head_bg)
    ImageView ivBannerHeadBg;
    @BindView(R.id.go_search)
    RLinearLayout goSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.fcv_banner)
    FixCardview fcvBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.go_search, R.id.iv_message, R.id.tv_notice_more, R.id.iv_jiaonang})
    public void doClick(View view) {
        // activity is the host inherited from the parent class. Ids not listed in @OnClick never
        // reach this switch.
        switch (view.getId()) {
            case R.id.go_search://品牌
                new StartActivityUtil(activity, MyHuoyuanListActivity.class).startActivity(true);
                break;
            case R.id.iv_message://消息
                new StartActivityUtil(activity, MyRuleActivity.class).startActivity(true);
                break;
            case R.id.tv_notice_more://行业动态
                new StartActivityUtil(activity, MyHangyeDtListActivity.class).startActivity(true);
                break;
            case R.id.iv_jiaonang://头条
                new StartActivityUtil(activity, RuleActivity.class).startActivity(true);
                break;
        }
    }
}
