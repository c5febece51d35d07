/*
 * Connects the dialog's annotated view fields and click handlers to the views in its layout, and
 * undoes that wiring on unbind. The one-argument constructor uses the dialog window's decor view
 * as the search root. The two-argument constructor looks up each required view, stores it on the
 * target and attaches debounced listeners that call onConfirm and onCancel.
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

public class CancelableConfirmBigButtonDialog_ViewBinding implements Unbinder {
  private CancelableConfirmBigButtonDialog target;

  /**
   * The clickable views are also kept here so unbind can detach their listeners after clearing the
   * target's fields.
   */
  private View view2131303331;

  private View view2131303319;

  @UiThread
  public CancelableConfirmBigButtonDialog_ViewBinding(CancelableConfirmBigButtonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelableConfirmBigButtonDialog_ViewBinding(final CancelableConfirmBigButtonDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the root or the view is not a
    // TextView. A broken layout therefore fails at bind time instead of leaving a null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_confirm, "field 'viewConfirm' and method 'onConfirm'");
    target.viewConfirm = Utils.castView(view, R.id.view_confirm, "field 'viewConfirm'", TextView.class);
    view2131303331 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so one
    // tap emits once.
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
    CancelableConfirmBigButtonDialog target = this.target;
    // A second unbind throws, because the first call sets target to null.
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
