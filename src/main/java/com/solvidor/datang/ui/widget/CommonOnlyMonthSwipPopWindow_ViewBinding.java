/*
 * Wires the month popup's views: tv_sure, tv_year, vp_month and tv_month go into its fields, a tap
 * on tv_sure calls onclick, and a tap on the view with id view calls close. unbind clears the
 * fields and both click listeners.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonOnlyMonthSwipPopWindow_ViewBinding implements Unbinder {
  private CommonOnlyMonthSwipPopWindow target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131302871;

  private View view2131303289;

  @UiThread
  public CommonOnlyMonthSwipPopWindow_ViewBinding(final CommonOnlyMonthSwipPopWindow target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onclick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131302871 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession after one
    // it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mVpMonth = Utils.findRequiredViewAsType(source, R.id.vp_month, "field 'mVpMonth'", ViewPager.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    // This view gets only a click handler, no field.
    view = Utils.findRequiredView(source, R.id.view, "method 'close'");
    view2131303289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonOnlyMonthSwipPopWindow target = this.target;
    // Unbinding twice is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSure = null;
    target.mTvYear = null;
    target.mVpMonth = null;
    target.mTvMonth = null;

    // Removing the listeners drops their references to the popup.
    view2131302871.setOnClickListener(null);
    view2131302871 = null;
    view2131303289.setOnClickListener(null);
    view2131303289 = null;
  }
}
