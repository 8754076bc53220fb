/*
 * Looks up the four views NewsDetailsActivity2 needs in a given root and assigns them to its
 * fields. unbind clears those fields and the stored target. No listeners are wired.
 */
package com.jallatec.capp.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsDetailsActivity2_ViewBinding implements Unbinder {
  private NewsDetailsActivity2 target;

  public NewsDetailsActivity2_ViewBinding(NewsDetailsActivity2 target) {
    // Passing the decor view makes the search cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailsActivity2_ViewBinding(NewsDetailsActivity2 target, View source) {
    this.target = target;

    target.tvMytitle = Utils.findRequiredViewAsType(source, R.id.tv_mytitle, "field 'tvMytitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The image view must be a RoundedImageView, or the lookup fails with an exception naming the
    // field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundedImageView.class);
    target.tvMytitle2 = Utils.findRequiredViewAsType(source, R.id.tv_mytitle2, "field 'tvMytitle2'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailsActivity2 target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMytitle = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvMytitle2 = null;
  }
}
