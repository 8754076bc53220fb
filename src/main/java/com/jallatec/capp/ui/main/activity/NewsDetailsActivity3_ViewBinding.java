/*
 * Fills NewsDetailsActivity3's five view fields from a root view, including the header layout
 * whose background the activity recolours. Clicks on tv_lllx are routed to the activity's doClick
 * through a debouncing listener. unbind nulls those fields, removes the listener and forgets the
 * target, and can succeed only once.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.jallatec.capp.widget.FixImageview;
import com.ruffian.library.widget.RLinearLayout;

public class NewsDetailsActivity3_ViewBinding implements Unbinder {
  private NewsDetailsActivity3 target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvLllxView;

  public NewsDetailsActivity3_ViewBinding(NewsDetailsActivity3 target) {
    // With no root given, the search covers the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailsActivity3_ViewBinding(final NewsDetailsActivity3 target, View source) {
    this.target = target;

    View view;
    target.tvMytitle = Utils.findRequiredViewAsType(source, R.id.tv_mytitle, "field 'tvMytitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FixImageview.class);
    target.tvMytitle2 = Utils.findRequiredViewAsType(source, R.id.tv_mytitle2, "field 'tvMytitle2'", TextView.class);
    target.layoutTopBg = Utils.findRequiredViewAsType(source, R.id.layout_top_bg, "field 'layoutTopBg'", RLinearLayout.class);
    // This view is looked up only to attach its click listener and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_lllx, "method 'doClick'");
    tvLllxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailsActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMytitle = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvMytitle2 = null;
    target.layoutTopBg = null;

    tvLllxView.setOnClickListener(null);
    tvLllxView = null;
  }
}
