/*
 * Wires the views of a house core-information edit screen to fields and handlers of
 * HouseCoreInformationEditFragment, and later tears that wiring down. The constructor looks up
 * each view by resource id in the source view and stores it on the fragment. It also attaches
 * click, focus and text-change listeners that forward to fragment methods, and keeps every view
 * that carries a listener in this object's own fields. unbind must run once, after the constructor
 * and before the fragment's views are discarded, so it can null the fragment's fields and detach
 * each listener through those kept references.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.UnitEditText;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding holds it and calls unbind to
 * release it.
 */
public class HouseCoreInformationEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which also marks the bindings as
   * already cleared.
   */
  private HouseCoreInformationEditFragment target;

  /**
   * Only views that get a listener are kept here, so unbind can detach those listeners; plain
   * views are reachable through the fragment's own fields and need no copy.
   */
  private View view2131297226;

  private View view2131297275;

  private View view2131297239;

  private View view2131297255;

  private View view2131297166;

  /**
   * The same TextWatcher instance that is added to mEditContent's view; removeTextChangedListener
   * matches by instance, so without this field unbind could not detach it.
   */
  private TextWatcher view2131297166TextWatcher;

  private View view2131297210;

  private View view2131297211;

  private View view2131296758;

  private View view2131296613;

  private View view2131296750;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is missing from source, ButterKnife
   * throws with the quoted description. The layout must therefore contain every view named below,
   * and a failed lookup leaves the fragment partly bound.
   */
  @UiThread
  public HouseCoreInformationEditFragment_ViewBinding(final HouseCoreInformationEditFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step, so a view
    // of a different type fails here rather than later in the fragment.
    target.mRelaHouseLocation = Utils.findRequiredViewAsType(source, R.id.rela_house_location, "field 'mRelaHouseLocation'", RelativeLayout.class);
    target.mRelaFoldSpellVilla = Utils.findRequiredViewAsType(source, R.id.rela_fold_spell_villa, "field 'mRelaFoldSpellVilla'", RelativeLayout.class);
    target.mEditHouseLadder = Utils.findRequiredViewAsType(source, R.id.edit_house_ladder, "field 'mEditHouseLadder'", UnitEditText.class);
    target.mEditHouseFamily = Utils.findRequiredViewAsType(source, R.id.edit_house_family, "field 'mEditHouseFamily'", UnitEditText.class);
    target.mTvHouseLocationOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_location_optional, "field 'mTvHouseLocationOptional'", TextView.class);
    // Views that both fill a field and take a listener are first looked up as a plain View, then
    // cast for the field, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock' and method 'onSelectHouseLocation'");
    target.mEditHouseBuildingBlock = Utils.castView(view, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    view2131297226 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap opens the location selection once. The clicked view is passed
    // on, so onSelectHouseLocation, which is shared by the building block, unit, floor, number and
    // villa fields, can tell which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_unit, "field 'mEditHouseUnit' and method 'onSelectHouseLocation'");
    target.mEditHouseUnit = Utils.castView(view, R.id.edit_house_unit, "field 'mEditHouseUnit'", UnitEditText.class);
    view2131297275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_floor, "field 'mEditHouseFloor' and method 'onSelectHouseLocation'");
    target.mEditHouseFloor = Utils.castView(view, R.id.edit_house_floor, "field 'mEditHouseFloor'", UnitEditText.class);
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    // This field carries two handlers, so unbind must clear both its click and its focus listener
    // through the kept reference.
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber', method 'onSelectHouseLocation', and method 'verifyHouseLocationRepeat'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the focus flag is forwarded: the fragment gets true when the field gains focus and
        // false when it loses it, and decides for itself which case triggers the repeat check.
        target.verifyHouseLocationRepeat(p1);
      }
    });
    target.mTvHouseNumberForAddressOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_number_for_address_optional, "field 'mTvHouseNumberForAddressOptional'", TextView.class);
    target.mRelaHouseAddress = Utils.findRequiredViewAsType(source, R.id.rela_house_address, "field 'mRelaHouseAddress'", RelativeLayout.class);
    target.mEditHouseAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_address, "field 'mEditHouseAddress'", EditText.class);
    target.mEditHouseNumberForAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_number_for_address, "field 'mEditHouseNumberForAddress'", EditText.class);
    target.mEditHouseBasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_base_price, "field 'mEditHouseBasePrice'", EditText.class);
    target.mTvHouseBasePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_base_price_unit, "field 'mTvHouseBasePriceUnit'", TextView.class);
    target.mLayoutHouseLock = Utils.findRequiredViewAsType(source, R.id.layout_house_lock, "field 'mLayoutHouseLock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'contenTextChange'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    view2131297166 = view;
    // Only onTextChanged forwards, while beforeTextChanged and afterTextChanged stay empty. The
    // fragment therefore sees the full current text after every change, including text set from
    // code; for example, typing a third character passes a three-character sequence as p0.
    view2131297166TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int start, int before, int count) {
        target.contenTextChange(p0);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297166TextWatcher);
    target.mTvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvContentNumber'", TextView.class);
    target.mEditHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'mEditHouseRoom'", UnitEditText.class);
    target.mEditHouseHall = Utils.findRequiredViewAsType(source, R.id.edit_house_hall, "field 'mEditHouseHall'", UnitEditText.class);
    target.mEditHouseToilet = Utils.findRequiredViewAsType(source, R.id.edit_house_toilet, "field 'mEditHouseToilet'", UnitEditText.class);
    target.mEditHouseBalcony = Utils.findRequiredViewAsType(source, R.id.edit_house_balcony, "field 'mEditHouseBalcony'", UnitEditText.class);
    target.mEditHouseCurrentFloors = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floors, "field 'mEditHouseCurrentFloors'", UnitEditText.class);
    // Looked up as a plain View without a cast, since the field needs no narrower type.
    target.mViewSplitFloor = Utils.findRequiredView(source, R.id.view_split_floor, "field 'mViewSplitFloor'");
    target.mEditHouseCurrentFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floor, "field 'mEditHouseCurrentFloor'", UnitEditText.class);
    target.mTvFoldSpellVillaLocationOptional = Utils.findRequiredViewAsType(source, R.id.tv_fold_spell_villa_location_optional, "field 'mTvFoldSpellVillaLocationOptional'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_fold_spell_villa_number, "field 'mEditFoldSpellVillaNumber' and method 'onSelectHouseLocation'");
    target.mEditFoldSpellVillaNumber = Utils.castView(view, R.id.edit_fold_spell_villa_number, "field 'mEditFoldSpellVillaNumber'", UnitEditText.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_fold_spell_villa_room, "field 'mEditFoldSpellVillaRoom' and method 'onSelectHouseLocation'");
    target.mEditFoldSpellVillaRoom = Utils.castView(view, R.id.edit_fold_spell_villa_room, "field 'mEditFoldSpellVillaRoom'", UnitEditText.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_house_orientation, "field 'mSelectHouseOrientation' and method 'onClickOrientation'");
    target.mSelectHouseOrientation = Utils.castView(view, R.id.btn_select_house_orientation, "field 'mSelectHouseOrientation'", TextView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the location handler, onClickOrientation takes no argument, so the clicked view
        // is discarded.
        target.onClickOrientation();
      }
    });
    target.mEditTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mEditTotalMoney'", EditText.class);
    target.mRelHousePrice = Utils.findRequiredViewAsType(source, R.id.rel_house_price, "field 'mRelHousePrice'", RelativeLayout.class);
    target.mRelaHouseLadderFamily = Utils.findRequiredViewAsType(source, R.id.rela_house_ladder_family, "field 'mRelaHouseLadderFamily'", RelativeLayout.class);
    target.mRelaHouseFloorInfo = Utils.findRequiredViewAsType(source, R.id.rela_house_floor_info, "field 'mRelaHouseFloorInfo'", RelativeLayout.class);
    target.mRelaHouseType = Utils.findRequiredViewAsType(source, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    target.mTvBasePriceOptional = Utils.findRequiredViewAsType(source, R.id.tv_base_price_optional, "field 'mTvBasePriceOptional'", TextView.class);
    target.mTvHouseCurrentFloorOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_current_floor_optional, "field 'mTvHouseCurrentFloorOptional'", TextView.class);
    target.mRelaNumber = Utils.findRequiredViewAsType(source, R.id.rela_number, "field 'mRelaNumber'", RelativeLayout.class);
    target.mTvHouseAddressOption = Utils.findRequiredViewAsType(source, R.id.tv_house_address_optional, "field 'mTvHouseAddressOption'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // btn_close and btn_save fill no fragment field; they are looked up only to attach click
    // handlers, which is why their references live only in this binding.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSelectOwnerPhoneType'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the view with id btn_save to onClickSelectOwnerPhoneType.
        target.onClickSelectOwnerPhoneType(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this version, or the
   * fragment's fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseCoreInformationEditFragment target = this.target;
    // A second call finds target null and throws, so unbind may be called at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as used, so the check above rejects any later
    // call.
    this.target = null;

    // Nulling the fragment's view fields lets the views be reclaimed while the fragment object may
    // live on; any fragment code that reads these fields after unbind sees null.
    target.mRelaHouseLocation = null;
    target.mRelaFoldSpellVilla = null;
    target.mEditHouseLadder = null;
    target.mEditHouseFamily = null;
    target.mTvHouseLocationOptional = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseFloor = null;
    target.mEditHouseNumber = null;
    target.mTvHouseNumberForAddressOptional = null;
    target.mRelaHouseAddress = null;
    target.mEditHouseAddress = null;
    target.mEditHouseNumberForAddress = null;
    target.mEditHouseBasePrice = null;
    target.mTvHouseBasePriceUnit = null;
    target.mLayoutHouseLock = null;
    target.mEditContent = null;
    target.mTvContentNumber = null;
    target.mEditHouseRoom = null;
    target.mEditHouseHall = null;
    target.mEditHouseToilet = null;
    target.mEditHouseBalcony = null;
    target.mEditHouseCurrentFloors = null;
    target.mViewSplitFloor = null;
    target.mEditHouseCurrentFloor = null;
    target.mTvFoldSpellVillaLocationOptional = null;
    target.mEditFoldSpellVillaNumber = null;
    target.mEditFoldSpellVillaRoom = null;
    target.mSelectHouseOrientation = null;
    target.mEditTotalMoney = null;
    target.mRelHousePrice = null;
    target.mRelaHouseLadderFamily = null;
    target.mRelaHouseFloorInfo = null;
    target.mRelaHouseType = null;
    target.mTvBasePriceOptional = null;
    target.mTvHouseCurrentFloorOptional = null;
    target.mRelaNumber = null;
    target.mTvHouseAddressOption = null;
    target.mRecyclerView = null;

    // Each kept view has its listeners removed because those listener objects capture target and
    // would otherwise keep the fragment reachable from the view tree.
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297255.setOnClickListener(null);
    // The number field also got a focus listener in the constructor, so that listener must be
    // cleared here as well.
    view2131297255.setOnFocusChangeListener(null);
    view2131297255 = null;
    ((TextView) view2131297166).removeTextChangedListener(view2131297166TextWatcher);
    // The watcher is removed from its view just above, before this field is nulled; in the reverse
    // order, removeTextChangedListener would receive null and the watcher would stay attached.
    view2131297166TextWatcher = null;
    view2131297166 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
