/*
 * Binds each view field of EntrustHouseAdapter.ViewHolder to the matching child of an inflated
 * row, and clears those fields again. The constructor resolves every id in the row layout into the
 * holder's fields. An id missing from the layout, or a view of another widget type, therefore
 * fails when the row is bound rather than at first use. unbind then nulls the same fields and may
 * run only once.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.widget.StatusBar;
import com.solvidor.datang.ui.widget.CommonShapeButton;

/**
 * ButterKnife.bind, called from the ViewHolder constructor, finds this class by the holder's class
 * name, so renaming either side breaks that lookup.
 */
public class EntrustHouseAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holds the holder being bound; unbind sets it to null so a second unbind is detected.
   */
  private EntrustHouseAdapter.ViewHolder target;

  /**
   * Runs on the UI thread once per ViewHolder; source is the row's root view passed to
   * ButterKnife.bind.
   */
  @UiThread
  public EntrustHouseAdapter$ViewHolder_ViewBinding(EntrustHouseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent under source, and likewise throws when the view is not of the given class. The quoted
    // text only feeds that message.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_house_photo,
        "field 'mImgHousePhoto'", ImageView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name,
        "field 'mTvBuildName'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info,
        "field 'mTvBuildInfo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceCn = Utils.findRequiredViewAsType(source, R.id.tv_price_cn, "field 'mTvPriceCn'", TextView.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBar.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    // CommonShapeButton and StatusBar are app widgets, and their ids must resolve to those exact
    // types in the row layout.
    target.mCsbShiftHouse = Utils.findRequiredViewAsType(source, R.id.csb_shift_house, "field 'mCsbShiftHouse'", CommonShapeButton.class);
    target.mImgListImTriangle = Utils.findRequiredViewAsType(source, R.id.img_list_im_triangle, "field 'mImgListImTriangle'", ImageView.class);
    target.mTvImMessageNew = Utils.findRequiredViewAsType(source, R.id.tv_im_message_new, "field 'mTvImMessageNew'", TextView.class);
    target.mFrameIm = Utils.findRequiredViewAsType(source, R.id.frame_im, "field 'mFrameIm'", FrameLayout.class);
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
    target.mImgImNews = Utils.findRequiredViewAsType(source, R.id.img_im_news, "field 'mImgImNews'", ImageView.class);
    target.mFraMsg = Utils.findRequiredViewAsType(source, R.id.fra_msg, "field 'mFraMsg'", FrameLayout.class);
    target.mRelIm = Utils.findRequiredViewAsType(source, R.id.rel_im, "field 'mRelIm'", RelativeLayout.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    target.mImgOrderState = Utils.findRequiredViewAsType(source, R.id.img_order_state, "field 'mImgOrderState'", ImageView.class);
    target.mLinearFillOut = Utils.findRequiredViewAsType(source, R.id.linear_fill_out, "field 'mLinearFillOut'", LinearLayout.class);
    target.mRelOrderinfo = Utils.findRequiredViewAsType(source, R.id.rel_order_info, "field 'mRelOrderinfo'", RelativeLayout.class);
    target.mTvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'mTvCaseType'", TextView.class);
    target.mTvVipText = Utils.findRequiredViewAsType(source, R.id.tv_vip_text, "field 'mTvVipText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustHouseAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added to one list must also
    // be added to the other.
    target.mImgHousePhoto = null;
    target.mTvBuildName = null;
    target.mTvBuildInfo = null;
    target.mTvPrice = null;
    target.mTvPriceCn = null;
    target.mStatusBar = null;
    target.mImgHead = null;
    target.mTvUserName = null;
    target.mTvNotice = null;
    target.mCsbShiftHouse = null;
    target.mImgListImTriangle = null;
    target.mTvImMessageNew = null;
    target.mFrameIm = null;
    target.mTvRedNum = null;
    target.mImgImNews = null;
    target.mFraMsg = null;
    target.mRelIm = null;
    target.mLinContent = null;
    target.mImgOrderState = null;
    target.mLinearFillOut = null;
    target.mRelOrderinfo = null;
    target.mTvCaseType = null;
    target.mTvVipText = null;
  }
}
