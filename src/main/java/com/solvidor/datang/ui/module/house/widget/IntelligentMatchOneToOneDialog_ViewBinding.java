/*
 * Binds the views of an IntelligentMatchOneToOneDialog to its fields and sends clicks on two of
 * them to its onViewClicked, then undoes all of that in unbind. The one-argument constructor
 * searches under the dialog window's decor view, and the two-argument constructor does the
 * lookups. Utils.findRequiredViewAsType and findRequiredView throw when an id is absent or a view
 * has the wrong type, so the layout must hold every listed id. Clicks pass through
 * DebouncingOnClickListener, which drops rapid repeated taps. unbind may run only once.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IntelligentMatchOneToOneDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind nulls it, and a null value marks the binding as
   * released.
   */
  private IntelligentMatchOneToOneDialog target;

  /**
   * Kept only so unbind can detach the click listeners set on these views.
   */
  private View csbCommunicateView;
  private View imgCloseView;

  @UiThread
  public IntelligentMatchOneToOneDialog_ViewBinding(IntelligentMatchOneToOneDialog target) {
    // The dialog's window must already exist here, because its decor view is the root searched for
    // every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentMatchOneToOneDialog_ViewBinding(final IntelligentMatchOneToOneDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'mTvCustomerType'", TextView.class);
    target.mTvCustomerDetail = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail, "field 'mTvCustomerDetail'", TextView.class);
    target.mTvCustHintWantArea = Utils.findRequiredViewAsType(source, R.id.tv_cust_hint_want_area, "field 'mTvCustHintWantArea'", TextView.class);
    target.mHintCustWantBuild = Utils.findRequiredViewAsType(source, R.id.hint_cust_want_build, "field 'mHintCustWantBuild'", TextView.class);
    target.mLayoutCustomerInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_info, "field 'mLayoutCustomerInfo'", RelativeLayout.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    // Both clickable views call the same onViewClicked and pass the tapped View, so that one
    // handler receives whichever view was clicked.
    view = Utils.findRequiredView(source, R.id.csb_communicate, "method 'onViewClicked'");
    csbCommunicateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentMatchOneToOneDialog target = this.target;
    // A second unbind call lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind fail fast instead of
    // touching fields that are already released.
    this.target = null;

    target.mTvContent = null;
    target.mTvCustomerName = null;
    target.mTvCustomerType = null;
    target.mTvCustomerDetail = null;
    target.mTvCustHintWantArea = null;
    target.mHintCustWantBuild = null;
    target.mLayoutCustomerInfo = null;
    target.mTvBuildName = null;
    target.mTvDetail = null;
    target.mTvPrice = null;
    target.mTvUnit = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the dialog reachable.
    csbCommunicateView.setOnClickListener(null);
    csbCommunicateView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
