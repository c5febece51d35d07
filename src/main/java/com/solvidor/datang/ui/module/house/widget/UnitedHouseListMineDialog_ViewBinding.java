/*
 * Connects the four filter buttons of UnitedHouseListMineDialog to its fields and click handlers,
 * and undoes that link on request. The constructor finds each button by id under a root view,
 * stores it in the dialog's field, keeps its own reference, and installs a listener that forwards
 * clicks to the matching handler. unbind may run only once, and it reverses all of this.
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

public class UnitedHouseListMineDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here means the bindings are
   * already released.
   */
  private UnitedHouseListMineDialog target;

  /**
   * These references let unbind remove the listeners after the dialog's own button fields have
   * been nulled.
   */
  private View allView;

  private View contactView;

  private View unContactView;

  private View unTransferredView;

  @UiThread
  public UnitedHouseListMineDialog_ViewBinding(UnitedHouseListMineDialog target) {
    // Searches the decor view of the dialog's window, so the dialog's content must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedHouseListMineDialog_ViewBinding(final UnitedHouseListMineDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'mBtnAll' and method 'clickAll'");
    target.mBtnAll = Utils.castView(view, R.id.btn_all, "field 'mBtnAll'", Button.class);
    allView = view;
    // The debouncing listener drops repeated taps that come in quick succession, so a double tap
    // calls clickAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'mBtnContact' and method 'clickContact'");
    target.mBtnContact = Utils.castView(view, R.id.btn_contact, "field 'mBtnContact'", Button.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContact(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uncontact, "field 'mBtnUnContact' and method 'clickUnContact'");
    target.mBtnUnContact = Utils.castView(view, R.id.btn_uncontact, "field 'mBtnUnContact'", Button.class);
    unContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnContact(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transferred, "field 'mBtnUnTransferred' and method 'clickUnTransferred'");
    target.mBtnUnTransferred = Utils.castView(view, R.id.btn_transferred, "field 'mBtnUnTransferred'", Button.class);
    unTransferredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnTransferred(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedHouseListMineDialog target = this.target;
    // A second unbind finds target already null and throws here instead of touching views that are
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAll = null;
    target.mBtnContact = null;
    target.mBtnUnContact = null;
    target.mBtnUnTransferred = null;

    // Removing each listener drops the anonymous class, which holds the dialog, from the view it
    // was set on.
    allView.setOnClickListener(null);
    allView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    unContactView.setOnClickListener(null);
    unContactView = null;
    unTransferredView.setOnClickListener(null);
    unTransferredView = null;
  }
}
