/*
 * Binds the views of one LiveFanseListAdapter row holder and later releases them. The constructor
 * looks up seventeen views inside the given source view by resource id, checks each one's type and
 * stores it in a holder field. unbind() clears those same fields and this binding's own reference,
 * so each binding can be unbound only once.
 */
package com.solvidor.datang.ui.module.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LiveFanseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null in unbind(); null marks the binding as already
   * cleared.
   */
  private LiveFanseListAdapter.ViewHolder target;

  @UiThread
  public LiveFanseListAdapter$ViewHolder_ViewBinding(LiveFanseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // field name goes into that error message.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvIntention = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'mTvIntention'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    target.mLinUserInfo = Utils.findRequiredViewAsType(source, R.id.lin_user_info, "field 'mLinUserInfo'", LinearLayout.class);
    target.mTvRegAndPrice = Utils.findRequiredViewAsType(source, R.id.tv_reg_and_price, "field 'mTvRegAndPrice'", TextView.class);
    target.mTvIm = Utils.findRequiredViewAsType(source, R.id.tv_im, "field 'mTvIm'", TextView.class);
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
    target.mRelTopInfo = Utils.findRequiredViewAsType(source, R.id.rel_top_info, "field 'mRelTopInfo'", RelativeLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvExactCustomer = Utils.findRequiredViewAsType(source, R.id.tv_exact_customer, "field 'mTvExactCustomer'", TextView.class);
    // The nested RecyclerView is only stored here; its adapter and layout manager are not set by
    // this binding.
    target.mRclContent = Utils.findRequiredViewAsType(source, R.id.rcl_content, "field 'mRclContent'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvHowLong = Utils.findRequiredViewAsType(source, R.id.tv_how_long, "field 'mTvHowLong'", TextView.class);
    target.mIgvSanJiaoXing = Utils.findRequiredViewAsType(source, R.id.igv_sanjiaoxing, "field 'mIgvSanJiaoXing'", ImageView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLinearList = Utils.findRequiredViewAsType(source, R.id.linear_list, "field 'mLinearList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the holder's fields can still be cleared
    // below.
    LiveFanseListAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor sets is cleared here, so a view added to one list must also be
    // added to the other.
    target.mImgHead = null;
    target.mTvUserName = null;
    target.mTvIntention = null;
    target.mTvPercent = null;
    target.mLinUserInfo = null;
    target.mTvRegAndPrice = null;
    target.mTvIm = null;
    target.mTvRedNum = null;
    target.mRelTopInfo = null;
    target.mTvPhone = null;
    target.mTvExactCustomer = null;
    target.mRclContent = null;
    target.mTvTime = null;
    target.mTvHowLong = null;
    target.mIgvSanJiaoXing = null;
    target.mLlContent = null;
    target.mLinearList = null;
  }
}
