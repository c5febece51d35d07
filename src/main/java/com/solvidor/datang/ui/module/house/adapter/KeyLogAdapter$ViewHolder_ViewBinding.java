/*
 * Looks up each view of a key-log list row by its resource ID and stores it in the ViewHolder's
 * fields, then clears those fields again in unbind(). The constructor fills the fields from the
 * row's root view before the adapter binds any data. After unbind() the holder keeps no reference
 * to the row's views, and the binding object cannot be used again.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Holds the single ViewHolder it filled, so that unbind() can later clear that same holder.
 */
public class KeyLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(); null marks the bindings as already cleared.
   */
  private KeyLogAdapter.ViewHolder target;

  /**
   * Runs on the UI thread against an inflated row. Each lookup searches source for the ID and
   * casts the result to the field's type. If the view is absent or of another type, it fails with
   * an exception that names the field, so a layout lacking any of these IDs breaks row creation.
   */
  @UiThread
  public KeyLogAdapter$ViewHolder_ViewBinding(KeyLogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleSub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'mTvTitleSub'", TextView.class);
    target.mTvSaleLeaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_lease_number, "field 'mTvSaleLeaseNumber'", TextView.class);
    target.mTvAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_number, "field 'mTvAddNumber'", TextView.class);
    target.mTvUniteKey = Utils.findRequiredViewAsType(source, R.id.tv_unite_key, "field 'mTvUniteKey'", TextView.class);
    target.mTvAllKeyNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_key_number, "field 'mTvAllKeyNumber'", TextView.class);
    target.mTvOutsideTitle = Utils.findRequiredViewAsType(source, R.id.tv_outside_title, "field 'mTvOutsideTitle'", TextView.class);
    target.mTvHasBorrowNumOutside = Utils.findRequiredViewAsType(source, R.id.tv_has_borrow_num_outside, "field 'mTvHasBorrowNumOutside'", TextView.class);
    target.mTvHasTimedNum = Utils.findRequiredViewAsType(source, R.id.tv_has_timed_num, "field 'mTvHasTimedNum'", TextView.class);
    target.mTvHasReturnNumOutside = Utils.findRequiredViewAsType(source, R.id.tv_has_return_num_outside, "field 'mTvHasReturnNumOutside'", TextView.class);
    target.mTvHasDeductNumOutside = Utils.findRequiredViewAsType(source, R.id.tv_has_deduct_num_outside, "field 'mTvHasDeductNumOutside'", TextView.class);
    target.mTvInsideTitle = Utils.findRequiredViewAsType(source, R.id.tv_inside_title, "field 'mTvInsideTitle'", TextView.class);
    target.mTvHasBorrowNumInside = Utils.findRequiredViewAsType(source, R.id.tv_has_borrow_num_inside, "field 'mTvHasBorrowNumInside'", TextView.class);
    target.mTvHasReturnNumInside = Utils.findRequiredViewAsType(source, R.id.tv_has_return_num_inside, "field 'mTvHasReturnNumInside'", TextView.class);
    // Layout containers follow the text fields; the RelativeLayout ones are the tap targets that
    // the adapter attaches click listeners to.
    target.mLlHasBorrow = Utils.findRequiredViewAsType(source, R.id.ll_has_borrow, "field 'mLlHasBorrow'", LinearLayout.class);
    target.mRlHasBorrowOutside = Utils.findRequiredViewAsType(source, R.id.rl_has_borrow_outside, "field 'mRlHasBorrowOutside'", RelativeLayout.class);
    target.mLlHasTimed = Utils.findRequiredViewAsType(source, R.id.ll_has_timed, "field 'mLlHasTimed'", LinearLayout.class);
    target.mRlHasTimed = Utils.findRequiredViewAsType(source, R.id.rl_has_timed, "field 'mRlHasTimed'", RelativeLayout.class);
    target.mLlHasReturnNum = Utils.findRequiredViewAsType(source, R.id.ll_has_return_num, "field 'mLlHasReturnNum'", LinearLayout.class);
    target.mRlHasReturnOutside = Utils.findRequiredViewAsType(source, R.id.rl_has_return_outside, "field 'mRlHasReturnOutside'", RelativeLayout.class);
    target.mLlHasDeduct = Utils.findRequiredViewAsType(source, R.id.ll_has_deduct, "field 'mLlHasDeduct'", LinearLayout.class);
    target.mRlHasDeduct = Utils.findRequiredViewAsType(source, R.id.rl_has_deduct, "field 'mRlHasDeduct'", RelativeLayout.class);
    target.mLlHasBorrowNumInside = Utils.findRequiredViewAsType(source, R.id.ll_has_borrow_num_inside, "field 'mLlHasBorrowNumInside'", LinearLayout.class);
    target.mRlHasBorrowInside = Utils.findRequiredViewAsType(source, R.id.rl_has_borrow_inside, "field 'mRlHasBorrowInside'", RelativeLayout.class);
    target.mLlHasReturnNumInside = Utils.findRequiredViewAsType(source, R.id.ll_has_return_num_inside, "field 'mLlHasReturnNumInside'", LinearLayout.class);
    target.mRlHasReturnInside = Utils.findRequiredViewAsType(source, R.id.rl_has_return_inside, "field 'mRlHasReturnInside'", RelativeLayout.class);
    // The spacer is kept as a plain View, so no type cast is checked for it.
    target.mTvSpace = Utils.findRequiredView(source, R.id.tv_space, "field 'mTvSpace'");
  }

  /**
   * Subclasses that override this must call through to it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    KeyLogAdapter.ViewHolder target = this.target;
    // A second call throws instead of passing silently, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the target before clearing means any later call fails the check above.
    this.target = null;

    // Nulling each view field lets the row's views be collected even while the holder itself is
    // still referenced.
    target.mTvTitle = null;
    target.mTvTitleSub = null;
    target.mTvSaleLeaseNumber = null;
    target.mTvAddNumber = null;
    target.mTvUniteKey = null;
    target.mTvAllKeyNumber = null;
    target.mTvOutsideTitle = null;
    target.mTvHasBorrowNumOutside = null;
    target.mTvHasTimedNum = null;
    target.mTvHasReturnNumOutside = null;
    target.mTvHasDeductNumOutside = null;
    target.mTvInsideTitle = null;
    target.mTvHasBorrowNumInside = null;
    target.mTvHasReturnNumInside = null;
    target.mLlHasBorrow = null;
    target.mRlHasBorrowOutside = null;
    target.mLlHasTimed = null;
    target.mRlHasTimed = null;
    target.mLlHasReturnNum = null;
    target.mRlHasReturnOutside = null;
    target.mLlHasDeduct = null;
    target.mRlHasDeduct = null;
    target.mLlHasBorrowNumInside = null;
    target.mRlHasBorrowInside = null;
    target.mLlHasReturnNumInside = null;
    target.mRlHasReturnInside = null;
    target.mTvSpace = null;
  }
}
