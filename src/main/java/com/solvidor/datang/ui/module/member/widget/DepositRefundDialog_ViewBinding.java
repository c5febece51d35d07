/*
 * Binds DepositRefundDialog's RecyclerView field and its cancel and confirm click methods, and
 * undoes that wiring in unbind. The cancel and confirm views have no matching fields on the dialog
 * and are kept here only so their listeners can be removed later.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DepositRefundDialog_ViewBinding implements Unbinder {
  private DepositRefundDialog target;

  private View view2131300981;

  private View view2131301131;

  @UiThread
  public DepositRefundDialog_ViewBinding(DepositRefundDialog target) {
    // Views are looked up under the dialog window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositRefundDialog_ViewBinding(final DepositRefundDialog target, View source) {
    this.target = target;

    target.mLayoutDepositType = Utils.findRequiredViewAsType(source, R.id.layout_deposit_type, "field 'mLayoutDepositType'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
    view2131300981 = view;
    // Each listener is debounced, so a rapid double tap on a button reaches its method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickConfirm'");
    view2131301131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositRefundDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutDepositType = null;

    view2131300981.setOnClickListener(null);
    view2131300981 = null;
    view2131301131.setOnClickListener(null);
    view2131301131 = null;
  }
}
