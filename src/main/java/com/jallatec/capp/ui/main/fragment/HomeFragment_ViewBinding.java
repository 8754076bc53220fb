/*
 * Binds a HomeFragment's view fields to views found by id in a source view, and sends clicks from
 * four views to the fragment's doClick. The constructor fills the fields and attaches debouncing
 * click listeners. It also keeps its own references to the four clicked views. unbind clears the
 * fields, detaches those listeners and drops the references. unbind may run once per binding,
 * because a second call finds the target already null and throws.
 */
package com.jallatec.capp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallatec.capp.R;
import com.jallatec.capp.widget.FixCardview;
import com.jallatec.capp.widget.GabrielleViewFlipper;
import com.jallatec.capp.widget.ObservableScrollView;
import com.jallatec.capp.widget.XRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.wihaohao.PageGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * References to the clicked views, kept so unbind can remove their listeners after the
   * fragment's fields are nulled. tvNoticeMore and ivJiaonang have no fragment field, so these are
   * the only handles to them.
   */
  private View goSearchView;
  private View ivMessageView;
  private View tvNoticeMoreView;
  private View ivJiaonangView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view has another
    // type, and the message names the quoted field. The layout must therefore contain every id
    // used here.
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", ObservableScrollView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", XRecyclerView.class);
    target.ivBannerHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_banner_head_bg, "field 'ivBannerHeadBg'", ImageView.class);
    // goSearch is both a field and a click source, so the view is looked up once, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.go_search, "field 'goSearch' and method 'doClick'");
    target.goSearch = Utils.castView(view, R.id.go_search, "field 'goSearch'", RLinearLayout.class);
    goSearchView = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
    // fast double tap does not call doClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share the fragment's doClick, which receives the clicked view and must
        // tell the views apart from it.
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'doClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vpGridView = Utils.findRequiredViewAsType(source, R.id.vp_grid_view, "field 'vpGridView'", PageGridView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.fcvBanner = Utils.findRequiredViewAsType(source, R.id.fcv_banner, "field 'fcvBanner'", FixCardview.class);
    target.vfNews = Utils.findRequiredViewAsType(source, R.id.vf_news, "field 'vfNews'", GabrielleViewFlipper.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mtoolbar, "field 'mtoolbar'", Toolbar.class);
    // Only a listener is bound for this id; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_notice_more, "method 'doClick'");
    tvNoticeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiaonang, "method 'doClick'");
    ivJiaonangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the discarded view hierarchy be released while the fragment object
    // itself lives on.
    target.nsvView = null;
    target.xbanner = null;
    target.recyclerViewRecommend = null;
    target.ivBannerHeadBg = null;
    target.goSearch = null;
    target.ivMessage = null;
    target.refreshLayout = null;
    target.vpGridView = null;
    target.tvMessageCount = null;
    target.fcvBanner = null;
    target.vfNews = null;
    target.mtoolbar = null;

    // Each listener holds the fragment through the captured target, so removing it breaks that
    // link from the view.
    goSearchView.setOnClickListener(null);
    goSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvNoticeMoreView.setOnClickListener(null);
    tvNoticeMoreView = null;
    ivJiaonangView.setOnClickListener(null);
    ivJiaonangView = null;
  }
}
