/*
 * Connects a RecommendHouseViewHolder to the views of one inflated item layout. The constructor
 * looks up each resource id in the source view and assigns the typed result to the holder's
 * matching field. unbind later nulls those same fields. Between the two calls the instance keeps
 * the holder in target, and unbind may run only once.
 */
package com.solvidor.datang.ui.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HomeRecommendHouseAdapter$RecommendHouseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private HomeRecommendHouseAdapter.RecommendHouseViewHolder target;

  @UiThread
  public HomeRecommendHouseAdapter$RecommendHouseViewHolder_ViewBinding(
      HomeRecommendHouseAdapter.RecommendHouseViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
    // throw, naming the quoted field in the message. Both layouts that use this holder must
    // therefore contain every id below.
    target.mImgHousePreview = Utils.findRequiredViewAsType(source, R.id.img_house_preview, "field 'mImgHousePreview'", ImageView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    target.mTvBuildInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_build_info2, "field 'mTvBuildInfo2'", TextView.class);
    target.mTvBuildInfoArea = Utils.findRequiredViewAsType(source, R.id.tv_build_info_area, "field 'mTvBuildInfoArea'", TextView.class);
    target.mHouseCommission = Utils.findRequiredViewAsType(source, R.id.tv_house_commission, "field 'mHouseCommission'", TextView.class);
    target.mIvHotSale = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale, "field 'mIvHotSale'", ImageView.class);
    target.mImgVr = Utils.findRequiredViewAsType(source, R.id.img_vr, "field 'mImgVr'", ImageView.class);
    target.mLinLive = Utils.findRequiredViewAsType(source, R.id.lin_live, "field 'mLinLive'", LinearLayout.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    target.mImgLiveGifSmall = Utils.findRequiredViewAsType(source, R.id.live_gif_small, "field 'mImgLiveGifSmall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendHouseAdapter.RecommendHouseViewHolder target = this.target;
    // A second unbind stops here with an exception instead of nulling an already cleared holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the item views reachable.
    target.mImgHousePreview = null;
    target.mTvHouseName = null;
    target.mTvBuildInfo = null;
    target.mTvBuildInfo2 = null;
    target.mTvBuildInfoArea = null;
    target.mHouseCommission = null;
    target.mIvHotSale = null;
    target.mImgVr = null;
    target.mLinLive = null;
    target.mTvLiveStatus = null;
    target.mImgLiveGifSmall = null;
  }
}
