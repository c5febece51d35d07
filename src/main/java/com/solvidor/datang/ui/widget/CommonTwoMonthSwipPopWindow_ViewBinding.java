/*
 * Connects the two-month popup to its inflated layout. The constructor stores the Sure button,
 * year label, month pager and month label in the popup's fields. It routes Sure clicks to onclick
 * and backdrop clicks to close, and unbind clears those fields and both click handlers. The pager
 * gets no listener here, because the popup attaches its own when it builds the adapter.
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

public class CommonTwoMonthSwipPopWindow_ViewBinding implements Unbinder {
  private CommonTwoMonthSwipPopWindow target;

  private View viewSure;

  private View viewClose;

  @UiThread
  public CommonTwoMonthSwipPopWindow_ViewBinding(CommonTwoMonthSwipPopWindow target,
      View source) {
    this.target = target;

    View view;
    // Sure is looked up once, cast to TextView for mTvSure, and kept as viewSure so its listener
    // can be removed later. A missing id or wrong type fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onclick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mVpMonth = Utils.findRequiredViewAsType(source, R.id.vp_month, "field 'mVpMonth'", ViewPager.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    // The backdrop has no field in the popup, so the binder's viewClose is the only reference to
    // it that unbind can use.
    view = Utils.findRequiredView(source, R.id.view, "method 'close'");
    viewClose = view;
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
    CommonTwoMonthSwipPopWindow target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSure = null;
    target.mTvYear = null;
    target.mVpMonth = null;
    target.mTvMonth = null;

    // Both click listeners are removed through the binder's stored views; the backdrop could not
    // be reached any other way.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
