/*
 * Edits one field of the signed-in user's stored record. setting_type 1 edits the 微信号 through
 * setWx. Any other value, including the default 2 when the extra is absent, edits the nickname.
 * save trims the text, finds the user in Realm by the saved token, changes the chosen field and
 * writes the record back before closing.
 */
package com.jallatec.capp.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jallatec.capp.R;
import com.jallatec.capp.app.App;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.model.bean.response.UserInfoResponBean;
import com.jallatec.capp.model.dp.RealmHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

/**
 * 设置微信号（setting_type 1）或昵称（setting_type 2）of the logged-in user.
 */
public class MyInfoSettingActivity extends SimpleActivity {

    private EditText etContent;
    /**
     * Read once in initEventAndData. The title, the hint and save's choice of field all depend on
     * it, so they always agree.
     */
    private int settingType;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initEventAndData() {
        settingType = getIntent().getIntExtra("setting_type", 2);
        tvTitle.setText(settingType == 1 ? "设置微信号" : "设置昵称");
        etContent = findViewById(R.id.et_content);
        etContent.setHint(settingType == 1 ? "请输入微信号" : "请输入昵称");
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // The hint doubles as the error text, so an empty entry shows 请输入微信号 or 请输入昵称 to match
            // the mode.
            StyleableToast.makeText(mContext, etContent.getHint().toString(), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        RealmHelper realmHelper = App.getAppComponent().realmHelper();
        // The token is used as the mobile key. The login tests show it holds the phone number
        // after a login or registration. If no user matches, the edit stops with 请先登录.
        UserInfoResponBean user = realmHelper.getUserInfoByMobile(App.getAppComponent().preferencesHelper().getToken());
        if (user == null) {
            StyleableToast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (settingType == 1) {
            user.setWx(text);
        } else {
            user.setNickname(text);
        }
        // The object returned by the lookup is changed above and inserted again here to save it.
        // The success toast and finish only follow a non-empty entry and a found user.
        realmHelper.insertUserInfoResponBean(user);
        StyleableToast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}
