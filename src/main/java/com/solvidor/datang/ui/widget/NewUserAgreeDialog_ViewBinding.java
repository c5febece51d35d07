/*
 * Binds NewUserAgreeDialog's title, message, confirm, cancel and user-button views from a root
 * view. The last three also get click listeners that call onConfirm, onCancel and onViewClicked.
 * Those three clicked views are kept in fields so unbind can detach their listeners after it has
 * cleared the dialog's view fields. unbind may run once; a second call throws.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewUserAgreeDialog_ViewBinding implements Unbinder {
  private NewUserAgreeDialog target;

  private View view2131303331;

  private View view2131303319;

  private View view2131297063;

  @UiThread
  public NewUserAgreeDialog_ViewBinding(NewUserAgreeDialog target) {
    // The decor-view root requires the dialog's content view to be set already, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserAgreeDialog_ViewBinding(final NewUserAgreeDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    // A single lookup serves both the field and the listener, and castView throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.view_confirm, "field 'viewConfirm' and method 'onConfirm'");
    target.viewConfirm = Utils.castView(view, R.id.view_confirm, "field 'viewConfirm'", TextView.class);
    view2131303331 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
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
    view = Utils.findRequiredView(source, R.id.csb_user, "field 'mCsbUser' and method 'onViewClicked'");
    target.mCsbUser = Utils.castView(view, R.id.csb_user, "field 'mCsbUser'", CommonShapeButton.class);
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserAgreeDialog target = this.target;
    // Clearing the target before the views makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMessage = null;
    target.viewConfirm = null;
    target.viewCancel = null;
    target.mCsbUser = null;

    // Detaching the listeners stops the views from keeping the dialog reachable through them.
    view2131303331.setOnClickListener(null);
    view2131303331 = null;
    view2131303319.setOnClickListener(null);
    view2131303319 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
  }
}
