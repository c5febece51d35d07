/*
 * Looks up the views of a RentHandleSuccessActivity layout, stores them in the activity's fields
 * and attaches two click handlers. The constructor resolves every id under the given root view. It
 * fails at once if an id is absent or has the wrong type. The two clickable views are kept in
 * fields, so unbind can detach their listeners. unbind undoes all of this, nulling each view field
 * on the activity, and it may run only once.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RentHandleSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private RentHandleSuccessActivity target;

  /**
   * Holds the close-icon view whose listener calls closeJiangLi, so unbind can remove that
   * listener.
   */
  private View view2131298325;

  /**
   * Holds the lottery-or-withdraw view whose listener calls lotteryOrWithdraw, kept for the same
   * reason.
   */
  private View view2131297794;

  @UiThread
  public RentHandleSuccessActivity_ViewBinding(RentHandleSuccessActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // window. The activity's content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentHandleSuccessActivity_ViewBinding(final RentHandleSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // text names the field in that error message.
    target.mTvArchiveName = Utils.findRequiredViewAsType(source, R.id.tv_archive_name, "field 'mTvArchiveName'", TextView.class);
    target.mTvTransactInfo = Utils.findRequiredViewAsType(source, R.id.tv_transact_info, "field 'mTvTransactInfo'", TextView.class);
    target.tvQuarterlyRent = Utils.findRequiredViewAsType(source, R.id.tv_quarterly_rent, "field 'tvQuarterlyRent'", TextView.class);
    target.tv_hbjk = Utils.findRequiredViewAsType(source, R.id.tv_hbjk, "field 'tv_hbjk'", TextView.class);
    target.tv_hbjk_sxf = Utils.findRequiredViewAsType(source, R.id.tv_hbjk_sxf, "field 'tv_hbjk_sxf'", TextView.class);
    target.tv_xxzf = Utils.findRequiredViewAsType(source, R.id.tv_xxzf, "field 'tv_xxzf'", TextView.class);
    target.tv_xxzf_sxf = Utils.findRequiredViewAsType(source, R.id.tv_xxzf_sxf, "field 'tv_xxzf_sxf'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.rela_reward = Utils.findRequiredViewAsType(source, R.id.rela_reward, "field 'rela_reward'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // Looked up untyped first because the same view is both cast into a field and used as the
    // click source.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'closeJiangLi'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131298325 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // closeJiangLi twice. The anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeJiangLi();
      }
    });
    target.mLayoutRewards = Utils.findRequiredViewAsType(source, R.id.linear_rewards_layout, "field 'mLayoutRewards'", LinearLayout.class);
    target.mImageRewards = Utils.findRequiredViewAsType(source, R.id.image_rewards, "field 'mImageRewards'", ImageView.class);
    target.mTextRewardsInfo1 = Utils.findRequiredViewAsType(source, R.id.text_rewards_info_1, "field 'mTextRewardsInfo1'", TextView.class);
    target.mTextRewardsInfo2 = Utils.findRequiredViewAsType(source, R.id.text_rewards_info_2, "field 'mTextRewardsInfo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_lottery_or_withdraw, "field 'mIbtnLotteryOrWithdraw' and method 'lotteryOrWithdraw'");
    target.mIbtnLotteryOrWithdraw = Utils.castView(view, R.id.ibtn_lottery_or_withdraw, "field 'mIbtnLotteryOrWithdraw'", ImageView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lotteryOrWithdraw();
      }
    });
    target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
    target.mTvSubTips = Utils.findRequiredViewAsType(source, R.id.tv_sub_tips, "field 'mTvSubTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentHandleSuccessActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes means any later unbind call hits the check above.
    this.target = null;

    target.mTvArchiveName = null;
    target.mTvTransactInfo = null;
    target.tvQuarterlyRent = null;
    target.tv_hbjk = null;
    target.tv_hbjk_sxf = null;
    target.tv_xxzf = null;
    target.tv_xxzf_sxf = null;
    target.mTvCreateTime = null;
    target.rela_reward = null;
    target.tv_name = null;
    target.tv_money = null;
    target.iv_close = null;
    target.mLayoutRewards = null;
    target.mImageRewards = null;
    target.mTextRewardsInfo1 = null;
    target.mTextRewardsInfo2 = null;
    target.mIbtnLotteryOrWithdraw = null;
    target.mTextView10 = null;
    target.mTvSubTips = null;

    // Detaching the listeners drops their reference to the captured target, so the views no longer
    // keep the activity reachable.
    view2131298325.setOnClickListener(null);
    view2131298325 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
  }
}
