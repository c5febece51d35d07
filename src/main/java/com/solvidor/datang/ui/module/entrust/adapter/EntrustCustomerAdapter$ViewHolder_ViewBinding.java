/*
 * Connects each view field of the adapter's ViewHolder to the view with the matching id inside one
 * inflated row, and later clears those fields again. The constructor fills 21 fields through
 * findRequiredViewAsType, and unbind nulls the same 21 fields. The stored target acts as a flag:
 * it is non-null between construction and the first unbind, and null afterwards.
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
import com.solvidor.datang.ui.widget.ExpandTextView;

public class EntrustCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It stays set until unbind runs, and null afterwards means the
   * bindings are already gone.
   */
  private EntrustCustomerAdapter.ViewHolder target;

  @UiThread
  public EntrustCustomerAdapter$ViewHolder_ViewBinding(EntrustCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has a different type. The quoted
    // text names the field in that error, so a layout missing one of these ids breaks when the
    // holder is built, not on first use.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", ExpandTextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    target.mTvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'mTvBudget'", TextView.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBar.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mCsbOperate = Utils.findRequiredViewAsType(source, R.id.csb_operate, "field 'mCsbOperate'", CommonShapeButton.class);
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
    target.mTvVipText = Utils.findRequiredViewAsType(source, R.id.tv_vip_text, "field 'mTvVipText'", TextView.class);
    target.mLinOrderinfo = Utils.findRequiredViewAsType(source, R.id.lin_order_info, "field 'mLinOrderinfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the holder's views
    // are released.
    EntrustCustomerAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later unbind on this binding is caught by the
    // check above.
    this.target = null;

    // Dropping every view reference lets the inflated row be released even if the holder object
    // itself is still referenced.
    target.mTvBuildName = null;
    target.mTvCommission = null;
    target.mTvBuildInfo = null;
    target.mTvBudget = null;
    target.mStatusBar = null;
    target.mImgHead = null;
    target.mTvUserName = null;
    target.mTvNotice = null;
    target.mCsbOperate = null;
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
    target.mTvVipText = null;
    target.mLinOrderinfo = null;
  }
}
