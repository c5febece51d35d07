/*
 * Connects CustomerListMineDialog's three buttons to its fields and click methods. The constructor
 * looks up each required view by id under the dialog's decor view, assigns it to the matching
 * dialog field and attaches a debouncing click listener that calls the matching dialog method.
 * Each view is also kept in a field, so unbind can detach its listener and clear the dialog's
 * button fields.
 */
package com.solvidor.datang.ui.module.customer.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerListMineDialog_ViewBinding implements Unbinder {
  private CustomerListMineDialog target;

  private View view2131296684;

  private View view2131296683;

  private View view2131296688;

  @UiThread
  public CustomerListMineDialog_ViewBinding(CustomerListMineDialog target) {
    // Searches from the window's decor view, so the content view must already be set and
    // getWindow() must not be null here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListMineDialog_ViewBinding(final CustomerListMineDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under the source view; the description
    // string is used in that error message.
    view = Utils.findRequiredView(source, R.id.btn_my_customer, "field 'mBtnMyHouse' and method 'clickBtnMyCustomer'");
    target.mBtnMyHouse = Utils.castView(view, R.id.btn_my_customer, "field 'mBtnMyHouse'", Button.class);
    view2131296684 = view;
    // The debouncing listener ignores clicks that follow too quickly after another debounced
    // click, so a double tap calls clickBtnMyCustomer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnMyCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_collect, "field 'mBtnMyCollect' and method 'clickBtnMyCollect'");
    target.mBtnMyCollect = Utils.castView(view, R.id.btn_my_collect, "field 'mBtnMyCollect'", Button.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnMyCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_track, "field 'mBtnMyTrack' and method 'clickMyTrack'");
    target.mBtnMyTrack = Utils.castView(view, R.id.btn_my_track, "field 'mBtnMyTrack'", Button.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyTrack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListMineDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the dialog's button fields; any dialog code that touches a button after this point
    // would fail.
    target.mBtnMyHouse = null;
    target.mBtnMyCollect = null;
    target.mBtnMyTrack = null;

    // Listeners are removed so the views no longer call back into the released dialog.
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
  }
}
