/*
 * Looks up ten TextViews under a root view and assigns them to the rule-detail activity's bound
 * fields. unbind sets all ten fields to null and clears its target, so calling it a second time
 * throws. No listeners are registered, so unbind has only fields to clear.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewBuildRuleDetailActivity_ViewBinding implements Unbinder {
  private NewBuildRuleDetailActivity target;

  @UiThread
  public NewBuildRuleDetailActivity_ViewBinding(NewBuildRuleDetailActivity target) {
    // Searching from the decor view covers everything in the activity window, including the
    // toolbar title.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBuildRuleDetailActivity_ViewBinding(NewBuildRuleDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in its message.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvAdancePreparationTime = Utils.findRequiredViewAsType(source, R.id.tv_advance_preparation_time, "field 'mTvAdancePreparationTime'", TextView.class);
    target.mTvTransactionProtectionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_protection_time, "field 'mTvTransactionProtectionTime'", TextView.class);
    target.mTvSeeProtectionTime = Utils.findRequiredViewAsType(source, R.id.tv_see_protection_time, "field 'mTvSeeProtectionTime'", TextView.class);
    target.mTvCooperationTime = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_time, "field 'mTvCooperationTime'", TextView.class);
    target.mTvForbiddenArea = Utils.findRequiredViewAsType(source, R.id.tv_forbidden_area, "field 'mTvForbiddenArea'", TextView.class);
    target.mTvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'mTvRuleDesc'", TextView.class);
    target.mTvDealReward = Utils.findRequiredViewAsType(source, R.id.tv_deal_reward, "field 'mTvDealReward'", TextView.class);
    target.mTvSeeReward = Utils.findRequiredViewAsType(source, R.id.tv_see_reward, "field 'mTvSeeReward'", TextView.class);
    target.mTvMoneyRule = Utils.findRequiredViewAsType(source, R.id.tv_choose_money_rule, "field 'mTvMoneyRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildRuleDetailActivity target = this.target;
    // target is null only after an earlier unbind, so repeated calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the references lets the activity release its views once it is torn down.
    target.mTvToolbarTitle = null;
    target.mTvAdancePreparationTime = null;
    target.mTvTransactionProtectionTime = null;
    target.mTvSeeProtectionTime = null;
    target.mTvCooperationTime = null;
    target.mTvForbiddenArea = null;
    target.mTvRuleDesc = null;
    target.mTvDealReward = null;
    target.mTvSeeReward = null;
    target.mTvMoneyRule = null;
  }
}
