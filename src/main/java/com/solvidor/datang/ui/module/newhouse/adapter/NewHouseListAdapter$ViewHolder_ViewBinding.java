/*
 * Binds the house-row holder's view fields to child views of the inflated row, and releases them
 * again. The constructor resolves each id under the source view and writes the view into the
 * holder. A required lookup throws at once if its id is absent or its view has another type, and
 * the message names the field. unbind reverses this and runs only once: it drops its own target
 * reference and then nulls every field it set, so the holder no longer keeps the row's views
 * reachable.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class NewHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and the first unbind clears it, which is how a
   * second unbind is detected.
   */
  private NewHouseListAdapter.ViewHolder target;

  @UiThread
  public NewHouseListAdapter$ViewHolder_ViewBinding(NewHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mistyped view ends construction with an
    // exception, and the later fields stay unset.
    target.mImgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'mImgHouse'", ImageView.class);
    target.mImgDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.img_discount_coupon, "field 'mImgDiscountCoupon'", ImageView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mLayoutBuildTags = Utils.findRequiredViewAsType(source, R.id.layout_build_tags, "field 'mLayoutBuildTags'", FlexboxLayout.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mLinShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'mLinShare'", LinearLayout.class);
    target.mTvReportedNum = Utils.findRequiredViewAsType(source, R.id.tv_reported_num, "field 'mTvReportedNum'", TextView.class);
    target.mTvReported = Utils.findRequiredViewAsType(source, R.id.tv_reported, "field 'mTvReported'", TextView.class);
    target.mLinReported = Utils.findRequiredViewAsType(source, R.id.lin_reported, "field 'mLinReported'", LinearLayout.class);
    target.mIvHotSale = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale, "field 'mIvHotSale'", ImageView.class);
    target.mIvCompanyLabel = Utils.findRequiredViewAsType(source, R.id.iv_comnpany_label, "field 'mIvCompanyLabel'", ImageView.class);
    // The holder declares this field as a plain View, so no type is requested for this lookup.
    target.mLinearBottom = Utils.findRequiredView(source, R.id.linear_bottom, "field 'mLinearBottom'");
    target.mCbHouseItem = Utils.findRequiredViewAsType(source, R.id.cb_house_item, "field 'mCbHouseItem'", CheckBox.class);
    target.mIvMakeMoney = Utils.findRequiredViewAsType(source, R.id.iv_make_money, "field 'mIvMakeMoney'", ImageView.class);
    target.mTvBuildInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_build_info2, "field 'mTvBuildInfo2'", TextView.class);
    target.mLinLive = Utils.findRequiredViewAsType(source, R.id.lin_live, "field 'mLinLive'", LinearLayout.class);
    target.mLinReportedNum = Utils.findRequiredViewAsType(source, R.id.lin_reported_num, "field 'mLinReportedNum'", LinearLayout.class);
    target.mImgVr = Utils.findRequiredViewAsType(source, R.id.img_vr, "field 'mImgVr'", ImageView.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    // The error message reports the field name, which differs from the id's name here.
    target.mImgLiveGifSmall = Utils.findRequiredViewAsType(source, R.id.live_gif_small, "field 'mImgLiveGifSmall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be nulled before the holder's fields are
    // cleared.
    NewHouseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a field added there needs a
    // matching line here.
    target.mImgHouse = null;
    target.mImgDiscountCoupon = null;
    target.mTvBuildName = null;
    target.mTvBuildInfo = null;
    target.mTvCommission = null;
    target.mLayoutBuildTags = null;
    target.mTvShare = null;
    target.mLinShare = null;
    target.mTvReportedNum = null;
    target.mTvReported = null;
    target.mLinReported = null;
    target.mIvHotSale = null;
    target.mIvCompanyLabel = null;
    target.mLinearBottom = null;
    target.mCbHouseItem = null;
    target.mIvMakeMoney = null;
    target.mTvBuildInfo2 = null;
    target.mLinLive = null;
    target.mLinReportedNum = null;
    target.mImgVr = null;
    target.mTvLiveStatus = null;
    target.mImgLiveGifSmall = null;
  }
}
