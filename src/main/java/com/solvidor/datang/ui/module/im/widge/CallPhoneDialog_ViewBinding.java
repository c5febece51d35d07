/*
 * Connects a CallPhoneDialog to its layout views and releases them again. The constructor looks up
 * five required views by id and casts each one into the dialog's field. It also keeps a reference
 * in its own view field and sets a click listener that forwards to the dialog's matching handler.
 * unbind reverses this: it nulls the dialog's fields and clears each stored listener. It can run
 * only once per binding object.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  private CallPhoneDialog target;

  private View view2131297996;

  private View view2131296657;

  private View view2131296668;

  private View view2131296594;

  private View view2131296595;

  @UiThread
  public CallPhoneDialog_ViewBinding(CallPhoneDialog target) {
    // The one-argument form searches the dialog window's decor view, so the content view must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'closeWindow'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    // The view is held here apart from the dialog field, so unbind can still clear its listener
    // after nulling that field.
    view2131297996 = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap calls
    // closeWindow once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeWindow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide_call, "field 'mBtnHideCall' and method 'hideCall'");
    target.mBtnHideCall = Utils.castView(view, R.id.btn_hide_call, "field 'mBtnHideCall'", Button.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ip_call, "field 'mBtnIpCall' and method 'hideIpCall'");
    target.mBtnIpCall = Utils.castView(view, R.id.btn_ip_call, "field 'mBtnIpCall'", Button.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideIpCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'call'");
    target.mBtnCall = Utils.castView(view, R.id.btn_call, "field 'mBtnCall'", Button.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_400, "field 'mBtnCall400' and method 'call400'");
    target.mBtnCall400 = Utils.castView(view, R.id.btn_call_400, "field 'mBtnCall400'", Button.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call400();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPhoneDialog target = this.target;
    // A second call throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its hold on the views. Removing the listeners afterwards
    // stops the views from reaching the dialog through the anonymous listener classes.
    target.mImgClose = null;
    target.mBtnHideCall = null;
    target.mBtnIpCall = null;
    target.mBtnCall = null;
    target.mBtnCall400 = null;

    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
