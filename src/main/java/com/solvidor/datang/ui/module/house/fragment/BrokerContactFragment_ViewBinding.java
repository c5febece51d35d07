/*
 * Connects the fragment's layout to its fields and click methods. The constructor looks up each
 * required view by id and casts it to the field type. For three containers it also attaches a
 * debouncing click listener that calls sendMessage, callPhone or transeData on the fragment.
 * unbind reverses this once, clearing the fields and listeners; a second call throws.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BrokerContactFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private BrokerContactFragment target;

  /**
   * The clickable containers are kept so unbind can detach their listeners.
   */
  private View sendMessageView;

  private View callPhoneView;

  private View transeDataView;

  @UiThread
  public BrokerContactFragment_ViewBinding(final BrokerContactFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an IllegalStateException whose message uses
    // the quoted description.
    target.mImaBrokerAvatar = Utils.findRequiredViewAsType(source, R.id.img_broker_avatar, "field 'mImaBrokerAvatar'", ImageView.class);
    target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'mTvBrokerName'", TextView.class);
    target.mTvBrokerContact = Utils.findRequiredViewAsType(source, R.id.tv_broker_contact, "field 'mTvBrokerContact'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    // One lookup serves both the field and the click method, and the description names both for
    // error messages.
    view = Utils.findRequiredView(source, R.id.linear_send_message, "field 'mLineaSendMessage' and method 'sendMessage'");
    target.mLineaSendMessage = Utils.castView(view, R.id.linear_send_message, "field 'mLineaSendMessage'", LinearLayout.class);
    sendMessageView = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a quick double tap runs sendMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.mImgCallPhone = Utils.findRequiredViewAsType(source, R.id.img_call_phone, "field 'mImgCallPhone'", ImageView.class);
    target.mImgSendMessage = Utils.findRequiredViewAsType(source, R.id.img_send_message, "field 'mImgSendMessage'", ImageView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.mBtnCallPhone = Utils.findRequiredViewAsType(source, R.id.btn_call_phone, "field 'mBtnCallPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_call_phone, "field 'mLinearCallPhone' and method 'callPhone'");
    target.mLinearCallPhone = Utils.castView(view, R.id.linear_call_phone, "field 'mLinearCallPhone'", LinearLayout.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    target.mBtnSendMessage = Utils.findRequiredViewAsType(source, R.id.btn_send_message, "field 'mBtnSendMessage'", TextView.class);
    target.mImgApplyTransePlate = Utils.findRequiredViewAsType(source, R.id.img_apply_transe_plate, "field 'mImgApplyTransePlate'", ImageView.class);
    target.mBtnIconApplyTransePlat = Utils.findRequiredViewAsType(source, R.id.btn_icon_apply_transe_plat, "field 'mBtnIconApplyTransePlat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_apply_transe_plate, "field 'mLinearApplyTransePlate' and method 'transeData'");
    target.mLinearApplyTransePlate = Utils.castView(view, R.id.linear_apply_transe_plate, "field 'mLinearApplyTransePlate'", LinearLayout.class);
    transeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transeData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerContactFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields null, the bound-view check in showBrokerInfo makes later presenter callbacks
    // return early.
    target.mImaBrokerAvatar = null;
    target.mTvBrokerName = null;
    target.mTvBrokerContact = null;
    target.mTvCompanyName = null;
    target.mLineaSendMessage = null;
    target.mImgCallPhone = null;
    target.mImgSendMessage = null;
    target.line1 = null;
    target.mBtnCallPhone = null;
    target.mLinearCallPhone = null;
    target.mBtnSendMessage = null;
    target.mImgApplyTransePlate = null;
    target.mBtnIconApplyTransePlat = null;
    target.mLinearApplyTransePlate = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    transeDataView.setOnClickListener(null);
    transeDataView = null;
  }
}
