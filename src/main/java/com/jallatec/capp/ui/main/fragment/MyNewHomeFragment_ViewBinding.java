/*
 * Connects MyNewHomeFragment's mtoolbar and layoutText fields to the views with ids toolbar and
 * layout_text in the source view; unbind sets them back to null.
 */
package com.jallatec.capp.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;

public class MyNewHomeFragment_ViewBinding implements Unbinder {
  private MyNewHomeFragment target;

  public MyNewHomeFragment_ViewBinding(MyNewHomeFragment target, View source) {
    this.target = target;

    // Field and id names differ here: mtoolbar is read from R.id.toolbar. A missing view or one of
    // the wrong type throws.
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", Toolbar.class);
    target.layoutText = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'layoutText'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyNewHomeFragment target = this.target;
    // Clearing target first makes any repeated unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtoolbar = null;
    target.layoutText = null;
  }
}
