/*
 * Binds BusinessLoanDialog's three fields to views in a root view and sends clicks on the cancel
 * and confirm views to the dialog's handler methods. The one-argument constructor uses the dialog
 * window's decor view as that root. unbind clears the fields and detaches both listeners, and it
 * throws if called twice.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BusinessLoanDialog_ViewBinding implements Unbinder {
  private BusinessLoanDialog target;

  /**
   * Keeps the cancel and confirm views so that unbind can detach their listeners.
   */
  private View view2131296871;

  private View view2131296992;

  @UiThread
  public BusinessLoanDialog_ViewBinding(BusinessLoanDialog target) {
    // Uses the window's decor view as the root because a Dialog has no single content view to bind
    // against.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLoanDialog_ViewBinding(final BusinessLoanDialog target, View source) {
    this.target = target;

    View view;
    target.showBussinesRateView = Utils.findRequiredViewAsType(source, R.id.show_business_rate, "field 'showBussinesRateView'", RecyclerView.class);
    target.rateEditText = Utils.findRequiredViewAsType(source, R.id.default_rate, "field 'rateEditText'", EditText.class);
    target.mTvShowRateTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_rate_title, "field 'mTvShowRateTitle'", TextView.class);
    // The cancel and confirm views have no matching fields; they are looked up only to attach
    // click handlers.
    view = Utils.findRequiredView(source, R.id.cancel_view, "method 'clickCancelView'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelView();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_rate, "method 'clickConfirmView'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirmView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLoanDialog target = this.target;
    // A null target means unbind has already run on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showBussinesRateView = null;
    target.rateEditText = null;
    target.mTvShowRateTitle = null;

    // Detaches the listeners so that they no longer hold the dialog through target.
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
