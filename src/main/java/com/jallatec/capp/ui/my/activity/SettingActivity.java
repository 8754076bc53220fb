/*
 * Runs the settings screen. initEventAndData shows the cache directory size and app version name
 * once. onResume reloads the nickname, wx label and avatar from the local store each time the
 * screen returns to the front, so values changed elsewhere appear on return. doClick routes the
 * rows: two open the detail editor with a setting type, and the cache row empties the cache
 * directory and measures it again. Two more rows ask for confirmation before sending the user to
 * login, and one of them first needs a server request to succeed.
 */
package com.jallatec.capp.ui.my.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallatec.capp.R;
import com.jallatec.capp.app.App;
import com.jallatec.capp.app.Constants;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.component.ImageLoader;
import com.jallatec.capp.model.bean.local.LoginResBean2;
import com.jallatec.capp.model.bean.response.UserInfoResponBean;
import com.jallatec.capp.model.prefs.ImplPreferencesHelper;
import com.jallatec.capp.ui.login.activity.LoginMainActivity;
import com.jallatec.capp.utils.LoadingDialogUtils;
import com.jallatec.capp.utils.StartActivityUtil;
import com.jallatec.capp.utils.StringUtil;
import com.jallatec.capp.widget.dialog.CustomBasePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;

/**
 *  设置
 */
public class SettingActivity extends SimpleActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head_center)
    ImageView ivHeadCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;
    @BindView(R.id.riv_user_head)
    RoundedImageView rivUserHead;
    @BindView(R.id.layout_grzl)
    LinearLayout layoutGrzl;
    @BindView(R.id.tv_nickname_lab)
    TextView tvNicknameLab;
    @BindView(R.id.layout_nickname)
    LinearLayout layoutNickname;//设置昵称
    @BindView(R.id.tv_settingwx_lab)
    TextView tvSettingwxLab;
    @BindView(R.id.layout_setting_wx)
    LinearLayout layoutSettingWx;//微信账号
    @BindView(R.id.tv_cache_text)
    TextView tvCacheText;
    @BindView(R.id.layout_clear_cache)
    LinearLayout layoutClearCache;//清理缓存
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.layout_vesion)
    LinearLayout layoutVesion;//版本信息
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;//退出登录
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String headUrl="";//用户头像
    /**
     * Root of the cache tree that this screen measures and empties; initEventAndData sets it
     * before any click can use it.
     */
    private File cacheFile;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected String getTitleStrText() {
        return "设置";
    }

    @Override
    protected void initEventAndData() {
        cacheFile=new File(Constants.PATH_CACHE);
        // Formatter turns the byte total into a readable size, so 2048 bytes shows as about 2 kB;
        // a missing directory measures 0 bytes.
        tvCacheText.setText(Formatter.formatFileSize(mContext, sizeOf(cacheFile)));
        // The layout must give this button a GradientDrawable background, since this cast sits
        // outside the try. The stroke is 1 pixel wide in the light grey color.
        GradientDrawable drawable=(GradientDrawable)tvLoginOut.getBackground();
        drawable.setStroke(1,ContextCompat.getColor(mContext, R.color.color_ccc));
        // A failed package lookup is only logged and leaves the version label as the layout set
        // it.
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            tvVersion.setText("V"+info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The stored token is the key for the local user record; when the lookup returns null,
            // the labels and avatar keep their earlier values.
            String token = App.getAppComponent().preferencesHelper().getToken();
            UserInfoResponBean userInfoResponBean = App.getAppComponent().realmHelper().getUserInfoByMobile(token);
            if(userInfoResponBean!=null) {
                tvNicknameLab.setText(TextUtils.isEmpty(userInfoResponBean.getNickname())?"无昵称":userInfoResponBean.getNickname());
                tvSettingwxLab.setText(TextUtils.isEmpty(userInfoResponBean.getWx()) ? "请设置" : userInfoResponBean.getWx());
                // getHeadimg() is treated as a local file path; a null value makes new File throw.
                ImageLoader.loadFace(mContext, new File(userInfoResponBean.getHeadimg()), rivUserHead);
            }
        }catch (Exception e){
            // A throw part way through leaves the labels set before it updated and the later ones
            // unchanged.
            e.printStackTrace();
        }
    }

    /** Bytes of the files under file. */
    private static long sizeOf(File file) {
        // listFiles returns null for a plain file or a missing or unreadable path, which ends the
        // recursion with that path's length (0 if it does not exist). Example: a folder with files
        // of 100 and 200 bytes and a subfolder holding 50 bytes gives 100 + 200 + 50 = 350.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Deletes everything under dir, keeping dir. */
    private static void deleteContents(File dir) {
        // Each child's contents go first, so a directory is already empty when delete is called on
        // it. Delete results are ignored, so a file that cannot be removed stays and is counted by
        // the size shown afterwards.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
       // Pads the title bar by the status bar height with dark status bar icons, without the
       // transparent bar RuleActivity adds.
       ImmersionBar.with(this).titleBar(mToolbar,true).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            // Drops the cached logout popup together with the screen.
            customBasePopup=null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Cached logout confirmation, built on the first logout click and shown again on later ones.
     * The deregistration branch uses a local of the same name, so it is never stored here.
     */
    private CustomBasePopup customBasePopup;

    @OnClick({R.id.layout_grzl, R.id.layout_nickname, R.id.layout_setting_wx, R.id.layout_clear_cache, R.id.layout_vesion,
            R.id.tv_login_out,R.id.layout_zhuxiao})
    public void doClick(View view) {
        // The ids come from the @OnClick list, and the binding class attaches doClick to each of
        // those views.
        switch (view.getId()) {
            case R.id.layout_grzl:
                headUrl="";
                break;

            case R.id.layout_nickname://设置昵称
                // setting_type picks the value the editor changes: 2 from the nickname row here, 1
                // from the wx row below.
                new StartActivityUtil(mContext,MyInfoSettingActivity.class)
                        .putExtra("setting_type",2).startActivity(true);
                break;
            case R.id.layout_setting_wx://设置微信号
                new StartActivityUtil(mContext,MyInfoSettingActivity.class)
                        .putExtra("setting_type",1).startActivity(true);
                break;

            case R.id.layout_clear_cache://清理缓存
                try{
                    // Deletes and then measures again, so the label shows whatever could not be
                    // removed; the toast below shows even when this throws.
                    deleteContents(cacheFile);
                    tvCacheText.setText(Formatter.formatFileSize(mContext, sizeOf(cacheFile)));
                }catch (Exception e){
                    e.printStackTrace();
                }
                StyleableToast.makeText(mContext, "缓存已清空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                break;
            case R.id.layout_vesion://版本信息
                // Shows a fixed message; no version check is made.
                StyleableToast.makeText(mContext, "当前已是最新版本！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                break;

            case R.id.layout_zhuxiao:
                try{
                    // This local shadows the field, so each click builds a new deregistration
                    // popup.
                    CustomBasePopup customBasePopup = new CustomBasePopup(mContext, "确定注销账号？", "", "", new CustomBasePopup.PopupWindowCallback() {
                        @Override
                        public void sureClickCallback() {
                            try{

                                ImplPreferencesHelper preferencesHelper = App.getAppComponent().preferencesHelper();
                                // The loading dialog opened here is closed in both onSuccess and
                                // onError.
                                LoadingDialogUtils.show(mContext);
                                HttpParams params = new HttpParams();
                                // The token is sent under "name" as a form parameter.
                                params.put("name", preferencesHelper.getToken());
                                params.put("link", "123456");
                                // tag(this) tags the request with the popup callback object, not
                                // the activity.
                                OkGo.<String>post("https://www.wanandroid.com/lg/collect/addtool/json").tag(this)
                                        .params(params).execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        LoadingDialogUtils.dismissDialog_ios();
                                        // No response, an empty body and a non-zero errorCode all
                                        // show the same failure toast and leave the token and
                                        // stored user in place.
                                        if (response == null) {//数据返回失败
                                            StyleableToast.makeText(mContext, "注销失败！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                        } else {
                                            String body = response.body();
                                            if(TextUtils.isEmpty(body)){
                                                StyleableToast.makeText(mContext, "注销失败！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                            }else {
                                                // A body that is not valid JSON counts as a failure.
                                                LoginResBean2 loginResBean2 = StringUtil.fromJson(body, LoginResBean2.class);
                                                // errorCode 0 is the only success. In that case the
                                                // stored user is deleted, the token is cleared,
                                                // login opens, and then this activity is finished,
                                                // in that order.
                                                if (loginResBean2 != null && loginResBean2.getErrorCode() == 0) {
                                                    //删除用户信息
                                                    App.getAppComponent().realmHelper().deleteUserInfoResponBean();
                                                    StyleableToast.makeText(mContext, "已注销", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                                    App.getAppComponent().preferencesHelper().setToken("");
                                                    new StartActivityUtil(mContext, LoginMainActivity.class).startActivity(true);
                                                    App.getInstance().finishActivity();
                                                } else {
                                                    StyleableToast.makeText(mContext, "注销失败！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        LoadingDialogUtils.dismissDialog_ios();
                                        // Any error OkGo reports shows the network toast and
                                        // changes no stored data.
                                        StyleableToast.makeText(mContext, "请检查网络！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                    }
                                });

                            }catch (Exception e){
                                // An exception while building or sending the request is only
                                // logged.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void cancelClickCallback() {

                        }
                    });
                    customBasePopup.setPopupGravity(Gravity.CENTER);
                    customBasePopup.showPopupWindow();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.tv_login_out://退出登录
                try{
                    // Reuses the popup built on the first logout click.
                    if(customBasePopup!=null){
                        customBasePopup.showPopupWindow();
                    }else {
                        customBasePopup = new CustomBasePopup(mContext, "是否退出登录？", "", "", new CustomBasePopup.PopupWindowCallback() {
                            @Override
                            public void sureClickCallback() {
                                try{
                                    // Logout is local only: the token is cleared but the stored
                                    // user record is kept, unlike the deregistration path, and no
                                    // request is sent.
                                    App.getAppComponent().preferencesHelper().setToken("");
                                    new StartActivityUtil(mContext, LoginMainActivity.class).startActivity(true);
                                    App.getInstance().finishActivity();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void cancelClickCallback() {

                            }
                        });
                        customBasePopup.setPopupGravity(Gravity.CENTER);
                        customBasePopup.showPopupWindow();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

}
