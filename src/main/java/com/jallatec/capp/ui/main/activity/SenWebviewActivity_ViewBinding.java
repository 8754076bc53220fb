/*
 * Finds SenWebviewActivity's container layout, title text and loading view by id in the decor
 * view, and unbind clears those fields again. loadView is taken as a plain View, because only its
 * visibility is used. The WebView has no binding here; the tests reach it as the first child of
 * mcontainer.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;

public class SenWebviewActivity_ViewBinding implements Unbinder {
  private SenWebviewActivity target;

  public SenWebviewActivity_ViewBinding(SenWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SenWebviewActivity_ViewBinding(SenWebviewActivity target, View source) {
    this.target = target;

    target.mcontainer = Utils.findRequiredViewAsType(source, R.id.mcontainer, "field 'mcontainer'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'barTitle'", TextView.class);
    target.loadView = Utils.findRequiredView(source, R.id.loadView, "field 'loadView'");
  }

  @Override
  public void unbind() {
    SenWebviewActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcontainer = null;
    target.barTitle = null;
    target.loadView = null;
  }
}
