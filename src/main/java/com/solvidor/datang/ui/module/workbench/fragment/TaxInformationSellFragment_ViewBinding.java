/*
 * Links the views of an inflated fragment layout to TaxInformationSellFragment: the constructor
 * looks up btn_audit and layout_status in the source view and stores them on the target. It also
 * routes audit-button clicks to target.audit(). unbind reverses this and may be called only once.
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

public class TaxInformationSellFragment_ViewBinding implements Unbinder {
  private TaxInformationSellFragment target;

  /**
   * Keeps the button so that unbind can still remove its listener after the target's field has
   * been nulled.
   */
  private View mBntAuditView;

  @UiThread
  public TaxInformationSellFragment_ViewBinding(final TaxInformationSellFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method when the id is absent
    // from the layout, so binding never leaves a null button.
    view = Utils.findRequiredView(source, R.id.btn_audit, "field 'mBntAudit' and method 'audit'");
    target.mBntAudit = Utils.castView(view, R.id.btn_audit, "field 'mBntAudit'", Button.class);
    mBntAuditView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not start two
    // audits.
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
    TaxInformationSellFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBntAudit = null;
    target.mLayoutStatus = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    mBntAuditView.setOnClickListener(null);
    mBntAuditView = null;
  }
}
