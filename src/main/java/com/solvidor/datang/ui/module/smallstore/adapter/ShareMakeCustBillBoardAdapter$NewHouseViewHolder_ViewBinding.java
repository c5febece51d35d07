/*
 * Connects the fields of a NewHouseViewHolder to the views of one inflated new-house row, and
 * later releases them. The holder's own constructor calls ButterKnife.bind, which leads here. The
 * constructor looks up each id inside the source view and stores the result in the matching holder
 * field. unbind clears those same fields and forgets the holder. The two methods must stay in
 * step: a field added to the holder with @BindView needs both a lookup here and a null assignment
 * in unbind.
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

import com.daimajia.swipe.SwipeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class ShareMakeCustBillBoardAdapter$NewHouseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until the first unbind, which uses
   * null to detect a repeated call.
   */
  private ShareMakeCustBillBoardAdapter.NewHouseViewHolder target;

  @UiThread
  public ShareMakeCustBillBoardAdapter$NewHouseViewHolder_ViewBinding(
      ShareMakeCustBillBoardAdapter.NewHouseViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view's tree for the id and checks the view's class. A
    // missing view or a wrong class ends in an exception whose message uses the quoted field
    // description, so a layout lacking any of these ids cannot be bound.
    target.mImgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'mImgHouse'", ImageView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mLayoutBuildTags = Utils.findRequiredViewAsType(source, R.id.layout_build_tags, "field 'mLayoutBuildTags'", FlexboxLayout.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mIvHotSale = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale, "field 'mIvHotSale'", ImageView.class);
    target.mIvCompanyLabel = Utils.findRequiredViewAsType(source, R.id.iv_comnpany_label, "field 'mIvCompanyLabel'", ImageView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swl_content, "field 'mSwipeLayout'", SwipeLayout.class);
    target.mBtnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'mBtnRemove'", Button.class);
    // mRelaItem is declared as a plain View in the holder, so it needs no class check and uses
    // findRequiredView.
    target.mRelaItem = Utils.findRequiredView(source, R.id.rela_item, "field 'mRelaItem'");
    target.mTvBuildStatus = Utils.findRequiredViewAsType(source, R.id.tv_build_status, "field 'mTvBuildStatus'", TextView.class);
    target.mImgVr = Utils.findRequiredViewAsType(source, R.id.img_vr, "field 'mImgVr'", ImageView.class);
    target.mIgvRank = Utils.findRequiredViewAsType(source, R.id.igv_rank, "field 'mIgvRank'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'mTvPersonNum'", TextView.class);
    target.mTvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'mTvSeeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMakeCustBillBoardAdapter.NewHouseViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.mImgHouse = null;
    target.mTvBuildName = null;
    target.mTvUnitPrice = null;
    target.mTvBuildInfo = null;
    target.mTvCommission = null;
    target.mLayoutBuildTags = null;
    target.mTvShare = null;
    target.mIvHotSale = null;
    target.mIvCompanyLabel = null;
    target.mSwipeLayout = null;
    target.mBtnRemove = null;
    target.mRelaItem = null;
    target.mTvBuildStatus = null;
    target.mImgVr = null;
    target.mIgvRank = null;
    target.mTvRank = null;
    target.mTvType = null;
    target.mTvPersonNum = null;
    target.mTvSeeNum = null;
  }
}
