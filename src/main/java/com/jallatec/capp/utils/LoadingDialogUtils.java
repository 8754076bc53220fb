/*
 * Keeps at most one loading dialog in a static field. show first dismisses any earlier dialog,
 * then opens a new spots dialog. dismissDialog_ios closes the dialog if it is showing and clears
 * the field either way.
 */
package com.jallatec.capp.utils;

import android.app.AlertDialog;
import android.content.Context;

import dmax.dialog.SpotsDialog;

/** The one loading dialog of the app. */
public class LoadingDialogUtils {
    private static AlertDialog dialog;

    public static void show(Context context) {
        dismissDialog_ios();
        dialog = new SpotsDialog(context, "加载中...");
        dialog.show();
    }

    public static void dismissDialog_ios() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
