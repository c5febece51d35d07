/*
 * Connects each field of SmallStoreListAdapter.ViewHolder to a view inside one inflated list row,
 * and later releases those references. The constructor looks up every view by resource id under
 * the row root and assigns it straight into the holder's package-visible fields. unbind then sets
 * the same fields to null in the same order. The constructor must run first, and unbind may run
 * only once per binding, because the first call clears the stored target.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.widget.CountDownView;

/**
 * Implements ButterKnife's Unbinder, so the object returned from binding can later drop every view
 * reference the holder keeps.
 */
public class SmallStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, which treats a
   * non-null value as the sign that bindings are still live.
   */
  private SmallStoreListAdapter.ViewHolder target;

  /**
   * Every lookup is a required one. If an id is missing from the row layout, or the found view has
   * a different type, ButterKnife throws instead of leaving the field null. The quoted field name
   * is put into that error message.
   */
  @UiThread
  public SmallStoreListAdapter$ViewHolder_ViewBinding(SmallStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSdHousePic = Utils.findRequiredViewAsType(source, R.id.sd_house_pic, "field 'mSdHousePic'", ImageView.class);
    target.mTvVillageTitle = Utils.findRequiredViewAsType(source, R.id.tv_village_title, "field 'mTvVillageTitle'", TextView.class);
    target.mTvBuildSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_build_sale_total_price, "field 'mTvBuildSalePrice'", TextView.class);
    target.mTvBuildSaleSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_build_sale_single_price, "field 'mTvBuildSaleSinglePrice'", TextView.class);
    target.mTvTopPromotion = Utils.findRequiredViewAsType(source, R.id.tv_top_promotion, "field 'mTvTopPromotion'", TextView.class);
    target.mTvBuildPreview = Utils.findRequiredViewAsType(source, R.id.tv_build_preview, "field 'mTvBuildPreview'", TextView.class);
    target.mTvBuildReadjustPrice = Utils.findRequiredViewAsType(source, R.id.tv_build_readjust_price, "field 'mTvBuildReadjustPrice'", TextView.class);
    // The sticky-end field is typed as the app's CountDownView, so the view under this id must be
    // that widget or the cast check fails.
    target.mTvStickyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_sticky_end_time, "field 'mTvStickyEndTime'", CountDownView.class);
    target.mTvBuildInfor = Utils.findRequiredViewAsType(source, R.id.tv_build_infor, "field 'mTvBuildInfor'", TextView.class);
    target.mFlHousePreview = Utils.findRequiredViewAsType(source, R.id.fl_house_preview, "field 'mFlHousePreview'", FrameLayout.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mLayoutIcon = Utils.findRequiredViewAsType(source, R.id.layout_icon, "field 'mLayoutIcon'", LinearLayout.class);
    target.mIvUu = Utils.findRequiredViewAsType(source, R.id.iv_uu, "field 'mIvUu'", ImageView.class);
    target.mIvFdd = Utils.findRequiredViewAsType(source, R.id.iv_fdd, "field 'mIvFdd'", ImageView.class);
    // The share area is fetched as a plain View with no type check, matching the field's declared
    // View type, so any widget with this id is accepted.
    target.mLinShare = Utils.findRequiredView(source, R.id.lin_share, "field 'mLinShare'");
    target.mIvMakeMoney = Utils.findRequiredViewAsType(source, R.id.iv_make_money, "field 'mIvMakeMoney'", ImageView.class);
    target.mIvTureHouse = Utils.findRequiredViewAsType(source, R.id.iv_ture_house, "field 'mIvTureHouse'", ImageView.class);
    target.mIvMakeMoneyTip = Utils.findRequiredViewAsType(source, R.id.iv_make_money_tip, "field 'mIvMakeMoneyTip'", ImageView.class);
    target.mIvVrOrVideo = Utils.findRequiredViewAsType(source, R.id.iv_vr_or_video, "field 'mIvVrOrVideo'", ImageView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super so the holder's fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SmallStoreListAdapter.ViewHolder target = this.target;
    // A second call fails fast, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later call hits the check above.
    this.target = null;

    target.mSdHousePic = null;
    target.mTvVillageTitle = null;
    target.mTvBuildSalePrice = null;
    target.mTvBuildSaleSinglePrice = null;
    target.mTvTopPromotion = null;
    target.mTvBuildPreview = null;
    target.mTvBuildReadjustPrice = null;
    target.mTvStickyEndTime = null;
    target.mTvBuildInfor = null;
    target.mFlHousePreview = null;
    target.mLayoutHouseTags = null;
    target.mLayoutIcon = null;
    target.mIvUu = null;
    target.mIvFdd = null;
    target.mLinShare = null;
    target.mIvMakeMoney = null;
    target.mIvTureHouse = null;
    target.mIvMakeMoneyTip = null;
    target.mIvVrOrVideo = null;
    target.mIvVideo = null;
  }
}
