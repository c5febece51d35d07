/*
 * Finds the contact-list sheet's two buttons under a source view, stores them in the dialog's
 * fields and gives each a debouncing click listener that calls the matching click method. unbind
 * clears the fields and listeners and may run only once; after it, the dialog's buttons are null.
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

public class HouseSoSoListDialog_ViewBinding implements Unbinder {
  private HouseSoSoListDialog target;

  private View viewAll;
  private View viewContract;

  @UiThread
  public HouseSoSoListDialog_ViewBinding(HouseSoSoListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSoSoListDialog_ViewBinding(final HouseSoSoListDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'mBtnAll' and method 'clickAll'");
    target.mBtnAll = Utils.castView(view, R.id.btn_all, "field 'mBtnAll'", Button.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAll(p0);
      }
    });
    // If btn_contact is missing from the layout, this lookup fails with a description naming the
    // field and method.
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'mBtnContract' and method 'clickContract'");
    target.mBtnContract = Utils.castView(view, R.id.btn_contact, "field 'mBtnContract'", Button.class);
    viewContract = view;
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
    HouseSoSoListDialog target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAll = null;
    target.mBtnContract = null;

    viewAll.setOnClickListener(null);
    viewAll = null;
    // Removing the listener frees the view from its reference to the dialog.
    viewContract.setOnClickListener(null);
    viewContract = null;
  }
}
