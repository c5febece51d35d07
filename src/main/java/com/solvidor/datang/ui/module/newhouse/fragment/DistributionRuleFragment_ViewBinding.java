/*
 * Binds the six TextViews of DistributionRuleFragment by id from the inflated view, and nulls them
 * again in unbind. No click handlers are attached, so unbind only has to clear fields.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DistributionRuleFragment_ViewBinding implements Unbinder {
  private DistributionRuleFragment target;

  @UiThread
  public DistributionRuleFragment_ViewBinding(DistributionRuleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // description names the field in that error.
    target.mTvCooperationTime = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_time, "field 'mTvCooperationTime'", TextView.class);
    target.mTvAdvanceTime = Utils.findRequiredViewAsType(source, R.id.tv_advance_preparation_time, "field 'mTvAdvanceTime'", TextView.class);
    target.mTvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_protection_time, "field 'mTvTransactionTime'", TextView.class);
    target.mTvSeeTime = Utils.findRequiredViewAsType(source, R.id.tv_see_protection_time, "field 'mTvSeeTime'", TextView.class);
    target.mTvForbiddenArea = Utils.findRequiredViewAsType(source, R.id.tv_forbidden_area, "field 'mTvForbiddenArea'", TextView.class);
    target.mTvChooseMoneyRule = Utils.findRequiredViewAsType(source, R.id.tv_choose_money_rule, "field 'mTvChooseMoneyRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionRuleFragment target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, anything that writes to them, such as a late
    // onHouseDetailLoaded, would hit null references.
    target.mTvCooperationTime = null;
    target.mTvAdvanceTime = null;
    target.mTvTransactionTime = null;
    target.mTvSeeTime = null;
    target.mTvForbiddenArea = null;
    target.mTvChooseMoneyRule = null;
  }
}
