/*
 * Wires MyFragment to its inflated layout. The constructor finds five required views, stores them
 * in the fragment's fields, and gives eight clickable views debounced listeners that all call the
 * fragment's doClick. unbind undoes this once. It nulls the fragment's fields and the listeners,
 * which is why callbacks in the fragment check for null views.
 */
package com.jallatec.capp.ui.my.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private MyFragment target;

  /**
   * These keep each clickable view so unbind can detach its listener.
   */
  private View viewLayoutAboutUs;

  private View viewLayoutInfo;

  private View viewLayoutPb;

  private View viewLayoutLxwm;

  private View viewLayoutYjfk;

  private View viewLayoutYhxy;

  private View viewIvMessage;

  private View viewLayoutSetting;

  /**
   * Each lookup is a required lookup, so every id listed here must exist in the source view for
   * binding to succeed.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description strings name the field or method being bound, for use in the error a missing
    // view produces.
    target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One local variable is reused for every clickable view, and each view is saved to its own
    // field before moving on.
    view = Utils.findRequiredView(source, R.id.layout_pb, "method 'doClick'");
    viewLayoutPb = view;
    // DebouncingOnClickListener passes only one click through within a short window, so rapid
    // repeated taps do not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "method 'doClick'");
    viewLayoutAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yjfk, "method 'doClick'");
    viewLayoutYjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_info, "method 'doClick'");
    viewLayoutInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'doClick'");
    viewLayoutSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lxwm, "method 'doClick'");
    viewLayoutLxwm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yhxy, "method 'doClick'");
    viewLayoutYhxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'doClick'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  /**
   * Unbinding is one-time. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so an exception partway through still
    // leaves the bindings marked as cleared.
    this.target = null;

    // Setting the fragment's view fields to null releases the views, and callbacks check for this
    // (for example tvNickname in the delayed Runnable).
    target.ivMyHead = null;
    target.tvNickname = null;
    target.xbanner = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Each stored view has its listener removed, and that listener held a reference to the
    // fragment.
    viewLayoutPb.setOnClickListener(null);
    viewLayoutPb = null;
    viewLayoutAboutUs.setOnClickListener(null);
    viewLayoutAboutUs = null;
    viewLayoutYjfk.setOnClickListener(null);
    viewLayoutYjfk = null;
    viewLayoutInfo.setOnClickListener(null);
    viewLayoutInfo = null;
    viewLayoutSetting.setOnClickListener(null);
    viewLayoutSetting = null;
    viewLayoutLxwm.setOnClickListener(null);
    viewLayoutLxwm = null;
    viewLayoutYhxy.setOnClickListener(null);
    viewLayoutYhxy = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
  }
}
