/*
 * Connects a TaxInformationBuyFragment to its inflated layout: the constructor finds the audit
 * button and status view under source, stores them in the fragment's fields and routes button
 * clicks to the fragment's audit method. unbind undoes all of it and may run only once.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class TaxInformationBuyFragment_ViewBinding implements Unbinder {
  private TaxInformationBuyFragment target;

  /**
   * Held so unbind can detach the click listener from the same button after the fragment's own
   * field has been cleared.
   */
  private View view2131296588;

  @UiThread
  public TaxInformationBuyFragment_ViewBinding(final TaxInformationBuyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no such view, so the
    // layout must contain both ids.
    view = Utils.findRequiredView(source, R.id.btn_audit, "field 'mBntAudit' and method 'audit'");
    target.mBntAudit = Utils.castView(view, R.id.btn_audit, "field 'mBntAudit'", Button.class);
    view2131296588 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts audit only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audit();
      }
    });
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxInformationBuyFragment target = this.target;
    // The first unbind nulls target, so a second call finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBntAudit = null;
    target.mLayoutStatus = null;

    view2131296588.setOnClickListener(null);
    view2131296588 = null;
  }
}
