/*
 * Binds the @BindView fields of a NomalHouseViewHolder to the views of one inflated resale or
 * rental row, and undoes that binding on unbind. The constructor finds every id under the source
 * view, checks its class and assigns it to the holder. unbind then nulls each of those fields and
 * detaches the holder. Any field added to or removed from the holder must be changed in both
 * methods.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class ShareMakeCustBillBoardAdapter$NomalHouseViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind sets it to null, so a second unbind is detected.
   */
  private ShareMakeCustBillBoardAdapter.NomalHouseViewHolder target;

  @UiThread
  public ShareMakeCustBillBoardAdapter$NomalHouseViewHolder_ViewBinding(
      ShareMakeCustBillBoardAdapter.NomalHouseViewHolder target, View source) {
    this.target = target;

    // A lookup fails with an exception naming the quoted field if the id is absent from the layout
    // or refers to a view of another class.
    target.mSdHousePic = Utils.findRequiredViewAsType(source, R.id.sd_house_pic, "field 'mSdHousePic'", ImageView.class);
    target.mTvVillageTitle = Utils.findRequiredViewAsType(source, R.id.tv_village_title, "field 'mTvVillageTitle'", TextView.class);
    // Field names and ids need not match. The quoted text names the field, while the id decides
    // which view is found; here the total-price id feeds mTvBuildSalePrice.
    target.mTvBuildSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_build_sale_total_price, "field 'mTvBuildSalePrice'", TextView.class);
    target.mTvBuildSaleSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_build_sale_single_price, "field 'mTvBuildSaleSinglePrice'", TextView.class);
    target.mTvBuildInfor = Utils.findRequiredViewAsType(source, R.id.tv_build_infor, "field 'mTvBuildInfor'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mLayoutIcon = Utils.findRequiredViewAsType(source, R.id.layout_icon, "field 'mLayoutIcon'", LinearLayout.class);
    target.mIvUu = Utils.findRequiredViewAsType(source, R.id.iv_uu, "field 'mIvUu'", ImageView.class);
    target.mIvFdd = Utils.findRequiredViewAsType(source, R.id.iv_fdd, "field 'mIvFdd'", ImageView.class);
    target.mIvTureHouse = Utils.findRequiredViewAsType(source, R.id.iv_ture_house, "field 'mIvTureHouse'", ImageView.class);
    target.mIvVrOrVideo = Utils.findRequiredViewAsType(source, R.id.iv_vr_or_video, "field 'mIvVrOrVideo'", ImageView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    // The share, rank, type, person-count and view-count ids are the same ones the new-house
    // binding looks up, so both row layouts must define them.
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mIgvRank = Utils.findRequiredViewAsType(source, R.id.igv_rank, "field 'mIgvRank'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'mTvPersonNum'", TextView.class);
    target.mTvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'mTvSeeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMakeCustBillBoardAdapter.NomalHouseViewHolder target = this.target;
    // Throws on a repeated call because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assignment here mirrors a lookup in the constructor.
    target.mSdHousePic = null;
    target.mTvVillageTitle = null;
    target.mTvBuildSalePrice = null;
    target.mTvBuildSaleSinglePrice = null;
    target.mTvBuildInfor = null;
    target.mLayoutHouseTags = null;
    target.mLayoutIcon = null;
    target.mIvUu = null;
    target.mIvFdd = null;
    target.mIvTureHouse = null;
    target.mIvVrOrVideo = null;
    target.mIvVideo = null;
    target.mTvShare = null;
    target.mIgvRank = null;
    target.mTvRank = null;
    target.mTvType = null;
    target.mTvPersonNum = null;
    target.mTvSeeNum = null;
  }
}
