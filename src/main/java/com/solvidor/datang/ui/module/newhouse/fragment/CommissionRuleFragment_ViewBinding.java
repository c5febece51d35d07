/*
 * Connects a CommissionRuleFragment to its inflated view. The constructor looks up three TextViews
 * and a clickable row by id, then writes them into the fragment's fields, and unbind undoes this.
 * The object keeps the target and the clickable row so that unbind can detach the listener. Call
 * the constructor first, then call unbind exactly once.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommissionRuleFragment_ViewBinding implements Unbinder {
  private CommissionRuleFragment target;

  /**
   * This field keeps the R.id.real_more row only so that unbind can remove its click listener.
   */
  private View view2131299765;

  @UiThread
  public CommissionRuleFragment_ViewBinding(final CommissionRuleFragment target, View source) {
    this.target = target;

    View view;
    target.mTvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'mTvRuleDesc'", TextView.class);
    target.mTvSeeReward = Utils.findRequiredViewAsType(source, R.id.tv_see_reward, "field 'mTvSeeReward'", TextView.class);
    target.mTvDealReward = Utils.findRequiredViewAsType(source, R.id.tv_deal_reward, "field 'mTvDealReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.real_more, "method 'showRuleMore'");
    view2131299765 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so showRuleMore runs once per burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRuleMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionRuleFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRuleDesc = null;
    target.mTvSeeReward = null;
    target.mTvDealReward = null;

    view2131299765.setOnClickListener(null);
    view2131299765 = null;
  }
}
