/*
 * Looks up the list and refresh views of MyHangyeDtListActivity by id and stores them in its
 * fields, then clears them on unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType fails if an id is missing or the view has a different type.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.jallatec.capp.widget.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHangyeDtListActivity_ViewBinding implements Unbinder {
    private MyHangyeDtListActivity target;

    public MyHangyeDtListActivity_ViewBinding(MyHangyeDtListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyHangyeDtListActivity_ViewBinding(MyHangyeDtListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", XRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyHangyeDtListActivity target = this.target;
        // unbind may run only once. A second call throws because the target reference was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
