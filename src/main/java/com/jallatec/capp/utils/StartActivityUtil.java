/*
 * Wraps one Intent built in the constructor. Each putExtra overload adds an extra and returns
 * this, so calls can be chained. startActivity then launches the intent, optionally with a
 * slide-in transition.
 */
package com.jallatec.capp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/** Opens a screen with extras, sliding it in when asked. */
public class StartActivityUtil {
    private final Context mContext;
    private final Intent mIntent;

    public StartActivityUtil(Context context, Class<?> cls) {
        mContext = context;
        mIntent = new Intent(context, cls);
    }

    public StartActivityUtil putExtra(String name, int value) {
        mIntent.putExtra(name, value);
        return this;
    }

    public StartActivityUtil putExtra(String name, String value) {
        mIntent.putExtra(name, value);
        return this;
    }

    public StartActivityUtil putExtra(String name, Serializable value) {
        mIntent.putExtra(name, value);
        return this;
    }

    public void startActivity(boolean anim) {
        // Android refuses to start an activity from a context that is not an Activity unless the
        // intent asks for a new task.
        if (!(mContext instanceof Activity)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(mIntent);
        // overridePendingTransition exists only on Activity and takes effect right after
        // startActivity. With any other context, a true anim is ignored.
        if (anim && mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
    }
}
