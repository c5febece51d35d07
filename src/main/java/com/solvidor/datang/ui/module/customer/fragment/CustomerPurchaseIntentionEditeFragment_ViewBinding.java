/*
 * Binds the fragment's views and clicks with ButterKnife. The constructor looks up each bound id
 * under the root view, casts it to the field's type and stores it on the fragment. It then routes
 * btn_close to close() and btn_save to saveClick() through debouncing listeners, which ignore
 * rapid repeat clicks such as a double tap on save. The findRequired helpers throw when an id is
 * absent or has the wrong type, and the quoted field text names the field in the error. unbind
 * undoes all of this and can succeed only once.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.customer.widget.PreventSlidingConflictNestedScrollView;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;

public class CustomerPurchaseIntentionEditeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private CustomerPurchaseIntentionEditeFragment target;

  /**
   * Holds the close button so unbind can remove its listener.
   */
  private View view2131296613;

  /**
   * Holds the save button so unbind can remove its listener.
   */
  private View view2131296750;

  @UiThread
  public CustomerPurchaseIntentionEditeFragment_ViewBinding(
      final CustomerPurchaseIntentionEditeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRecycleUseAge = Utils.findRequiredViewAsType(source, R.id.recycle_use_age, "field 'mRecycleUseAge'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRsvRangeBudget = Utils.findRequiredViewAsType(source, R.id.rsv_range_budget, "field 'mRsvRangeBudget'", RangeSelectView.class);
    target.mRsvRangeHouseType = Utils.findRequiredViewAsType(source, R.id.rsv_range_house_type, "field 'mRsvRangeHouseType'", RangeSelectView.class);
    target.mRsvRangeHouseFloor = Utils.findRequiredViewAsType(source, R.id.rsv_range_house_floor, "field 'mRsvRangeHouseFloor'", RangeSelectView.class);
    target.mRsvRangeArea = Utils.findRequiredViewAsType(source, R.id.rsv_range_area, "field 'mRsvRangeArea'", RangeSelectView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollView'", PreventSlidingConflictNestedScrollView.class);
    // The button is looked up as a plain View first and cast separately, because the same view
    // also receives the click listener below.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'close'");
    target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", ImageButton.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'saveClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPurchaseIntentionEditeFragment target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRecycleUseAge = null;
    target.mTvTitle = null;
    target.mRsvRangeBudget = null;
    target.mRsvRangeHouseType = null;
    target.mRsvRangeHouseFloor = null;
    target.mRsvRangeArea = null;
    target.mNestedScrollView = null;
    target.mBtnClose = null;
    target.mBtnSave = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the
    // buttons no longer keep it reachable.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
