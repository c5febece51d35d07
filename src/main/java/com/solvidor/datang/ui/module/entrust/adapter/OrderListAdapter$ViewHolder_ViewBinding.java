/*
 * Connects each view field of an order-row holder to its view in an inflated row, and disconnects
 * them again. The constructor finds each view by resource id and casts it to the field's type.
 * unbind clears those fields, and it may run only once per binding.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.widget.StatusBar;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private OrderListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row or the view has a different class. The
   * quoted field name goes into that error message. All eighteen fields are set before the holder
   * is used in onBindViewHolder.
   */
  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'mTvDesc1'", TextView.class);
    target.mTvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'mTvDesc2'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImgReward = Utils.findRequiredViewAsType(source, R.id.img_reward, "field 'mImgReward'", ImageView.class);
    target.mLinearInfo = Utils.findRequiredViewAsType(source, R.id.linear_info, "field 'mLinearInfo'", LinearLayout.class);
    target.mLinearFillOut = Utils.findRequiredViewAsType(source, R.id.linear_fill_out, "field 'mLinearFillOut'", LinearLayout.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBar.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    target.mImgCasetype = Utils.findRequiredViewAsType(source, R.id.img_casetype, "field 'mImgCasetype'", ImageView.class);
    target.mImgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'mImgVip'", ImageView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mLinCommission = Utils.findRequiredViewAsType(source, R.id.lin_commission, "field 'mLinCommission'", LinearLayout.class);
    target.mRelIm = Utils.findRequiredViewAsType(source, R.id.rel_im, "field 'mRelIm'", RelativeLayout.class);
    target.mTvImMessageNew = Utils.findRequiredViewAsType(source, R.id.tv_im_message_new, "field 'mTvImMessageNew'", TextView.class);
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
    target.mTvCommissionType = Utils.findRequiredViewAsType(source, R.id.tv_commission_type, "field 'mTvCommissionType'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a repeat call. The target reference is dropped before the
   * fields are cleared, so a second call fails fast instead of nulling the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the holder stop referencing the row's views after unbinding.
    target.mTvDesc1 = null;
    target.mTvDesc2 = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mImgReward = null;
    target.mLinearInfo = null;
    target.mLinearFillOut = null;
    target.mLinearContent = null;
    target.mStatusBar = null;
    target.mBtnCancel = null;
    target.mImgCasetype = null;
    target.mImgVip = null;
    target.mTvCommission = null;
    target.mLinCommission = null;
    target.mRelIm = null;
    target.mTvImMessageNew = null;
    target.mTvRedNum = null;
    target.mTvCommissionType = null;
  }
}
