/*
 * Builds a popup from popup_custom with the title, sure and cancel texts passed to the
 * constructor. Each button dismisses the popup first and then calls its own callback method, but
 * only if a callback was given; null is allowed. The title view is kept in a field so that
 * setTitleText can change the question later.
 */
package com.jallatec.capp.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jallatec.capp.R;

import razerdp.basepopup.BasePopupWindow;

/** A centred question with sure and cancel; empty labels keep 确定 and 取消. Both buttons close it. */
public class CustomBasePopup extends BasePopupWindow {
    private final TextView tvTitle;

    public CustomBasePopup(Context context, String title, String sure, String cancel, final PopupWindowCallback callback) {
        super(context);
        setContentView(R.layout.popup_custom);
        tvTitle = findViewById(R.id.tv_popup_title);
        tvTitle.setText(title);
        TextView tvSure = findViewById(R.id.tv_sure);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // TextUtils.isEmpty is true for both null and "", so either one keeps the label from the
        // layout.
        if (!TextUtils.isEmpty(sure)) {
            tvSure.setText(sure);
        }
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.sureClickCallback();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.cancelClickCallback();
                }
            }
        });
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public interface PopupWindowCallback {
        void sureClickCallback();

        void cancelClickCallback();
    }
}
