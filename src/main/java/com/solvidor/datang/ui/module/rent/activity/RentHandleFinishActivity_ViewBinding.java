/*
 * Binds RentHandleFinishActivity's view fields to views found by id under a source view, and
 * routes clicks on two buttons to the activity's lotteryOrWithdraw and lookContract methods. The
 * constructor fills every field and attaches the listeners. unbind clears the fields and detaches
 * the listeners, and may run only once per binding.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Holds the activity until unbind; a null target marks the binding as already cleared.
 */
public class RentHandleFinishActivity_ViewBinding implements Unbinder {
  private RentHandleFinishActivity target;

  /**
   * Kept so unbind can remove the click listener from the lottery-or-withdraw button.
   */
  private View view2131297794;

  /**
   * Kept so unbind can remove the click listener from the look-contract button, which has no field
   * of its own.
   */
  private View view2131296677;

  @UiThread
  public RentHandleFinishActivity_ViewBinding(RentHandleFinishActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentHandleFinishActivity_ViewBinding(final RentHandleFinishActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error message.
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvRenterName = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'mTvRenterName'", TextView.class);
    target.tvQuarterlyRent = Utils.findRequiredViewAsType(source, R.id.tv_quarterly_rent, "field 'tvQuarterlyRent'", TextView.class);
    target.tvHBJK = Utils.findRequiredViewAsType(source, R.id.tv_hbjk, "field 'tvHBJK'", TextView.class);
    target.tvHbjkSxf = Utils.findRequiredViewAsType(source, R.id.tv_hbjk_sxf, "field 'tvHbjkSxf'", TextView.class);
    target.tv_xxzf = Utils.findRequiredViewAsType(source, R.id.tv_xxzf, "field 'tv_xxzf'", TextView.class);
    target.tv_xxzf_yj = Utils.findRequiredViewAsType(source, R.id.tv_xxzf_yj, "field 'tv_xxzf_yj'", TextView.class);
    target.mTvHousingLease = Utils.findRequiredViewAsType(source, R.id.tv_housing_lease, "field 'mTvHousingLease'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mLayoutRewards = Utils.findRequiredViewAsType(source, R.id.layout_rewards, "field 'mLayoutRewards'", RelativeLayout.class);
    target.mImageRewards = Utils.findRequiredViewAsType(source, R.id.image_rewards, "field 'mImageRewards'", ImageView.class);
    target.mTextRewardsInfo1 = Utils.findRequiredViewAsType(source, R.id.text_rewards_info_1, "field 'mTextRewardsInfo1'", TextView.class);
    target.mTextRewardsInfo2 = Utils.findRequiredViewAsType(source, R.id.text_rewards_info_2, "field 'mTextRewardsInfo2'", TextView.class);
    // This view is both a field and a click target, so it is found once untyped, then cast for the
    // field and kept raw for the listener.
    View view = Utils.findRequiredView(source, R.id.ibtn_lottery_or_withdraw, "field 'mIbtnLotteryOrWithdraw' and method 'lotteryOrWithdraw'");
    target.mIbtnLotteryOrWithdraw = Utils.castView(view, R.id.ibtn_lottery_or_withdraw, "field 'mIbtnLotteryOrWithdraw'", ImageView.class);
    view2131297794 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls lotteryOrWithdraw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lotteryOrWithdraw();
      }
    });
    target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
    target.mTvSubTips = Utils.findRequiredViewAsType(source, R.id.tv_sub_tips, "field 'mTvSubTips'", TextView.class);
    // Only the click listener is wired here; the look-contract button is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_look_contract, "method 'lookContract'");
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookContract();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentHandleFinishActivity target = this.target;
    // A second unbind fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseName = null;
    target.mTvHouseInfo = null;
    target.mTvOwnerName = null;
    target.mTvRenterName = null;
    target.tvQuarterlyRent = null;
    target.tvHBJK = null;
    target.tvHbjkSxf = null;
    target.tv_xxzf = null;
    target.tv_xxzf_yj = null;
    target.mTvHousingLease = null;
    target.mTvCreateTime = null;
    target.mLayoutRewards = null;
    target.mImageRewards = null;
    target.mTextRewardsInfo1 = null;
    target.mTextRewardsInfo2 = null;
    target.mIbtnLotteryOrWithdraw = null;
    target.mTextView10 = null;
    target.mTvSubTips = null;

    // Removing the listeners lets go of the anonymous classes, which hold the activity, so the
    // views no longer keep it reachable.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
  }
}
