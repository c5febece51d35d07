/*
 * Binds the fragment's eleven view fields by id in the inflated layout and wires the
 * lin_contract_information header to onClickInfo. unbind reverses both steps. Each lookup throws
 * when its view is missing or has the wrong type, and the message names the field or method
 * concerned. The header view is kept in a field of its own only so that unbind can detach its
 * click listener.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ContractInformationFragment_ViewBinding implements Unbinder {
  private ContractInformationFragment target;

  /**
   * Holds the header view found for onClickInfo, so unbind can remove the listener that refers to
   * the fragment.
   */
  private View view2131298745;

  @UiThread
  public ContractInformationFragment_ViewBinding(final ContractInformationFragment target, View source) {
    this.target = target;

    target.mTvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'mTvContractNo'", TextView.class);
    target.mTvResourceType = Utils.findRequiredViewAsType(source, R.id.tv_resource_type, "field 'mTvResourceType'", TextView.class);
    target.mTvBuyOrSellName = Utils.findRequiredViewAsType(source, R.id.tv_buy_or_sell_name, "field 'mTvBuyOrSellName'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mTvCustUsername = Utils.findRequiredViewAsType(source, R.id.tv_cust_username, "field 'mTvCustUsername'", TextView.class);
    target.mTvTaxEvaluationPrice = Utils.findRequiredViewAsType(source, R.id.tv_tax_evaluation_price, "field 'mTvTaxEvaluationPrice'", TextView.class);
    target.mTvLoanMoney = Utils.findRequiredViewAsType(source, R.id.tv_loan_money, "field 'mTvLoanMoney'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mImgBoult = Utils.findRequiredViewAsType(source, R.id.img_boult, "field 'mImgBoult'", ImageView.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    // findRequiredView throws when lin_contract_information is absent from the layout.
    view2131298745 = Utils.findRequiredView(source, R.id.lin_contract_information, "method 'onClickInfo'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the next main-thread pass, so a quick double tap toggles the panel only once.
    view2131298745.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  /**
   * A second call throws because target is already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the fragment's references to views of a layout that is no
    // longer shown.
    target.mTvContractNo = null;
    target.mTvResourceType = null;
    target.mTvBuyOrSellName = null;
    target.mTvArea = null;
    target.mTvDeptName = null;
    target.mTvCustUsername = null;
    target.mTvTaxEvaluationPrice = null;
    target.mTvLoanMoney = null;
    target.mTvAddress = null;
    target.mImgBoult = null;
    target.mLinContent = null;

    // Detaching the listener stops the header from holding the fragment through the anonymous
    // class that captured target.
    view2131298745.setOnClickListener(null);
    view2131298745 = null;
  }
}
