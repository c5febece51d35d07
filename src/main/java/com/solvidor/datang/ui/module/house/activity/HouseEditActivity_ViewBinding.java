/*
 * Connects the edit screen's close view to HouseEditActivity.onClickFinish through a debouncing
 * click listener. unbind() removes the listener and drops both references, and it throws if called
 * a second time.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseEditActivity_ViewBinding implements Unbinder {
  private HouseEditActivity target;

  /**
   * Kept only so unbind() can detach the listener, because the activity has no field for this
   * view.
   */
  private View layoutCloseView;

  @UiThread
  public HouseEditActivity_ViewBinding(HouseEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseEditActivity_ViewBinding(final HouseEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'onClickFinish'");
    layoutCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseEditActivity target = this.target;
    // Guards against a double unbind; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    layoutCloseView.setOnClickListener(null);
    layoutCloseView = null;
  }
}
