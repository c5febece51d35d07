/*
 * Connects a house-introduction edit fragment to the views in its layout: it fills the fragment's
 * view fields and routes user input back into the fragment's methods. The constructor looks up
 * each view in the given root and assigns it. It sends every title edit to textChange, and clicks
 * on the lease-price unit label, the rent-type label and the save button to their handler methods.
 * The views that carry listeners are kept in fields so that unbind can detach exactly those
 * listeners. unbind then clears the fragment's view fields, and it works only once per instance.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.UnitEditText;

public class HouseIntroEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views and callbacks; null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private HouseIntroEditFragment target;

  private View view2131297273;

  /**
   * Kept so unbind can remove this exact watcher instance, since removal only matches the same
   * object that was added.
   */
  private TextWatcher view2131297273TextWatcher;

  private View view2131301633;

  private View view2131301682;

  private View view2131296750;

  /**
   * Must run before the fragment touches any bound field. Each required lookup fails if its id is
   * missing from source.
   */
  @UiThread
  public HouseIntroEditFragment_ViewBinding(final HouseIntroEditFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mEditHouseTitle field and the text watcher.
    view = Utils.findRequiredView(source, R.id.edit_house_title, "field 'mEditHouseTitle' and method 'textChange'");
    target.mEditHouseTitle = Utils.castView(view, R.id.edit_house_title, "field 'mEditHouseTitle'", EditText.class);
    view2131297273 = view;
    // Only onTextChanged forwards, so textChange receives the field's whole current text after
    // every edit, including deletions that leave it empty.
    view2131297273TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297273TextWatcher);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mRelaHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_sale_price, "field 'mRelaHouseSalePrice'", RelativeLayout.class);
    target.mEditHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_sale_price, "field 'mEditHouseSalePrice'", EditText.class);
    target.mRelaHouseLeasePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_lease_price, "field 'mRelaHouseLeasePrice'", RelativeLayout.class);
    target.mEditHouseLeasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_lease_price, "field 'mEditHouseLeasePrice'", EditText.class);
    // The unit label is both a field and a click target, so the found view is reused rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit' and method 'selectPieceUnit'");
    target.mTvHouseLeasePriceUnit = Utils.castView(view, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit'", TextView.class);
    view2131301633 = view;
    // The debouncing listener drops rapid repeat clicks, so selectPieceUnit is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPieceUnit();
      }
    });
    target.mRelaHouseType = Utils.findRequiredViewAsType(source, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    target.mEditHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'mEditHouseRoom'", UnitEditText.class);
    target.mEditHouseHall = Utils.findRequiredViewAsType(source, R.id.edit_house_hall, "field 'mEditHouseHall'", UnitEditText.class);
    target.mEditHouseBalcony = Utils.findRequiredViewAsType(source, R.id.edit_house_balcony, "field 'mEditHouseBalcony'", UnitEditText.class);
    target.mEditHouseToilet = Utils.findRequiredViewAsType(source, R.id.edit_house_toilet, "field 'mEditHouseToilet'", UnitEditText.class);
    target.mEditHouseAcreage = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage, "field 'mEditHouseAcreage'", EditText.class);
    target.mRecyclerHouseTags = Utils.findRequiredViewAsType(source, R.id.recycler_house_edit_tags, "field 'mRecyclerHouseTags'", RecyclerView.class);
    target.rlRentType = Utils.findRequiredViewAsType(source, R.id.rl_house_rent_type, "field 'rlRentType'", RelativeLayout.class);
    // Same pattern as the unit label: tvRentType is assigned and its clicks call selectRentType.
    view = Utils.findRequiredView(source, R.id.tv_house_together_rent_type, "field 'tvRentType' and method 'selectRentType'");
    target.tvRentType = Utils.castView(view, R.id.tv_house_together_rent_type, "field 'tvRentType'", TextView.class);
    view2131301682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRentType();
      }
    });
    target.mEditeHouseAcreageInnerarea = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage_innerarea, "field 'mEditeHouseAcreageInnerarea'", EditText.class);
    target.mEditHouseAcreageGarage = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage_garage, "field 'mEditHouseAcreageGarage'", EditText.class);
    target.mEditHouseAcreageLoft = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage_loft, "field 'mEditHouseAcreageLoft'", EditText.class);
    // The save button has no fragment field; only its listener is bound, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveData'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData();
      }
    });
  }

  /**
   * Overrides must call super so these bindings are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseIntroEditFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the fragment.
    this.target = null;

    // Nulling the fields releases the views once the fragment's view is gone; fragment code must
    // not use them after this.
    target.mEditHouseTitle = null;
    target.mTvIndicator = null;
    target.mRelaHouseSalePrice = null;
    target.mEditHouseSalePrice = null;
    target.mRelaHouseLeasePrice = null;
    target.mEditHouseLeasePrice = null;
    target.mTvHouseLeasePriceUnit = null;
    target.mRelaHouseType = null;
    target.mEditHouseRoom = null;
    target.mEditHouseHall = null;
    target.mEditHouseBalcony = null;
    target.mEditHouseToilet = null;
    target.mEditHouseAcreage = null;
    target.mRecyclerHouseTags = null;
    target.rlRentType = null;
    target.tvRentType = null;
    target.mEditeHouseAcreageInnerarea = null;
    target.mEditHouseAcreageGarage = null;
    target.mEditHouseAcreageLoft = null;

    ((TextView) view2131297273).removeTextChangedListener(view2131297273TextWatcher);
    // The title watcher is removed by reference before both stored fields are dropped.
    view2131297273TextWatcher = null;
    view2131297273 = null;
    // Each stored click view has its listener replaced with null, so later clicks no longer reach
    // the fragment.
    view2131301633.setOnClickListener(null);
    view2131301633 = null;
    view2131301682.setOnClickListener(null);
    view2131301682 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
