/*
 * Looks up PhoneTrumpetFragment's ten bound views in an inflated layout and clears them again on
 * unbind. Each lookup goes by id with a type check, so a missing view, or one of another class,
 * throws at bind time with the field name in the message. No click handlers are attached here,
 * because the fragment sets its own listeners at runtime.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhoneTrumpetFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PhoneTrumpetFragment target;

  @UiThread
  public PhoneTrumpetFragment_ViewBinding(PhoneTrumpetFragment target, View source) {
    this.target = target;

    target.mImgNotice = Utils.findRequiredViewAsType(source, R.id.img_notice, "field 'mImgNotice'", ImageView.class);
    target.mTvRemindMinutes = Utils.findRequiredViewAsType(source, R.id.tv_remind_minutes, "field 'mTvRemindMinutes'", TextView.class);
    target.mTvMinutesUsed = Utils.findRequiredViewAsType(source, R.id.tv_minutes_used, "field 'mTvMinutesUsed'", TextView.class);
    target.mTvComboTitle = Utils.findRequiredViewAsType(source, R.id.tv_combo_title, "field 'mTvComboTitle'", TextView.class);
    target.mTvOperationCombo = Utils.findRequiredViewAsType(source, R.id.tv_operation_combo, "field 'mTvOperationCombo'", TextView.class);
    target.mLinOperationCombo = Utils.findRequiredViewAsType(source, R.id.lin_operation_combo, "field 'mLinOperationCombo'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mRecyclePhoneTrumpet = Utils.findRequiredViewAsType(source, R.id.recycle_phone_trumpet, "field 'mRecyclePhoneTrumpet'", RecyclerView.class);
    // Found by R.id.layout_phone_trumpet even though the field is named mLayoutCashRefresh.
    target.mLayoutCashRefresh = Utils.findRequiredViewAsType(source, R.id.layout_phone_trumpet, "field 'mLayoutCashRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneTrumpetFragment target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields become null here, the fragment's callbacks check mLayoutCashRefresh and
    // mLayoutStatus for null before using them.
    target.mImgNotice = null;
    target.mTvRemindMinutes = null;
    target.mTvMinutesUsed = null;
    target.mTvComboTitle = null;
    target.mTvOperationCombo = null;
    target.mLinOperationCombo = null;
    target.mLayoutContent = null;
    target.mRecyclePhoneTrumpet = null;
    target.mLayoutCashRefresh = null;
    target.mLayoutStatus = null;
  }
}
