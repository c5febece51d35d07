/*
 * Connects an IntentionPurchaseHouseActivity to its layout. The constructor finds the three
 * RecyclerViews, the RangeSelectView and the loading view by id in a root view, and routes taps on
 * the save button to clickSaveSelectData. unbind clears all of that again.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;

public class IntentionPurchaseHouseActivity_ViewBinding implements Unbinder {
  private IntentionPurchaseHouseActivity target;

  /**
   * Kept so unbind can detach the click listener from the save button.
   */
  private View view7f0901f1;

  @UiThread
  public IntentionPurchaseHouseActivity_ViewBinding(IntentionPurchaseHouseActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentionPurchaseHouseActivity_ViewBinding(IntentionPurchaseHouseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecycleIntentionArea = Utils.findRequiredViewAsType(source, R.id.recycle_intention_area, "field 'mRecycleIntentionArea'", RecyclerView.class);
    target.MRecycleIntentionMotion = Utils.findRequiredViewAsType(source, R.id.recycle_intention_motivation, "field 'MRecycleIntentionMotion'", RecyclerView.class);
    target.mRecycleIntnentionHouse = Utils.findRequiredViewAsType(source, R.id.recycle_intention_house, "field 'mRecycleIntnentionHouse'", RecyclerView.class);
    target.mRsvIntentionBudget = Utils.findRequiredViewAsType(source, R.id.rsv_intention_budget, "field 'mRsvIntentionBudget'", RangeSelectView.class);
    target.mViewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    // A missing id makes findRequiredView throw, with the field or method named in the message.
    view = Utils.findRequiredView(source, R.id.btn_save_select_data, "method 'clickSaveSelectData'");
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSaveSelectData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentionPurchaseHouseActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleIntentionArea = null;
    target.MRecycleIntentionMotion = null;
    target.mRecycleIntnentionHouse = null;
    target.mRsvIntentionBudget = null;
    target.mViewLoading = null;

    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
  }
}
