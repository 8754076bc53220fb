/*
 * Password login screen that checks the agreement checkbox, phone number and password, then posts
 * them as a multipart form to a remote login endpoint. A zero errorCode in the reply leads to
 * checkAcc. checkAcc fetches a list and refuses the login when an entry's name equals the entered
 * phone number; every other outcome of that second request, including failure or an empty list,
 * falls through to toNext. toNext stores the id, phone and password through RealmHelper, saves the
 * phone number as the token and opens MainActivity. phoneNum and id are the state shared across
 * these async callbacks.
 */
package com.jallatec.capp.ui.login.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallatec.capp.R;
import com.jallatec.capp.app.App;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.model.bean.local.LoginResBean;
import com.jallatec.capp.model.bean.local.LoginResBean2;
import com.jallatec.capp.model.bean.response.UserInfoResponBean;
import com.jallatec.capp.model.dp.RealmHelper;
import com.jallatec.capp.ui.main.activity.MainActivity;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.utils.StringUtil;
import com.jallatec.capp.utils.nodoubleclick.AntiShake;
import com.jallatec.capp.web.MyWebviewActivity;
import com.jallatec.capp.widget.EditTextWithDel;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.muddzdev.styleabletoast.StyleableToast;

import java.util.List;

public class PhoneLoginActivity extends SimpleActivity  {

    @BindView(R.id.et_phone)
    EditTextWithDel mEtphone;
    @BindView(R.id.et_pwd)
    EditTextWithDel mEtpwd;
    @BindView(R.id.iv_eye)
    ImageView mImgeye;

    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    //判断眼睛是否打开
    private boolean isOpenEye = false;

    @BindView(R.id.center_view)
    LinearLayout centerView;
    @BindView(R.id.layout_xieyi)
    LinearLayout layoutXieyi;

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    /**
     * Holds the id of the entry isDeletedAccount last matched, and toNext writes it into the
     * stored user. It keeps its default 0 until some entry has matched.
     */
    private int id;


    @Override
    protected void initEventAndData() {
        mEtpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//输入密码变成圆点

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Unlike LoginMainActivity, the bars are also made transparent here.
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .transparentBar()
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_phone_login;
    }

    @OnClick(R.id.iv_eye)
    public void showHideEye() {
        // Toggles between plain and masked password; the icon shows eye_off while the text is
        // visible.
        if (!isOpenEye) {
            mImgeye.setImageResource(R.mipmap.btn_equip_setting_eye_off);
            isOpenEye = true;
            mEtpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Puts the caret back at the end after the transformation changes, so typing continues
            // after the last character.
            mEtpwd.setSelection(mEtpwd.getText().toString().length());
        } else {
            mImgeye.setImageResource(R.mipmap.btn_equip_setting_eye_on);
            isOpenEye = false;
            mEtpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEtpwd.setSelection(mEtpwd.getText().toString().length());
        }
    }


    @OnClick({R.id.tv_login, R.id.tv_regist, R.id.tv_yhxy, R.id.tv_yszc})
    public void doClick(View v) {
        // Repeat taps that AntiShake reports for the same id are dropped.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_login:
                loginByPhonePwd();
                break;
            case R.id.tv_regist:
                // Registration here is not gated on the checkbox; only the login path checks it,
                // inside loginByPhonePwd.
                new StartActivityUtil(mContext, PhoneRegistbindActivity.class)
                        .putExtra("login_type",1)
                        .startActivity(true);
                break;
            case R.id.tv_yhxy:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "file:///android_asset/aent.html")
                        .putExtra("weburl_title", "用户协议")
                        .startActivity(true);
                break;
            case R.id.tv_yszc:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://app-docs.example/file/h241.html")
                        .putExtra("weburl_title", "隐私政策")
                        .startActivity(true);
                break;
        }
    }

    /**
     * Phone number from the current attempt, read later by the async callbacks in checkAcc and
     * toNext.
     */
    private String phoneNum="";

    //验证通过先进行网络登录
    private void loginByPhonePwd() {
        // Cleared first so an early return leaves no number from a previous attempt.
        phoneNum="";
        if(!checkbox.isChecked()){
            StyleableToast.makeText(mContext, "请选择用户协议", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }

        phoneNum = mEtphone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            StyleableToast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // StringUtil.isPhone decides the accepted format; empty input is reported separately
        // above.
        if (!StringUtil.isPhone(phoneNum)) {
            StyleableToast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        final String pwdStr = mEtpwd.getText().toString();
        if (TextUtils.isEmpty(pwdStr)) {
            StyleableToast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }


        HttpParams params = new HttpParams();
        // Both values are trimmed before sending, and the trimmed password is the one passed on to
        // checkAcc.
        params.put("username", phoneNum.trim());
        params.put("password", pwdStr.trim());

        // Both callbacks of this request close the dialog shown here; checkAcc does not touch it.
        LoadingDialogUtils.show(mContext);

        // Tagged with the activity so the request can be cancelled by tag, and sent as multipart
        // rather than url-encoded.
        OkGo.<String>post("https://www.wanandroid.com/user/login")
                .tag(this)
                .params(params)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                public void onSuccess(Response<String> response) {
                    LoadingDialogUtils.dismissDialog_ios();

                    // A null response or an empty body gets the same mismatch toast as wrong
                    // credentials.
                    if(null==response){
                        StyleableToast.makeText(mContext, "账号密码不匹配！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }

                    String s = response.body();
                    if (TextUtils.isEmpty(s)) {
                        StyleableToast.makeText(mContext, "账号密码不匹配！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    // There are three outcomes: unparseable JSON, a non-zero errorCode whose
                    // errorMsg is shown, or success, which goes on to checkAcc. Appending "" turns
                    // a null errorMsg into the text null.
                    LoginResBean2 loginResBean2 = StringUtil.fromJson(s, LoginResBean2.class);
                    if (loginResBean2 == null) {
                        StyleableToast.makeText(mContext, "数据解析失败！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    } else if (loginResBean2.getErrorCode() != 0) {
                        StyleableToast.makeText(mContext, loginResBean2.getErrorMsg() + "", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    } else {
                        checkAcc(pwdStr.trim());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LoadingDialogUtils.dismissDialog_ios();
                    StyleableToast.makeText(mContext, "请检查网络！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                }
            });

    }

    /**
     * Returns true when some entry's name equals name, and records that entry's id; pwd is not
     * compared. For example, with entries named A and B and name B, it sets id to B's id and
     * returns true. An empty list returns false.
     */
    public boolean isDeletedAccount(List<LoginResBean> data,String name,String pwd){
        boolean nameIsTrue=false;

        for(int i=0;i<data.size();i++){
            if(name.equals(data.get(i).getName())){
                nameIsTrue=true;
                id=data.get(i).getId();
                break;
            }
        }

        return nameIsTrue;
    }

    public void checkAcc(final String pwd){
        // The login goes through whenever this check cannot decide: a null or empty body, bad
        // JSON, a non-zero errorCode, an empty list or a request error all lead to toNext.
        OkGo.<String>get("https://www.wanandroid.com/lg/collect/usertools/json")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(null==response){
                            toNext(pwd);
                            return;
                        }

                        String s = response.body();
                        if (TextUtils.isEmpty(s)) {
                            toNext(pwd);
                            return;
                        }
                        LoginResBean loginResBean = StringUtil.fromJson(s, LoginResBean.class);
                        if (loginResBean == null || loginResBean.getErrorCode() != 0) {
                            toNext(pwd);
                        } else {
                            List<LoginResBean> data = loginResBean.getData();

                            if(null!=data&&0!=data.size()){
                                // A match on the trimmed phone number blocks the login with an
                                // account-missing toast, and nothing is stored.
                                if(isDeletedAccount(data,phoneNum.trim(),pwd)){
                                    StyleableToast.makeText(mContext, "账号不存在！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                }else{
                                    toNext(pwd);
                                }
                            }else{
                                toNext(pwd);
                            }


                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toNext(pwd);

                    }
                });
    }

    public void toNext(String s) {
        // Persists the user locally before navigating. The token is the trimmed phone number, and
        // s is the password passed along from loginByPhonePwd.
        RealmHelper realmHelper= App.getAppComponent().realmHelper();
        UserInfoResponBean userInfoResponBean=new UserInfoResponBean();
        userInfoResponBean.setId(id);
        userInfoResponBean.setMobile(phoneNum.trim());
        userInfoResponBean.setPassword(s);
        realmHelper.insertUserInfoResponBean(userInfoResponBean);
        App.getAppComponent().preferencesHelper().setToken(phoneNum.trim());

        StyleableToast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        new StartActivityUtil(mContext, MainActivity.class)
                .startActivity(false);
        // Starts MainActivity first, then leaves this screen with the slide-right transition.
        onBackPressedSupport();
        slideRightIn();
    }

}
