/*
 * Binds each view field of the payment-record row holder to its view in the inflated row by
 * resource id, and clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor creates this binder, so every field is set before the adapter first binds data to
 * the row.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FinancialPayChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled in; null after unbind, which marks the bindings as
   * cleared.
   */
  private FinancialPayChildAdapter.ViewHolder target;

  /**
   * Each lookup checks that the id exists in the row and that the view has the requested class,
   * and fails at once otherwise, so a layout/field mismatch shows up when the holder is created
   * and not later as a null view during binding. The quoted field name is only used in that
   * failure message.
   */
  @UiThread
  public FinancialPayChildAdapter$ViewHolder_ViewBinding(FinancialPayChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_time_content, "field 'mTvTimeContent'", TextView.class);
    target.mTvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'mTvAuditState'", TextView.class);
    // The arrow image and the header row it sits in are the expand/collapse control that the
    // adapter shows only on the first row.
    target.mImgUnfold = Utils.findRequiredViewAsType(source, R.id.img_unfold, "field 'mImgUnfold'", ImageView.class);
    target.mLinUnfold = Utils.findRequiredViewAsType(source, R.id.lin_unfold, "field 'mLinUnfold'", LinearLayout.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    target.mTvPaymentTerm = Utils.findRequiredViewAsType(source, R.id.tv_payment_term, "field 'mTvPaymentTerm'", TextView.class);
    target.mImgReceipt = Utils.findRequiredViewAsType(source, R.id.img_receipt, "field 'mImgReceipt'", ImageView.class);
    target.mLinPaymentTerm = Utils.findRequiredViewAsType(source, R.id.lin_payment_term, "field 'mLinPaymentTerm'", LinearLayout.class);
    target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", TextView.class);
    target.mLinReceiver = Utils.findRequiredViewAsType(source, R.id.lin_receiver, "field 'mLinReceiver'", LinearLayout.class);
    target.mTvElectronicBills = Utils.findRequiredViewAsType(source, R.id.tv_electronic_bills, "field 'mTvElectronicBills'", TextView.class);
    target.mLinElectronicBills = Utils.findRequiredViewAsType(source, R.id.lin_electronic_bills, "field 'mLinElectronicBills'", LinearLayout.class);
    target.mTvPaperBills = Utils.findRequiredViewAsType(source, R.id.tv_paper_bills, "field 'mTvPaperBills'", TextView.class);
    target.mLinPaperBills = Utils.findRequiredViewAsType(source, R.id.lin_paper_bills, "field 'mLinPaperBills'", LinearLayout.class);
    target.mTvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'mTvAccountNumber'", TextView.class);
    target.mTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", TextView.class);
    target.mLinAccountNumber = Utils.findRequiredViewAsType(source, R.id.lin_account_number, "field 'mLinAccountNumber'", LinearLayout.class);
    target.mLinSerialNumber = Utils.findRequiredViewAsType(source, R.id.lin_serial_number, "field 'mLinSerialNumber'", LinearLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLinRemark = Utils.findRequiredViewAsType(source, R.id.lin_remark, "field 'mLinRemark'", LinearLayout.class);
    // The detail block that the adapter hides or shows as a whole for collapsed rows and for
    // records with no details.
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mImgElectronicBills = Utils.findRequiredViewAsType(source, R.id.img_electronic_bills, "field 'mImgElectronicBills'", ImageView.class);
    target.mImgPaperBills = Utils.findRequiredViewAsType(source, R.id.img_paper_bills, "field 'mImgPaperBills'", ImageView.class);
  }

  /**
   * Unbinding is one-shot: a second call finds the target already null and throws instead of
   * failing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinancialPayChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder can be collected and a
    // repeat call is detected.
    this.target = null;

    // Nulling every field releases the holder's references to the row's views; any use of these
    // fields after unbind will throw a NullPointerException.
    target.mTvTimeContent = null;
    target.mTvAuditState = null;
    target.mImgUnfold = null;
    target.mLinUnfold = null;
    target.mLinContent = null;
    target.mTvPaymentTerm = null;
    target.mImgReceipt = null;
    target.mLinPaymentTerm = null;
    target.mTvReceiverName = null;
    target.mLinReceiver = null;
    target.mTvElectronicBills = null;
    target.mLinElectronicBills = null;
    target.mTvPaperBills = null;
    target.mLinPaperBills = null;
    target.mTvAccountNumber = null;
    target.mTvSerialNumber = null;
    target.mLinAccountNumber = null;
    target.mLinSerialNumber = null;
    target.mTvRemark = null;
    target.mLinRemark = null;
    target.mLayoutContent = null;
    target.mImgElectronicBills = null;
    target.mImgPaperBills = null;
  }
}
