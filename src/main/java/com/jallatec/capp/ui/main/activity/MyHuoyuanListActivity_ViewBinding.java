/*
 * Looks up the list and refresh views of MyHuoyuanListActivity by id, assigns them to its fields,
 * and sets them back to null on unbind. The one-argument constructor searches the window's decor
 * view, and each lookup fails when the id is absent or the view has a different type.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.jallatec.capp.widget.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHuoyuanListActivity_ViewBinding implements Unbinder {
    private MyHuoyuanListActivity target;

    public MyHuoyuanListActivity_ViewBinding(MyHuoyuanListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyHuoyuanListActivity_ViewBinding(MyHuoyuanListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", XRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyHuoyuanListActivity target = this.target;
        // unbind works only once. A second call throws because the target reference is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
