/*
 * Connects HouseFaFunListDialog's two buttons to its fields and click handlers. Each button is
 * looked up in the source view, cast to Button, stored on the dialog, and given a debouncing click
 * listener that forwards to clickAll or clickContract. The views are also kept here so unbind can
 * detach their listeners. unbind clears the dialog's fields and may run only once; a second call
 * throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseFaFunListDialog_ViewBinding implements Unbinder {
  private HouseFaFunListDialog target;

  private View view2131296726;

  private View view2131296695;

  @UiThread
  public HouseFaFunListDialog_ViewBinding(HouseFaFunListDialog target) {
    // Uses the window's decor view as the root in which the buttons are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseFaFunListDialog_ViewBinding(final HouseFaFunListDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the quoted text naming the field and
    // method goes into the message.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'clickAll'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    view2131296726 = view;
    // The debouncing listener collapses rapid repeat taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_publish, "field 'mBtnNotPublish' and method 'clickContract'");
    target.mBtnNotPublish = Utils.castView(view, R.id.btn_not_publish, "field 'mBtnNotPublish'", Button.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContract(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFaFunListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPublish = null;
    target.mBtnNotPublish = null;

    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
  }
}
