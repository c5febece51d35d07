/*
 * A ButterKnife binding for SmartRecommandActivity. The constructor looks up each bound id in the
 * source view, casts it and assigns it to the matching activity field. It also attaches debounced
 * click listeners to cl_detail and tv_more_house, which call onClickCustomerItem and moreHouse.
 * unbind nulls those fields and detaches both listeners; a second call throws.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRecommandActivity_ViewBinding implements Unbinder {
  private SmartRecommandActivity target;

  private View clDetailView;

  private View tvMoreHouseView;

  @UiThread
  public SmartRecommandActivity_ViewBinding(SmartRecommandActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartRecommandActivity_ViewBinding(final SmartRecommandActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has a different type; the quoted text
    // names the field for that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHouseDetail = Utils.findRequiredViewAsType(source, R.id.tv_house_detail, "field 'tvHouseDetail'", TextView.class);
    target.hintWantArea = Utils.findRequiredViewAsType(source, R.id.hint_want_area, "field 'hintWantArea'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // The view is kept in clDetailView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cl_detail, "field 'clDetail' and method 'onClickCustomerItem'");
    target.clDetail = Utils.castView(view, R.id.cl_detail, "field 'clDetail'", ConstraintLayout.class);
    clDetailView = view;
    // The debouncing listener filters rapid repeated taps before forwarding one tap to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerItem();
      }
    });
    target.recyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'recyclerHouseIntro'", RecyclerView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", MultipleStatusView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_house, "field 'mTvMoreHouse' and method 'moreHouse'");
    target.mTvMoreHouse = Utils.castView(view, R.id.tv_more_house, "field 'mTvMoreHouse'", TextView.class);
    tvMoreHouseView = view;
    // Same pattern for the more-houses text, which forwards to moreHouse.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreHouse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartRecommandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvHouseDetail = null;
    target.hintWantArea = null;
    target.tvArea = null;
    target.tvHouse = null;
    target.clDetail = null;
    target.recyclerHouseIntro = null;
    target.layoutStatus = null;
    target.layoutRefresh = null;
    target.mTvMoreHouse = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // target.
    clDetailView.setOnClickListener(null);
    clDetailView = null;
    tvMoreHouseView.setOnClickListener(null);
    tvMoreHouseView = null;
  }
}
