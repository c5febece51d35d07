/*
 * Binds the four TextView fields of the dialog to the views in its window and routes clicks on the
 * confirm and cancel views to onConfirm and onCancel. Construction must happen after the content
 * view is set. unbind reverses the binding and may run only once.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CancelableConfirmDialog_ViewBinding implements Unbinder {
  private CancelableConfirmDialog target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131303331;

  private View view2131303319;

  @UiThread
  public CancelableConfirmDialog_ViewBinding(CancelableConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelableConfirmDialog_ViewBinding(final CancelableConfirmDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, during binding, so the dialog's fields are
    // never left null after construction.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_confirm, "field 'viewConfirm' and method 'onConfirm'");
    target.viewConfirm = Utils.castView(view, R.id.view_confirm, "field 'viewConfirm'", TextView.class);
    view2131303331 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not emit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onCancel'");
    target.viewCancel = Utils.castView(view, R.id.view_cancel, "field 'viewCancel'", TextView.class);
    view2131303319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelableConfirmDialog target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMessage = null;
    target.viewConfirm = null;
    target.viewCancel = null;

    view2131303331.setOnClickListener(null);
    view2131303331 = null;
    view2131303319.setOnClickListener(null);
    view2131303319 = null;
  }
}
