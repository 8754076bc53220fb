/*
 * Assigns SenMyNewHomeFragment's toolbar and web container fields from views looked up by id, and
 * sets them back to null on unbind. Construction throws if either id is absent or has the wrong
 * type, and a second unbind throws IllegalStateException.
 */
package com.jallatec.capp.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;

public class SenMyNewHomeFragment_ViewBinding implements Unbinder {
    private SenMyNewHomeFragment target;

    public SenMyNewHomeFragment_ViewBinding(SenMyNewHomeFragment target, View source) {
        this.target = target;

        target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", Toolbar.class);
        target.layoutText = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'layoutText'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SenMyNewHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.mtoolbar = null;
        target.layoutText = null;
    }
}
