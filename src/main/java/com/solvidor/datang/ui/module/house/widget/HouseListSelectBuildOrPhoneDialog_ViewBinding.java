/*
 * Connects a HouseListSelectBuildOrPhoneDialog to the views of its layout. Each view is looked up
 * by id in a root view, cast to the type of the dialog's field and stored on the dialog. The back,
 * clear and search views and the two search rows all forward clicks to the dialog's onViewClicked.
 * The search box forwards each finished edit to minPriceAfterTextChanged. The views that carry
 * listeners are kept here so that unbind can detach their listeners after clearing every field it
 * set on the dialog, and unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseListSelectBuildOrPhoneDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the binding as already
   * cleared.
   */
  private HouseListSelectBuildOrPhoneDialog target;

  private View imgBackView;
  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher editSearchTextWatcher;
  private View editSearchView;
  private View imgCleanView;
  private View tvSearchView;
  private View linearPhoneSearchView;
  private View linearSerialNumberSearchView;

  @UiThread
  public HouseListSelectBuildOrPhoneDialog_ViewBinding(
      HouseListSelectBuildOrPhoneDialog target) {
    // Searches the dialog window's decor view, so the dialog must already have its content set or
    // the required lookups below fail.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListSelectBuildOrPhoneDialog_ViewBinding(final HouseListSelectBuildOrPhoneDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so every view bound
    // here must exist in the dialog's layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat clicks; the clicked view is passed on, so the
    // dialog's single handler can tell the click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search_build_or_phone, "field 'mEditSearchBuildOrPhone' and method 'minPriceAfterTextChanged'");
    target.mEditSearchBuildOrPhone = Utils.castView(view, R.id.edit_search_build_or_phone, "field 'mEditSearchBuildOrPhone'", EditText.class);
    editSearchView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so the dialog sees the
    // full text once per edit.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.minPriceAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_clean, "field 'mImgClean' and method 'onViewClicked'");
    target.mImgClean = Utils.castView(view, R.id.img_clean, "field 'mImgClean'", ImageView.class);
    imgCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_phone_search, "field 'mLinearPhoneSearch' and method 'onViewClicked'");
    target.mLinearPhoneSearch = Utils.castView(view, R.id.linear_phone_search, "field 'mLinearPhoneSearch'", LinearLayout.class);
    linearPhoneSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_serial_number_search, "field 'mLinearSerialNumberSearch' and method 'onViewClicked'");
    target.mLinearSerialNumberSearch = Utils.castView(view, R.id.linear_serial_number_search, "field 'mLinearSerialNumberSearch'", LinearLayout.class);
    linearSerialNumberSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only, with no listeners, so unbind keeps no view
    // reference for them.
    target.mTvSerialNumberDes = Utils.findRequiredViewAsType(source, R.id.tv_serial_number_des, "field 'mTvSerialNumberDes'", TextView.class);
    target.mTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", TextView.class);
    target.mRecyclerNearbyBuild = Utils.findRequiredViewAsType(source, R.id.recycler_nearby_build, "field 'mRecyclerNearbyBuild'", RecyclerView.class);
    target.mLinearNearbyBuild = Utils.findRequiredViewAsType(source, R.id.linear_nearby_build, "field 'mLinearNearbyBuild'", LinearLayout.class);
    target.mRecyclerSearchBuild = Utils.findRequiredViewAsType(source, R.id.recycler_search_build, "field 'mRecyclerSearchBuild'", RecyclerView.class);
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    target.mTvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'mTvDesc1'", TextView.class);
    target.mTvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'mTvDesc2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectBuildOrPhoneDialog target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mEditSearchBuildOrPhone = null;
    target.mImgClean = null;
    target.mTvSearch = null;
    target.mTvPhone = null;
    target.mLinearPhoneSearch = null;
    target.mLinearSerialNumberSearch = null;
    target.mTvSerialNumberDes = null;
    target.mTvSerialNumber = null;
    target.mRecyclerNearbyBuild = null;
    target.mLinearNearbyBuild = null;
    target.mRecyclerSearchBuild = null;
    target.mImgSearch = null;
    target.mTvDesc1 = null;
    target.mTvDesc2 = null;

    // Detaching the listeners releases the listener objects, which hold the dialog as captured
    // state.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    editSearchView = null;
    imgCleanView.setOnClickListener(null);
    imgCleanView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    linearPhoneSearchView.setOnClickListener(null);
    linearPhoneSearchView = null;
    linearSerialNumberSearchView.setOnClickListener(null);
    linearSerialNumberSearchView = null;
  }
}
