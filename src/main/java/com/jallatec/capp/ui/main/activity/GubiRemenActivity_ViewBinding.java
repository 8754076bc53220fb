/*
 * Looks up each of GubiRemenActivity's views by id and writes it into the matching activity field;
 * unbind sets those fields back to null. The one-argument constructor searches the window's decor
 * view, so it must run after setContentView. findRequiredViewAsType throws IllegalStateException
 * when an id is missing from the layout, so the layout has to contain every id bound here.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;

public class GubiRemenActivity_ViewBinding implements Unbinder {
  private GubiRemenActivity target;

  public GubiRemenActivity_ViewBinding(GubiRemenActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public GubiRemenActivity_ViewBinding(GubiRemenActivity target, View source) {
    this.target = target;

    target.tvMytitle = Utils.findRequiredViewAsType(source, R.id.tv_mytitle, "field 'tvMytitle'", TextView.class);
    target.iamge1 = Utils.findRequiredViewAsType(source, R.id.iamge1, "field 'iamge1'", ImageView.class);
    target.tvMytitle1 = Utils.findRequiredViewAsType(source, R.id.tv_mytitle1, "field 'tvMytitle1'", TextView.class);
    target.tvMytitle2 = Utils.findRequiredViewAsType(source, R.id.tv_mytitle2, "field 'tvMytitle2'", TextView.class);
    target.iamge2 = Utils.findRequiredViewAsType(source, R.id.iamge2, "field 'iamge2'", ImageView.class);
    target.tvMytitle3 = Utils.findRequiredViewAsType(source, R.id.tv_mytitle3, "field 'tvMytitle3'", TextView.class);
    target.iamge3 = Utils.findRequiredViewAsType(source, R.id.iamge3, "field 'iamge3'", ImageView.class);
    target.iamge4 = Utils.findRequiredViewAsType(source, R.id.iamge4, "field 'iamge4'", ImageView.class);
  }

  @Override
  public void unbind() {
    GubiRemenActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds these views, so they can be freed together with the
    // window.
    target.tvMytitle = null;
    target.iamge1 = null;
    target.tvMytitle1 = null;
    target.tvMytitle2 = null;
    target.iamge2 = null;
    target.tvMytitle3 = null;
    target.iamge3 = null;
    target.iamge4 = null;
  }
}
