/*
 * Sets MyCunChupsListActivity's recyclerView and refreshLayout fields to their views by id, and
 * unbind clears them again. The one-argument constructor searches the window's decor view, so it
 * needs the content view to be set already. Each lookup throws if the id is missing or the view
 * has another type.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.jallatec.capp.widget.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCunChupsListActivity_ViewBinding implements Unbinder {
    private MyCunChupsListActivity target;

    public MyCunChupsListActivity_ViewBinding(MyCunChupsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCunChupsListActivity_ViewBinding(MyCunChupsListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", XRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCunChupsListActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
