/*
 * Connects a SmallStoreNewBuildAdapter.ViewHolder to the views of one inflated list item, and
 * later releases them. The constructor looks up each required view by its resource id under the
 * given root and assigns it to the matching holder field. unbind then clears those same fields and
 * drops the holder reference. The two calls must run in that order, and unbind may run only once.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class SmallStoreNewBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallStoreNewBuildAdapter.ViewHolder target;

  /**
   * Every lookup is required, so ButterKnife throws here, naming the quoted field, if the item
   * layout lacks any of these ids. A missing view therefore fails at once instead of leaving a
   * null field.
   */
  @UiThread
  public SmallStoreNewBuildAdapter$ViewHolder_ViewBinding(SmallStoreNewBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'mImgHouse'", ImageView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mLayoutBuildTags = Utils.findRequiredViewAsType(source, R.id.layout_build_tags, "field 'mLayoutBuildTags'", FlexboxLayout.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mIvHotSale = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale, "field 'mIvHotSale'", ImageView.class);
    // The resource id iv_comnpany_label must stay identical to the one in the holder's @BindView
    // and in the item layout.
    target.mIvCompanyLabel = Utils.findRequiredViewAsType(source, R.id.iv_comnpany_label, "field 'mIvCompanyLabel'", ImageView.class);
    target.mIvMakeMonetTip = Utils.findRequiredViewAsType(source, R.id.iv_make_money_tip, "field 'mIvMakeMonetTip'", ImageView.class);
    // These views are taken as plain View, so no type conversion is checked for them.
    target.clCommonShapeButton = Utils.findRequiredView(source, R.id.cl_share, "field 'clCommonShapeButton'");
    target.mBtnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'mBtnRemove'", Button.class);
    target.mIvMakeMoney = Utils.findRequiredViewAsType(source, R.id.iv_make_money, "field 'mIvMakeMoney'", ImageView.class);
    target.mRelaItem = Utils.findRequiredView(source, R.id.rela_item, "field 'mRelaItem'");
    target.mLinearShare = Utils.findRequiredView(source, R.id.linear_share, "field 'mLinearShare'");
    target.mTvBuildStatus = Utils.findRequiredViewAsType(source, R.id.tv_build_status, "field 'mTvBuildStatus'", TextView.class);
    target.mImgVr = Utils.findRequiredViewAsType(source, R.id.img_vr, "field 'mImgVr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read into a local before the field is cleared. A second call then finds
    // this.target null and throws, instead of touching a holder that is already released.
    SmallStoreNewBuildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, so the holder stops keeping the item's views
    // alive. A field added to one list must also be added to the other.
    target.mImgHouse = null;
    target.mTvBuildName = null;
    target.mTvUnitPrice = null;
    target.mTvBuildInfo = null;
    target.mTvCommission = null;
    target.mLayoutBuildTags = null;
    target.mTvShare = null;
    target.mIvHotSale = null;
    target.mIvCompanyLabel = null;
    target.mIvMakeMonetTip = null;
    target.clCommonShapeButton = null;
    target.mBtnRemove = null;
    target.mIvMakeMoney = null;
    target.mRelaItem = null;
    target.mLinearShare = null;
    target.mTvBuildStatus = null;
    target.mImgVr = null;
  }
}
