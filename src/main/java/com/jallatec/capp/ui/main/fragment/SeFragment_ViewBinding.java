/*
 * Connects SeFragment's three view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. The constructor throws if any id is absent or has another view
 * type; unbind works once and throws IllegalStateException on a second call.
 */
package com.jallatec.capp.ui.main.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeFragment_ViewBinding implements Unbinder {
    private SeFragment target;

    public SeFragment_ViewBinding(SeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes any later unbind hit the null check above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.toolbar = null;
    }
}
