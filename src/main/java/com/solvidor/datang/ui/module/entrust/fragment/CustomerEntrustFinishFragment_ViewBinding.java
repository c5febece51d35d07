/*
 * Connects a CustomerEntrustFinishFragment to an inflated view tree. The constructor finds each
 * required view by id, casts it, stores it in the matching fragment field, and routes clicks on
 * the share view to onViewClicked. unbind reverses all of this, clearing every field and the click
 * listener, and may run only once per binding. These are the fields that showHouseInfo and
 * showReceiptInfo write to, so those methods need a live binding.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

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

public class CustomerEntrustFinishFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private CustomerEntrustFinishFragment target;

  /**
   * Holds the share view so that unbind can remove its listener.
   */
  private View view2131302714;

  @UiThread
  public CustomerEntrustFinishFragment_ViewBinding(final CustomerEntrustFinishFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so a layout mismatch shows up here and not as a later
    // NullPointerException.
    target.mImageHousePhoto = Utils.findRequiredViewAsType(source, R.id.image_house_photo, "field 'mImageHousePhoto'", ImageView.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_house_info1, "field 'mTvHouseInfo1'", TextView.class);
    target.mTvHouseInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_house_info2, "field 'mTvHouseInfo2'", TextView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    target.mTvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'mTvHouseUnit'", TextView.class);
    target.mImageHouseStatusTag = Utils.findRequiredViewAsType(source, R.id.image_house_status_tag, "field 'mImageHouseStatusTag'", ImageView.class);
    target.mLinearPriceInfo = Utils.findRequiredViewAsType(source, R.id.linear_price_info, "field 'mLinearPriceInfo'", LinearLayout.class);
    target.mTvHouseTotalPriceLable = Utils.findRequiredViewAsType(source, R.id.tv_reward_setting_info, "field 'mTvHouseTotalPriceLable'", TextView.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvOnlineCommission = Utils.findRequiredViewAsType(source, R.id.tv_online_commission, "field 'mTvOnlineCommission'", TextView.class);
    target.mTvOfflineCommission = Utils.findRequiredViewAsType(source, R.id.tv_offline_commission, "field 'mTvOfflineCommission'", TextView.class);
    target.mLinearPaySettingLucky = Utils.findRequiredViewAsType(source, R.id.liner_pay_setting_lucky, "field 'mLinearPaySettingLucky'", LinearLayout.class);
    target.mLinearRewardRedpackmoney = Utils.findRequiredViewAsType(source, R.id.liner_reward_redpackmoney, "field 'mLinearRewardRedpackmoney'", LinearLayout.class);
    target.mTvExclusiveRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_reward_redpackmoney, "field 'mTvExclusiveRedPackage'", TextView.class);
    target.mLinearPaySubvention = Utils.findRequiredViewAsType(source, R.id.liner_pay_subvention, "field 'mLinearPaySubvention'", LinearLayout.class);
    target.mTvSubvention = Utils.findRequiredViewAsType(source, R.id.tv_reward_subvention, "field 'mTvSubvention'", TextView.class);
    target.mTvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'mTvPrivilege'", TextView.class);
    // The share view is needed only for its click handler, so it is kept as a plain View.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131302714 = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // opens a single share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws because target is already null. Afterwards the fragment's view fields are
   * null, so its display methods must not run after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerEntrustFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageHousePhoto = null;
    target.mTvHouseTitle = null;
    target.mTvHouseInfo1 = null;
    target.mTvHouseInfo2 = null;
    target.mTvHousePrice = null;
    target.mTvHouseUnit = null;
    target.mImageHouseStatusTag = null;
    target.mLinearPriceInfo = null;
    target.mTvHouseTotalPriceLable = null;
    target.mTvHouseTotalPrice = null;
    target.mTvCommission = null;
    target.mTvOnlineCommission = null;
    target.mTvOfflineCommission = null;
    target.mLinearPaySettingLucky = null;
    target.mLinearRewardRedpackmoney = null;
    target.mTvExclusiveRedPackage = null;
    target.mLinearPaySubvention = null;
    target.mTvSubvention = null;
    target.mTvPrivilege = null;

    // Removing the listener stops a late click from reaching the released fragment.
    view2131302714.setOnClickListener(null);
    view2131302714 = null;
  }
}
