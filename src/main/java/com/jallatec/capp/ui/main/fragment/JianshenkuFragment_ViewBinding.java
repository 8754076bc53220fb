/*
 * Connects JianshenkuFragment's recyclerView, refreshLayout and toolbar fields to the views with
 * those ids in the source view; unbind sets them back to null.
 */
package com.jallatec.capp.ui.main.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JianshenkuFragment_ViewBinding implements Unbinder {
  private JianshenkuFragment target;

  public JianshenkuFragment_ViewBinding(JianshenkuFragment target, View source) {
    this.target = target;

    // Throws if an id is absent from source or its view has another type, and the message names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    JianshenkuFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.toolbar = null;
  }
}
