/*
 * Connects ExtensionTechniqueFragment to its view. It binds the selling-point TextView and routes
 * clicks on the "more" row to showActivity. unbind clears both, and may only be called once.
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

public class ExtensionTechniqueFragment_ViewBinding implements Unbinder {
  private ExtensionTechniqueFragment target;

  /**
   * This field keeps the clickable row so that unbind can remove the listener installed below.
   */
  private View view2131299765;

  @UiThread
  public ExtensionTechniqueFragment_ViewBinding(final ExtensionTechniqueFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tv_build_selling_point, "field 'mTvSellingPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.real_more, "method 'showActivity'");
    view2131299765 = view;
    // Rapid repeat taps are filtered, so showActivity does not start the activity several times
    // from one burst.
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
    ExtensionTechniqueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSellingPoint = null;

    // Removing the listener stops the anonymous listener, which holds target, from keeping the
    // fragment reachable through the view.
    view2131299765.setOnClickListener(null);
    view2131299765 = null;
  }
}
