/*
 * Looks up the list and refresh views of MyHuocheListActivity by id, assigns them to its fields,
 * and clears them on unbind. The one-argument constructor searches the window's decor view, and
 * each lookup fails if the id is missing or the view has the wrong type.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.jallatec.capp.widget.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHuocheListActivity_ViewBinding implements Unbinder {
    private MyHuocheListActivity target;

    public MyHuocheListActivity_ViewBinding(MyHuocheListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyHuocheListActivity_ViewBinding(MyHuocheListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", XRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyHuocheListActivity target = this.target;
        // A second unbind throws, because the first call already set the target reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
