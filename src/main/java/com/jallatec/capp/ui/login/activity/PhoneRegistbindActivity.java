/*
 * Validates a phone-number registration form, then either registers a new account or brings back a
 * previously removed one, and finally signs the user in locally. doClick sends the submit button
 * to regist, which checks the form and fetches a list of entries from the server. A name matching
 * the phone number sends control to checkPwd and restoreAccount; anything else, including a failed
 * or empty lookup, goes to toRigst. The successful paths end in registSuccess, which saves the
 * user to Realm, stores the token and opens MainActivity. The phoneNum and id fields carry state
 * between these asynchronous callbacks, so regist and isDeletedAccount must set them before later
 * steps read them.
 */
package com.jallatec.capp.ui.login.activity;

import android.text.TextUtils;
import android.view.View;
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
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.muddzdev.styleabletoast.StyleableToast;

import java.util.List;

/**
 * 手机号注册-绑定
 */
public class PhoneRegistbindActivity extends SimpleActivity {

    @BindView(R.id.et_phone)
    EditTextWithDel mEtphone;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.center_view)
    LinearLayout centerView;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.layout_xieyi)
    LinearLayout layoutXieyi;
    @BindView(R.id.et_first_pwd)
    EditTextWithDel etFirstPwd;
    @BindView(R.id.et_sencord_pwd)
    EditTextWithDel etSencordPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Set by regist before any request and read by every later callback. It is reset to an empty
     * string on each submit, so a rejected attempt leaves no stale number behind.
     */
    private String phoneNum;
    private int mType;//1是注册；2，修改密码

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_registbind;
    }

    @Override
    protected void initEventAndData() {
        // Defaults to 1 when the extra is absent, and any value other than 1 or 2 leaves the title
        // as the layout defines it. Only this title reads mType, so both modes run the same submit
        // flow.
        mType = getIntent().getIntExtra("login_type",1);
        if(mType ==1){
            loginText.setText("手机号注册");
        }else if(mType == 2){
            loginText.setText("修改密码");
        }

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and switches the status-bar icons to dark.
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.tv_to_login, R.id.tv_yhxy, R.id.tv_yszc, R.id.tv_login})
    public void doClick(View view) {
        // A true result from AntiShake for this view id ends the click early. This is a second
        // guard on top of the debouncing listener that the binding class attaches.
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_to_login:
                finish();
                break;
            // The submit button; all validation and network work starts from regist.
            case R.id.tv_login:
                regist();
                break;
            case R.id.tv_yhxy:
                // Both agreement links open MyWebviewActivity with a page address and a title. The
                // user agreement is a page bundled in assets, while the privacy policy is loaded
                // over the network.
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

    private void regist() {
        // The checks run in order, and the first one that fails shows a single toast and returns:
        // agreement box ticked, phone not empty, StringUtil.isPhone, both passwords not empty,
        // then exact equality. Equality is checked before trimming, so 'abc ' and 'abc' are
        // rejected even though both would be sent as 'abc'.
        phoneNum = "";
        if (!checkbox.isChecked()) {
            StyleableToast.makeText(mContext, "请选择用户协议", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        phoneNum = mEtphone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            StyleableToast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }

        if(!StringUtil.isPhone(phoneNum)){
            StyleableToast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }

        final String firstPwdStr = etFirstPwd.getText().toString();
        if (TextUtils.isEmpty(firstPwdStr)) {
            StyleableToast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        final String secondPwdStr = etSencordPwd.getText().toString();
        if (TextUtils.isEmpty(secondPwdStr)) {
            StyleableToast.makeText(mContext, "再次输入密码", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (!firstPwdStr.equals(secondPwdStr)) {
            StyleableToast.makeText(mContext, "两次输入密码不一致", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // Both callbacks dismiss this dialog before they branch, so toRigst later runs without a
        // loading dialog.
        LoadingDialogUtils.show(mContext);
        OkGo.<String>get("https://www.wanandroid.com/lg/collect/usertools/json")//
                .tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoadingDialogUtils.dismissDialog_ios();
                        // Every lookup failure falls through to a normal registration instead of
                        // blocking the user: no response, an empty body, JSON that does not parse,
                        // a non-zero errorCode, or an empty list.
                        if (response == null) {
                            toRigst(firstPwdStr);
                            return;
                        }
                        String body = response.body();
                        if (TextUtils.isEmpty(body)) {
                            toRigst(firstPwdStr);
                            return;
                        }
                        LoginResBean obj = StringUtil.fromJson(body, LoginResBean.class);
                        if (obj != null && obj.getErrorCode() == 0) {
                            List<LoginResBean> list = obj.getData();
                            if (list == null || list.size() == 0) {
                                toRigst(firstPwdStr);
                                return;
                            }
                            // Passwords are trimmed only from this point on. A match also stores
                            // the entry's id in the id field for restoreAccount.
                            if (isDeletedAccount(list, phoneNum.trim(),firstPwdStr.trim())) {
                                checkPwd(firstPwdStr.trim());
                                return;
                            }
                            toRigst(firstPwdStr);
                            return;

                        } else {
                            toRigst(firstPwdStr);
                            return;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoadingDialogUtils.dismissDialog_ios();
                        toRigst(firstPwdStr);
                    }
                });
    }

    public void toRigst(final String firstPwdStr) {
        // Sends the trimmed first password as both password and repassword, which is valid because
        // regist already required the two fields to be equal.
        HttpParams params = new HttpParams();
        params.put("username", phoneNum.trim());
        params.put("password", firstPwdStr.trim());
        params.put("repassword", firstPwdStr.trim());

        OkGo.<String>post("https://www.wanandroid.com/user/register")//
                .tag(this)//
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null response or onError shows the network toast. An empty body or a
                        // parse exception shows the parse-failure toast, and a null object shows
                        // registration failed. errorCode 0 goes to registSuccess, and any other
                        // code shows the server's errorMsg.
                        if (response == null) {
                            StyleableToast.makeText(mContext, "请检查网络！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            return;
                        }
                        String body = response.body();
                        try {
                            if (TextUtils.isEmpty(body)) {
                                StyleableToast.makeText(mContext, "数据解析失败！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            } else {
                                Gson gson = new Gson();
                                LoginResBean2 obj = gson.fromJson(body, LoginResBean2.class);
                                if (obj == null) {
                                    StyleableToast.makeText(mContext, "注册失败！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                    return;
                                }
                                if (obj.getErrorCode() == 0) {
                                    registSuccess(firstPwdStr.trim());
                                } else {
                                    // Appending "" makes a null errorMsg show as the text "null"
                                    // rather than passing null to the toast.
                                    StyleableToast.makeText(mContext, obj.getErrorMsg() + "", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            StyleableToast.makeText(mContext, "数据解析失败！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        StyleableToast.makeText(mContext, "请检查网络！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    }
                });
    }

    private void registSuccess(String password) {
        // The Realm write has its own try block, so a storage exception is only printed and the
        // token, toast and navigation still happen.
        try {
            RealmHelper realmHelper = App.getAppComponent().realmHelper();
            UserInfoResponBean userInfoResponBean = new UserInfoResponBean();
            userInfoResponBean.setMobile(phoneNum.trim());
            userInfoResponBean.setPassword(password);
            realmHelper.insertUserInfoResponBean(userInfoResponBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The trimmed phone number itself is stored as the token.
        App.getAppComponent().preferencesHelper().setToken(phoneNum.trim());
        StyleableToast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        // Opens the main screen first, then takes this screen away with onBackPressedSupport,
        // followed by the slide animation.
        new StartActivityUtil(mContext, MainActivity.class).startActivity(false);
        onBackPressedSupport();

        //退场动画
        slideRightIn();
    }

    public boolean isDeletedAccount(List<LoginResBean> list, String phone,String password) {
        // A linear scan that stops at the first entry whose name equals the phone exactly, with
        // case and whitespace both counting. Example: phone 13800000000 checked against entries
        // named 13700000000 and 13800000000 returns true and keeps the second entry's id.
        boolean flag = false;
        for (LoginResBean bean : list) {
            if (phone.equals(bean.getName())) {
                flag = true;
                id = bean.getId();
                break;
            }
        }
        return flag;
    }

    /**
     * Holds the id from the last isDeletedAccount match and stays 0 until a match occurs.
     * restoreAccount sends whatever value it holds, so isDeletedAccount must run first.
     */
    private int id;

    /** A deleted account comes back only through its own password: the server's login checks it. */
    public void checkPwd(final String pwd) {
        // Sends the login as a multipart form with the already-trimmed password. errorCode 0 moves
        // on to restoreAccount; a null parse result or a non-zero code shows a toast and stops.
        HttpParams params = new HttpParams();
        params.put("username", phoneNum.trim());
        params.put("password", pwd);
        OkGo.<String>post("https://www.wanandroid.com/user/login")//
                .tag(this)//
                .params(params)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoginResBean2 obj = StringUtil.fromJson(response.body(), LoginResBean2.class);
                        if (obj == null) {
                            StyleableToast.makeText(mContext, "数据解析失败！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        } else if (obj.getErrorCode() == 0) {
                            restoreAccount(pwd);
                        } else {
                            StyleableToast.makeText(mContext, obj.getErrorMsg() + "", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        StyleableToast.makeText(mContext, "请检查网络！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    }
                });
    }

    public void restoreAccount(String pwd) {
        // Posts the id saved by isDeletedAccount while a loading dialog is shown. Each callback
        // dismisses the dialog and then calls registSuccess with the password.
        HttpParams params = new HttpParams();
        params.put("id", id);
        LoadingDialogUtils.show(mContext);
        OkGo.<String>post("https://www.wanandroid.com/lg/collect/deletetool/json")//
                .tag(this)//
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoadingDialogUtils.dismissDialog_ios();
                        registSuccess(pwd);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoadingDialogUtils.dismissDialog_ios();
                        registSuccess(pwd);
                    }
                });
    }
}
