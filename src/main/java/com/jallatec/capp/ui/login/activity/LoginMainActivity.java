/*
 * Entry screen offering login and registration, each gated on the agreement checkbox, plus two
 * links that open documents in MyWebviewActivity. Clicks arrive through doClick, which drops
 * repeat taps via AntiShake before dispatching on the view id. The presenter is injected through
 * the activity component in initInject. Of the contract's callbacks only showUserInfo acts: it
 * closes the loading dialog, opens MainActivity and leaves this screen.
 */
package com.jallatec.capp.ui.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallatec.capp.R;
import com.jallatec.capp.base.BaseActivity;
import com.jallatec.capp.base.contract.login.PhoneLoginContract;
import com.jallatec.capp.model.bean.response.LoginResponBean;
import com.jallatec.capp.model.bean.response.UserInfoResponBean;
import com.jallatec.capp.presenter.login.PhoneLoginPresenter;
import com.jallatec.capp.ui.main.activity.MainActivity;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.utils.nodoubleclick.AntiShake;
import com.jallatec.capp.web.MyWebviewActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

public class LoginMainActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {


    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;


    @BindView(R.id.layout_xieyi)
    LinearLayout layoutXieyi;

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;




    @OnClick({R.id.tv_login, R.id.tv_regist, R.id.tv_yhxy, R.id.tv_yszc})
    public void doClick(View v) {
        // When AntiShake.check reports true for this id, the click is dropped before any branch
        // runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_login:

                // Login and registration both stop here with a toast while the checkbox is
                // unticked; the two document links below are not gated.
                if(!checkbox.isChecked()){
                    StyleableToast.makeText(mContext, "请选择用户协议", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }

                // Both login and registration pass login_type 1 to the next screen.
                new StartActivityUtil(mContext, PhoneLoginActivity.class)
                        .putExtra("login_type",1)
                        .startActivity(true);

                break;
            case R.id.tv_regist:

                if(!checkbox.isChecked()){
                    StyleableToast.makeText(mContext, "请选择用户协议", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }

                new StartActivityUtil(mContext, PhoneRegistbindActivity.class)
                        .putExtra("login_type",1)
                        .startActivity(true);

                break;
            case R.id.tv_yhxy:
                // This link loads a local asset page and the other loads a remote page; both pass
                // a weburl_title extra alongside the url.
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "file:///android_asset/aent.html")
                        .putExtra("weburl_title", "用户协议")
                        .startActivity(true);
                break;
            case R.id.tv_yszc:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://docs.example/file/h241.html")
                        .putExtra("weburl_title", "隐私政策")
                        .startActivity(true);
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        // Clears the inherited finishAnim flag; nothing else is set up here since clicks are bound
        // by annotation.
        finishAnim = false;

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Offsets the toolbar under the status bar and draws the status-bar icons dark.
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initInject() {
        // Must run for the injected PhoneLoginPresenter to be available.
        getActivityComponent().inject(this);
    }

    /**
     * Left empty: login errors and results are not handled on this screen.
     */
    @Override
    public void showLoginResponseMsg(int errorcode, String msg) {
    }

    @Override
    public void showLogin(LoginResponBean loginResponBean) {
    }

    @Override
    public void showUserInfoEorrMsg(int errorcode, String msg) {
    }

    @Override
    public void showUserInfo(UserInfoResponBean userInfoResponBean) {

        // MainActivity is started before this screen backs out, and slideRightIn then applies the
        // transition.
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        new StartActivityUtil(mContext, MainActivity.class)
                .startActivity(false);
        onBackPressedSupport();
        slideRightIn();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_main;
    }



}
