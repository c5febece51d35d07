/*
 * Connects the six buttons of the list-mine bottom sheet to the dialog. It finds each button by id
 * under a source view, casts it into the dialog's field, and attaches a click listener that
 * forwards to the matching click method. The binder keeps its own reference to each view so that
 * unbind can still remove the listeners after it has cleared the dialog's fields. One instance
 * binds one dialog, and unbind may be called only once.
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

public class HouseNewListMineDialog_ViewBinding implements Unbinder {
  private HouseNewListMineDialog target;

  private View viewAll;
  private View viewCompany;
  private View viewMine;
  private View viewCollection;
  private View viewMyKeys;
  private View viewMyPicPlate;

  @UiThread
  public HouseNewListMineDialog_ViewBinding(HouseNewListMineDialog target) {
    // The one-argument form searches the window's decor view, so the dialog's content must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseNewListMineDialog_ViewBinding(final HouseNewListMineDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'mBtnAll' and method 'clickAll'");
    target.mBtnAll = Utils.castView(view, R.id.btn_all, "field 'mBtnAll'", Button.class);
    viewAll = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after a click, so a fast double tap calls clickAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company, "field 'mBtnCompany' and method 'clickCompany'");
    target.mBtnCompany = Utils.castView(view, R.id.btn_company, "field 'mBtnCompany'", Button.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCompany(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine, "field 'mBtnMine' and method 'clickMine'");
    target.mBtnMine = Utils.castView(view, R.id.btn_mine, "field 'mBtnMine'", Button.class);
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMine(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'mBtnCollection' and method 'clickCollection'");
    target.mBtnCollection = Utils.castView(view, R.id.btn_collection, "field 'mBtnCollection'", Button.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_keys, "field 'mBtnMyKeys' and method 'clickMyKeys'");
    target.mBtnMyKeys = Utils.castView(view, R.id.btn_my_keys, "field 'mBtnMyKeys'", Button.class);
    viewMyKeys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyKeys(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_pic_plate, "field 'mBtnMyPicPlate' and method 'clickMyPicPlate'");
    target.mBtnMyPicPlate = Utils.castView(view, R.id.btn_my_pic_plate, "field 'mBtnMyPicPlate'", Button.class);
    viewMyPicPlate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyPicPlate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseNewListMineDialog target = this.target;
    // A second call finds target null and throws, so the binder cannot be reused after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's button fields are null, so its select and reset methods must not run
    // again.
    target.mBtnAll = null;
    target.mBtnCompany = null;
    target.mBtnMine = null;
    target.mBtnCollection = null;
    target.mBtnMyKeys = null;
    target.mBtnMyPicPlate = null;

    // Removing each listener drops the anonymous class that holds the dialog, so the views no
    // longer keep it reachable.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewMyKeys.setOnClickListener(null);
    viewMyKeys = null;
    viewMyPicPlate.setOnClickListener(null);
    viewMyPicPlate = null;
  }
}
