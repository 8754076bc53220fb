/*
 * Connects NewsDetailsActivity1 to its views. The constructor looks up four required views by id,
 * stores them in the activity's fields, and wires the tv_lllx view to the activity's doClick
 * through a debouncing listener. unbind reverses this by clearing the fields and the listener, and
 * it can succeed only once per binding.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallatec.capp.R;

public class NewsDetailsActivity1_ViewBinding implements Unbinder {
  private NewsDetailsActivity1 target;

  private View tvLllxView;

  public NewsDetailsActivity1_ViewBinding(NewsDetailsActivity1 target) {
    // Without an explicit root, views are searched for in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailsActivity1_ViewBinding(final NewsDetailsActivity1 target, View source) {
    this.target = target;

    View view;
    target.tvMytitle = Utils.findRequiredViewAsType(source, R.id.tv_mytitle, "field 'tvMytitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvMytitle2 = Utils.findRequiredViewAsType(source, R.id.tv_mytitle2, "field 'tvMytitle2'", TextView.class);
    // A missing tv_lllx view throws here, as a missing field view does above, so the layout must
    // contain every bound id.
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
    NewsDetailsActivity1 target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMytitle = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvMytitle2 = null;

    tvLllxView.setOnClickListener(null);
    tvLllxView = null;
  }
}
