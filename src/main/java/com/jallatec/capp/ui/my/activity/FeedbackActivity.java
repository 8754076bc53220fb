/*
 * Uses the activity_edit form as a feedback page: it sets the hint, a five-line minimum and the 提交
 * label in code. Submitting checks only that the text is not blank. A blank entry gets the 请输入反馈内容
 * toast and the page stays open. Any other entry shows the thanks toast and closes the page.
 */
package com.jallatec.capp.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

/**
 * 意见反馈
 */
public class FeedbackActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_edit;
    }

    @Override
    protected String getTitleStrText() {
        return "意见反馈";
    }

    @Override
    protected void initEventAndData() {
        // final so that the anonymous click listener can read it.
        final EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("请输入您的意见或建议");
        etContent.setMinLines(5);
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setText("提交");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes input of only spaces count as empty. For example, three blanks still
                // get the please-enter toast.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    StyleableToast.makeText(mContext, "请输入反馈内容", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                StyleableToast.makeText(mContext, "感谢您的反馈！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                finish();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}
