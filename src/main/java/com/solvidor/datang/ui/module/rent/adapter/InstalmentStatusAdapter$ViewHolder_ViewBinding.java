/*
 * Binds each view field of InstalmentStatusAdapter.ViewHolder to the view with the matching id
 * inside one inflated list row, and clears those fields again on unbind. The constructor looks
 * every view up with Utils.findRequiredViewAsType, which ButterKnife uses to fail when a required
 * view is absent or has another type. The quoted field name is only used in that failure message.
 * The target reference doubles as the bound/unbound marker, so unbind works once per binding and a
 * second call throws.
 */
package com.solvidor.datang.ui.module.rent.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.rent.widget.InstalmentStatusBar;

/**
 * Created when ButterKnife.bind runs on a ViewHolder; the binding keeps the holder until unbind
 * releases it.
 */
public class InstalmentStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards means the fields were
   * already cleared.
   */
  private InstalmentStatusAdapter.ViewHolder target;

  /**
   * Must run on the UI thread; source is the row root that every id below is searched under.
   */
  @UiThread
  public InstalmentStatusAdapter$ViewHolder_ViewBinding(InstalmentStatusAdapter.ViewHolder target,
      View source) {
    // Stored first so unbind can later reach the same holder whose fields are filled below.
    this.target = target;

    // Each lookup casts to the declared widget class, so a layout change that swaps a widget type
    // fails here at bind time rather than later in getView.
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    target.mTvHouseBasic = Utils.findRequiredViewAsType(source, R.id.tv_house_basic, "field 'mTvHouseBasic'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.mLinHouseInfo = Utils.findRequiredViewAsType(source, R.id.lin_house_info, "field 'mLinHouseInfo'", LinearLayout.class);
    // Typed as the app's own InstalmentStatusBar, so the layout must use that custom view for this
    // id.
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", InstalmentStatusBar.class);
    target.mLinearBar = Utils.findRequiredViewAsType(source, R.id.linear_bar, "field 'mLinearBar'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    target.mTvRewardsStatus = Utils.findRequiredViewAsType(source, R.id.tv_reward_status, "field 'mTvRewardsStatus'", TextView.class);
    target.mLinearReward = Utils.findRequiredViewAsType(source, R.id.linear_reward, "field 'mLinearReward'", LinearLayout.class);
    target.mLayoutRentRevoke = Utils.findRequiredViewAsType(source, R.id.layout_rent_revoke, "field 'mLayoutRentRevoke'", LinearLayout.class);
    target.mLinearDelete = Utils.findRequiredViewAsType(source, R.id.linear_delete, "field 'mLinearDelete'", LinearLayout.class);
    target.mImgContinue = Utils.findRequiredViewAsType(source, R.id.img_continue, "field 'mImgContinue'", ImageView.class);
    target.mTvFailInfo = Utils.findRequiredViewAsType(source, R.id.tv_fail_info, "field 'mTvFailInfo'", TextView.class);
    target.mTvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
    target.mLinearContinue = Utils.findRequiredViewAsType(source, R.id.linear_continue, "field 'mLinearContinue'", LinearLayout.class);
    target.mLinearChoice = Utils.findRequiredViewAsType(source, R.id.linear_choice, "field 'mLinearChoice'", LinearLayout.class);
    target.mLinearLookInfo = Utils.findRequiredViewAsType(source, R.id.linear_look_info, "field 'mLinearLookInfo'", LinearLayout.class);
    target.mImgContract = Utils.findRequiredViewAsType(source, R.id.img_contract, "field 'mImgContract'", ImageView.class);
    // The field name is used exactly as declared in ViewHolder, including its non-prefixed style.
    target.tv_cjje = Utils.findRequiredViewAsType(source, R.id.tv_cjje, "field 'tv_cjje'", TextView.class);
    target.mLayoutRewards = Utils.findRequiredViewAsType(source, R.id.layout_rewards, "field 'mLayoutRewards'", LinearLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this implementation, as the CallSuper annotation
   * requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    InstalmentStatusAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding is marked unbound even while the fields are
    // still being nulled.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps them reachable.
    target.mTvLine = null;
    target.mTvHouseName = null;
    target.mTvHouseBasic = null;
    target.tvUserName = null;
    target.tvIdCard = null;
    target.mLinHouseInfo = null;
    target.mStatusBar = null;
    target.mLinearBar = null;
    target.mTvDate = null;
    target.mTvReward = null;
    target.mTvRewardsStatus = null;
    target.mLinearReward = null;
    target.mLayoutRentRevoke = null;
    target.mLinearDelete = null;
    target.mImgContinue = null;
    target.mTvFailInfo = null;
    target.mTvContinue = null;
    target.mLinearContinue = null;
    target.mLinearChoice = null;
    target.mLinearLookInfo = null;
    target.mImgContract = null;
    target.tv_cjje = null;
    target.mLayoutRewards = null;
  }
}
