/*
 * Connects a FocusHouseAreaDialog to its layout. The constructor looks up each required view by id
 * and assigns it to the dialog's fields. It attaches listeners that forward checkbox changes to
 * onChanged, commit clicks to onclick and close clicks to close. It keeps its own references to
 * the views that carry listeners, so unbind can detach them and null every field. unbind may
 * succeed only once; a later call throws.
 */
package com.solvidor.datang.ui.module.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FocusHouseAreaDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private FocusHouseAreaDialog target;

  /**
   * These references exist only so that unbind can remove the listeners set on these views.
   */
  private View ckbCompanyView;
  private View ckbAreaView;
  private View ckbStoreView;
  private View btnCommitView;
  private View imgCloseView;

  @UiThread
  public FocusHouseAreaDialog_ViewBinding(FocusHouseAreaDialog target) {
    // Uses the dialog window's decor view as the root for every id lookup, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusHouseAreaDialog_ViewBinding(final FocusHouseAreaDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout change therefore fails here at bind time rather than as a
    // null later.
    target.mImgCompany = Utils.findRequiredViewAsType(source, R.id.img_company, "field 'mImgCompany'", ImageView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvCompanySubject = Utils.findRequiredViewAsType(source, R.id.tv_company_subject, "field 'mTvCompanySubject'", TextView.class);
    // The checkbox is looked up once as a plain View and then cast, so the same reference fills
    // the field and receives the listener.
    View companyView = Utils.findRequiredView(source, R.id.ckb_company, "field 'mCkbCompany' and method 'onChanged'");
    target.mCkbCompany = Utils.castView(companyView, R.id.ckb_company, "field 'mCkbCompany'", CheckBox.class);
    ckbCompanyView = companyView;
    ((CompoundButton) companyView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Forwards every change, checked or unchecked, to onChanged, which acts only on checks.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChanged(p0, p1);
      }
    });
    target.mImgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'mImgArea'", ImageView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvAreaSubject = Utils.findRequiredViewAsType(source, R.id.tv_area_subject, "field 'mTvAreaSubject'", TextView.class);
    View areaView = Utils.findRequiredView(source, R.id.ckb_area, "field 'mCkbArea' and method 'onChanged'");
    target.mCkbArea = Utils.castView(areaView, R.id.ckb_area, "field 'mCkbArea'", CheckBox.class);
    ckbAreaView = areaView;
    ((CompoundButton) areaView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChanged(p0, p1);
      }
    });
    target.mImgStore = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'mImgStore'", ImageView.class);
    target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'mTvStore'", TextView.class);
    target.mTvStoreSubject = Utils.findRequiredViewAsType(source, R.id.tv_store_subject, "field 'mTvStoreSubject'", TextView.class);
    View storeView = Utils.findRequiredView(source, R.id.ckb_store, "field 'mCkbStore' and method 'onChanged'");
    target.mCkbStore = Utils.castView(storeView, R.id.ckb_store, "field 'mCkbStore'", CheckBox.class);
    ckbStoreView = storeView;
    ((CompoundButton) storeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChanged(p0, p1);
      }
    });
    View commitView = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onclick'");
    target.mBtnCommit = Utils.castView(commitView, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = commitView;
    // Debounced so that a rapid second tap is dropped. That keeps one press from emitting the
    // scope twice and calling dismiss again.
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The row containers get no listeners; the dialog only changes their visibility.
    target.mRelaReg = Utils.findRequiredViewAsType(source, R.id.rela_reg, "field 'mRelaReg'", RelativeLayout.class);
    target.mRelaStore = Utils.findRequiredViewAsType(source, R.id.rela_store, "field 'mRelaStore'", RelativeLayout.class);
    target.mRelaCompany = Utils.findRequiredViewAsType(source, R.id.rela_company, "field 'mRelaCompany'", RelativeLayout.class);
    View view;
    // The close icon has no field in the dialog, so only its listener is bound, and imgCloseView
    // keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  /**
   * Releases the dialog's view fields and removes the listeners. Any subclass that overrides it
   * must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    FocusHouseAreaDialog target = this.target;
    // After the first call, target is null here, so every later call throws instead of touching
    // the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCompany = null;
    target.mTvCompany = null;
    target.mTvCompanySubject = null;
    target.mCkbCompany = null;
    target.mImgArea = null;
    target.mTvArea = null;
    target.mTvAreaSubject = null;
    target.mCkbArea = null;
    target.mImgStore = null;
    target.mTvStore = null;
    target.mTvStoreSubject = null;
    target.mCkbStore = null;
    target.mBtnCommit = null;
    target.mRelaReg = null;
    target.mRelaStore = null;
    target.mRelaCompany = null;

    ((CompoundButton) ckbCompanyView).setOnCheckedChangeListener(null);
    ckbCompanyView = null;
    ((CompoundButton) ckbAreaView).setOnCheckedChangeListener(null);
    ckbAreaView = null;
    ((CompoundButton) ckbStoreView).setOnCheckedChangeListener(null);
    ckbStoreView = null;
    // Setting the listeners to null drops the anonymous listeners from the views, and each of
    // those listeners holds a reference to the dialog.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
