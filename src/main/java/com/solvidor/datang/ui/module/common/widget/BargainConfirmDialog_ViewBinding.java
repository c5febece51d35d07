/*
 * Connects BargainConfirmDialog's annotated fields and click methods to views in its layout.
 * unbind undoes the connection. The one-argument constructor searches the dialog's window decor
 * view. Each required lookup throws if the id is missing or the view has the wrong type. Cancel,
 * confirm and close get debouncing click listeners that call onCancel, onConfirm and close. The
 * three clickable views are kept so that unbind can detach their listeners.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BargainConfirmDialog_ViewBinding implements Unbinder {
  private BargainConfirmDialog target;

  /**
   * References to the clickable views are held here because the close view has no field on the
   * target, and unbind needs all three to clear their listeners.
   */
  private View cancelView;
  private View confirmView;
  private View closeView;

  @UiThread
  public BargainConfirmDialog_ViewBinding(BargainConfirmDialog target) {
    // Uses the decor view, so the dialog's content must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainConfirmDialog_ViewBinding(final BargainConfirmDialog target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // A single lookup serves both the field and the click method, and the debouncing listener
    // drops a repeat click that arrives in quick succession.
    View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvTotalBargain = Utils.findRequiredViewAsType(source, R.id.tv_total_bargain, "field 'mTvTotalBargain'", TextView.class);
    target.mTvOwnerBargain = Utils.findRequiredViewAsType(source, R.id.tv_owner_bargain, "field 'mTvOwnerBargain'", TextView.class);
    target.mTvOtherBargain = Utils.findRequiredViewAsType(source, R.id.tv_other_bargain, "field 'mTvOtherBargain'", TextView.class);
    target.mTvCustCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_cust_company_name, "field 'mTvCustCompanyName'", TextView.class);
    target.mTvHouseCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_house_company_name, "field 'mTvHouseCompanyName'", TextView.class);
    // The close button is bound only for its method, so no cast to a field type is needed.
    view = Utils.findRequiredView(source, R.id.ibt_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainConfirmDialog target = this.target;
    // A second call throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure partway through still leaves the binding marked as
    // cleared.
    this.target = null;

    target.txtTitle = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.mTvTotalMoney = null;
    target.mTvTotalBargain = null;
    target.mTvOwnerBargain = null;
    target.mTvOtherBargain = null;
    target.mTvCustCompanyName = null;
    target.mTvHouseCompanyName = null;

    // Detaching the listeners drops their references to the dialog held by the anonymous listener
    // classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
