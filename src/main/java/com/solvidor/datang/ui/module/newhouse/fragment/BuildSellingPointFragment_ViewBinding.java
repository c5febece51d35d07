/*
 * Finds the selling-point TextView in the inflated view and routes real_more clicks to
 * showActivity through a debouncing listener. unbind clears the field, detaches the listener and
 * throws if called twice. The click view is kept in a field only for that cleanup.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildSellingPointFragment_ViewBinding implements Unbinder {
  private BuildSellingPointFragment target;

  private View view2131299765;

  @UiThread
  public BuildSellingPointFragment_ViewBinding(final BuildSellingPointFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tv_build_selling_point, "field 'mTvSellingPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.real_more, "method 'showActivity'");
    view2131299765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildSellingPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a repeat call hits the check above.
    this.target = null;

    target.mTvSellingPoint = null;

    view2131299765.setOnClickListener(null);
    view2131299765 = null;
  }
}
