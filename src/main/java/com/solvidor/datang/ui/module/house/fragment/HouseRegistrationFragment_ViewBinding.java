/*
 * Binds a HouseRegistrationFragment to its layout. The constructor finds each required view under
 * the source view, casts it to the widget type the fragment expects and stores it in the
 * fragment's field. It attaches click or focus listeners that forward to the fragment's handler
 * methods. Each view that gets a listener is also kept in a field of this class, so unbind can
 * detach that listener later. Call unbind once after construction: it nulls the fragment's view
 * fields, removes every listener it set, and throws IllegalStateException on a second call.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.UnitEditText;

/**
 * Callers keep this object as an Unbinder and call unbind to release every view reference and
 * listener set up in the constructor.
 */
public class HouseRegistrationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind checks this field for null to detect a
   * repeated call.
   */
  private HouseRegistrationFragment target;

  /**
   * Each of these number-named fields keeps exactly one view that received a listener. unbind
   * needs the view itself to remove that listener. Views bound without a listener are not kept
   * here, because nulling the fragment's field is all they need.
   */
  private View view2131300144;

  private View view2131297260;

  private View view2131301656;

  private View view2131297226;

  private View view2131297275;

  private View view2131297239;

  private View view2131297255;

  private View view2131297210;

  private View view2131297211;

  private View view2131297256;

  private View view2131301633;

  private View view2131302248;

  private View view2131300143;

  private View view2131301653;

  private View view2131301682;

  private View view2131296692;

  /**
   * source is the root searched for every id. A missing id makes findRequiredView fail, and a
   * wrong widget type makes castView or findRequiredViewAsType fail. Either way binding stops
   * partway, with the quoted description string in the error. Any change to the fragment's field
   * types or layout ids must keep the two in step.
   */
  @UiThread
  public HouseRegistrationFragment_ViewBinding(final HouseRegistrationFragment target,
      View source) {
    this.target = target;

    // One local reused for each view that needs both a typed field and a listener. The uncast View
    // is what gets stored in this class's field.
    View view;
    target.mTvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    // Views with listeners are bound in two steps, findRequiredView and then castView, so the
    // plain View reference stays available. Their description names both the field and the method,
    // so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.rela_select_building_type, "field 'mRelaSelectBuildingType' and method 'selectBuildingType'");
    target.mRelaSelectBuildingType = Utils.castView(view, R.id.rela_select_building_type, "field 'mRelaSelectBuildingType'", RelativeLayout.class);
    view2131300144 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another too quickly. A fast
    // double tap on this row therefore reaches selectBuildingType only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor's final parameter captured by the anonymous class. It is
        // not this.target, so nulling this.target in unbind does not stop the call; removing the
        // listener in unbind does.
        target.selectBuildingType();
      }
    });
    target.mTvBuildingType = Utils.findRequiredViewAsType(source, R.id.tv_building_type, "field 'mTvBuildingType'", TextView.class);
    target.mTvHouseOwnerNameOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_name_optional, "field 'mTvHouseOwnerNameOptional'", TextView.class);
    target.mTvHouseOwnerPhoneOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_phone_optional, "field 'mTvHouseOwnerPhoneOptional'", TextView.class);
    target.mEditHouseOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_name, "field 'mEditHouseOwnerName'", EditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    // The phone field reacts to focus changes, not clicks.
    view = Utils.findRequiredView(source, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone' and method 'verifyPhoneNumberRepeat'");
    target.mEditHouseOwnerPhone = Utils.castView(view, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone'", EditText.class);
    view2131297260 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is true when the field gains focus and false when it loses it. For example, tapping
        // into the field calls verifyPhoneNumberRepeat(true), and leaving it calls
        // verifyPhoneNumberRepeat(false). The handler gets both events and decides what to do.
        target.verifyPhoneNumberRepeat(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_owner_phone_type, "field 'mTvHouseOwnerPhoneType' and method 'selectOwnerPhoneType'");
    target.mTvHouseOwnerPhoneType = Utils.castView(view, R.id.tv_house_owner_phone_type, "field 'mTvHouseOwnerPhoneType'", TextView.class);
    view2131301656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOwnerPhoneType();
      }
    });
    target.mRelaHouseLocation = Utils.findRequiredViewAsType(source, R.id.rela_house_location, "field 'mRelaHouseLocation'", RelativeLayout.class);
    target.mTvHouseLocationOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_location_optional, "field 'mTvHouseLocationOptional'", TextView.class);
    // The building block, unit, floor and number fields, and the two villa fields below, all route
    // clicks to the same onSelectHouseLocation. Each passes p0, the tapped view, so the single
    // handler receives which field was clicked.
    view = Utils.findRequiredView(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock' and method 'onSelectHouseLocation'");
    target.mEditHouseBuildingBlock = Utils.castView(view, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    view2131297226 = view;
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
    // The house number field gets two listeners on the same view, a click listener and a focus
    // listener. Its description lists both methods.
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber', method 'onSelectHouseLocation', and method 'verifyHouseLocationRepeat'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    // A focus listener is a separate slot from the click listener, so this does not replace the
    // click handler set just above. unbind clears both slots for this view.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Passes the gained/lost focus flag straight through, as with the owner phone field.
        target.verifyHouseLocationRepeat(p1);
      }
    });
    target.mRelaFoldSpellVilla = Utils.findRequiredViewAsType(source, R.id.rela_fold_spell_villa, "field 'mRelaFoldSpellVilla'", RelativeLayout.class);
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
    // The villa room field follows the same pattern as the house number: a click goes to
    // onSelectHouseLocation, and a focus change goes to verifySpellVillaRoom.
    view = Utils.findRequiredView(source, R.id.edit_fold_spell_villa_room, "field 'mEditFoldSpellVillaRoom', method 'onSelectHouseLocation', and method 'verifySpellVillaRoom'");
    target.mEditFoldSpellVillaRoom = Utils.castView(view, R.id.edit_fold_spell_villa_room, "field 'mEditFoldSpellVillaRoom'", UnitEditText.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.verifySpellVillaRoom(p1);
      }
    });
    target.mRelaHouaseAddress = Utils.findRequiredViewAsType(source, R.id.rela_house_address, "field 'mRelaHouaseAddress'", RelativeLayout.class);
    // Bound as a plain View with no cast, because the fragment field only needs View.
    target.mViewAddressSplit = Utils.findRequiredView(source, R.id.view_address_split, "field 'mViewAddressSplit'");
    target.mTvHouseNumberForAddressOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_number_for_address_optional, "field 'mTvHouseNumberForAddressOptional'", TextView.class);
    target.mEditHouseAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_address, "field 'mEditHouseAddress'", EditText.class);
    // The address house number field has only a focus listener, so unbind removes only its focus
    // listener.
    view = Utils.findRequiredView(source, R.id.edit_house_number_for_address, "field 'mEditHouseNumberForAddress' and method 'verifyHouseAddressRepeat'");
    target.mEditHouseNumberForAddress = Utils.castView(view, R.id.edit_house_number_for_address, "field 'mEditHouseNumberForAddress'", EditText.class);
    view2131297256 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.verifyHouseAddressRepeat(p1);
      }
    });
    // From here to the lease section, views are bound with findRequiredViewAsType and no listener.
    // None of them is kept in this class, and unbind only nulls the fragment's fields for them.
    target.mRelaHouseFloorInfo = Utils.findRequiredViewAsType(source, R.id.rela_house_floor_info, "field 'mRelaHouseFloorInfo'", RelativeLayout.class);
    target.mTvHouseCurrentFloorOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_current_floor_optional, "field 'mTvHouseCurrentFloorOptional'", TextView.class);
    target.mEditHouseCurrentFloors = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floors, "field 'mEditHouseCurrentFloors'", UnitEditText.class);
    target.mViewSplitFloor = Utils.findRequiredView(source, R.id.view_split_floor, "field 'mViewSplitFloor'");
    target.mEditHouseCurrentFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floor, "field 'mEditHouseCurrentFloor'", UnitEditText.class);
    target.mRelaHouseLadderFamily = Utils.findRequiredViewAsType(source, R.id.rela_house_ladder_family, "field 'mRelaHouseLadderFamily'", RelativeLayout.class);
    target.mEditHouseLadder = Utils.findRequiredViewAsType(source, R.id.edit_house_ladder, "field 'mEditHouseLadder'", UnitEditText.class);
    target.mEditHouseFamily = Utils.findRequiredViewAsType(source, R.id.edit_house_family, "field 'mEditHouseFamily'", UnitEditText.class);
    target.mRelaHouseType = Utils.findRequiredViewAsType(source, R.id.rela_house_type, "field 'mRelaHouseType'", RelativeLayout.class);
    target.mEditHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'mEditHouseRoom'", UnitEditText.class);
    target.mEditHouseHall = Utils.findRequiredViewAsType(source, R.id.edit_house_hall, "field 'mEditHouseHall'", UnitEditText.class);
    target.mEditHouseBalcony = Utils.findRequiredViewAsType(source, R.id.edit_house_balcony, "field 'mEditHouseBalcony'", UnitEditText.class);
    target.mEditHouseToilet = Utils.findRequiredViewAsType(source, R.id.edit_house_toilet, "field 'mEditHouseToilet'", UnitEditText.class);
    target.mEditHouseAcreage = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage, "field 'mEditHouseAcreage'", EditText.class);
    target.mRelaHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_sale_price, "field 'mRelaHouseSalePrice'", RelativeLayout.class);
    target.mRelaHousePurchasePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_purchase_price, "field 'mRelaHousePurchasePrice'", RelativeLayout.class);
    target.mEditHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_sale_price, "field 'mEditHouseSalePrice'", EditText.class);
    target.mEditHousePurchasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_sale_purchase_price, "field 'mEditHousePurchasePrice'", EditText.class);
    target.mRlLeaseLayout = Utils.findRequiredViewAsType(source, R.id.rl_house_lease_price, "field 'mRlLeaseLayout'", RelativeLayout.class);
    target.mLinearLeaseLayout = Utils.findRequiredViewAsType(source, R.id.linear_lease_layout, "field 'mLinearLeaseLayout'", LinearLayout.class);
    target.mEditHouseLeasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_lease_price, "field 'mEditHouseLeasePrice'", EditText.class);
    // The lease price unit label and the pay type label below act as tap targets. Each opens its
    // own selector method with no arguments.
    view = Utils.findRequiredView(source, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit' and method 'selectLeasePriceUnit'");
    target.mTvHouseLeasePriceUnit = Utils.castView(view, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit'", TextView.class);
    view2131301633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeasePriceUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'mTvHousePayType' and method 'selectLeasePayType'");
    target.mTvHousePayType = Utils.castView(view, R.id.tv_pay_type, "field 'mTvHousePayType'", TextView.class);
    view2131302248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeasePayType();
      }
    });
    target.mEditHouseDeposit = Utils.findRequiredViewAsType(source, R.id.edit_house_deposit, "field 'mEditHouseDeposit'", EditText.class);
    target.mTvBasePriceOptional = Utils.findRequiredViewAsType(source, R.id.tv_base_price_optional, "field 'mTvBasePriceOptional'", TextView.class);
    target.mEditHouseBasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_base_price, "field 'mEditHouseBasePrice'", EditText.class);
    target.mTvLabelHouseEditBasePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_label_house_edit_base_price_unit, "field 'mTvLabelHouseEditBasePriceUnit'", TextView.class);
    // The scroll container is bound like any other view, so the fragment can use it directly
    // through its field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Tapping the building name row calls selectBuilding, which is separate from
    // selectBuildingType on the building type row bound earlier.
    view = Utils.findRequiredView(source, R.id.rela_select_building_name, "field 'mRelaSelectBuildingNmae' and method 'selectBuilding'");
    target.mRelaSelectBuildingNmae = Utils.castView(view, R.id.rela_select_building_name, "field 'mRelaSelectBuildingNmae'", RelativeLayout.class);
    view2131300143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBuilding();
      }
    });
    target.mEditHouseOwnerCertificate = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_certificate, "field 'mEditHouseOwnerCertificate'", EditText.class);
    // The certificate type label is clickable, while the certificate number text field next to it
    // has no listener.
    view = Utils.findRequiredView(source, R.id.tv_house_owner_certificate_type, "field 'mTvHouseOwnerCertificateType' and method 'selectOwnerCertificateType'");
    target.mTvHouseOwnerCertificateType = Utils.castView(view, R.id.tv_house_owner_certificate_type, "field 'mTvHouseOwnerCertificateType'", TextView.class);
    view2131301653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOwnerCertificateType();
      }
    });
    target.rlRentType = Utils.findRequiredViewAsType(source, R.id.rl_house_rent_type, "field 'rlRentType'", RelativeLayout.class);
    // The field tvLeaseType is bound to the layout id for the together-rent type label. Taps on it
    // go to selectRentType.
    view = Utils.findRequiredView(source, R.id.tv_house_together_rent_type, "field 'tvLeaseType' and method 'selectRentType'");
    target.tvLeaseType = Utils.castView(view, R.id.tv_house_together_rent_type, "field 'tvLeaseType'", TextView.class);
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
    // The next button has no field on the fragment, only a method. This class's field is therefore
    // the only reference kept for it, and it exists solely so unbind can remove the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the field can be cleared right away while the
    // fragment is still reachable for nulling its views.
    HouseRegistrationFragment target = this.target;
    // A second unbind, or one after a failed clear, finds null here and throws instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the rest of the work means even an exception later in unbind leaves this
    // binding marked as released.
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment no longer holds the view tree
    // through these references. Using any of these fields after unbind gives a
    // NullPointerException.
    target.mTvBuildingName = null;
    target.mRelaSelectBuildingType = null;
    target.mTvBuildingType = null;
    target.mTvHouseOwnerNameOptional = null;
    target.mTvHouseOwnerPhoneOptional = null;
    target.mEditHouseOwnerName = null;
    target.mRbtnMan = null;
    target.mRbtnWoman = null;
    target.mEditHouseOwnerPhone = null;
    target.mTvHouseOwnerPhoneType = null;
    target.mRelaHouseLocation = null;
    target.mTvHouseLocationOptional = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseFloor = null;
    target.mEditHouseNumber = null;
    target.mRelaFoldSpellVilla = null;
    target.mTvFoldSpellVillaLocationOptional = null;
    target.mEditFoldSpellVillaNumber = null;
    target.mEditFoldSpellVillaRoom = null;
    target.mRelaHouaseAddress = null;
    target.mViewAddressSplit = null;
    target.mTvHouseNumberForAddressOptional = null;
    target.mEditHouseAddress = null;
    target.mEditHouseNumberForAddress = null;
    target.mRelaHouseFloorInfo = null;
    target.mTvHouseCurrentFloorOptional = null;
    target.mEditHouseCurrentFloors = null;
    target.mViewSplitFloor = null;
    target.mEditHouseCurrentFloor = null;
    target.mRelaHouseLadderFamily = null;
    target.mEditHouseLadder = null;
    target.mEditHouseFamily = null;
    target.mRelaHouseType = null;
    target.mEditHouseRoom = null;
    target.mEditHouseHall = null;
    target.mEditHouseBalcony = null;
    target.mEditHouseToilet = null;
    target.mEditHouseAcreage = null;
    target.mRelaHouseSalePrice = null;
    target.mRelaHousePurchasePrice = null;
    target.mEditHouseSalePrice = null;
    target.mEditHousePurchasePrice = null;
    target.mRlLeaseLayout = null;
    target.mLinearLeaseLayout = null;
    target.mEditHouseLeasePrice = null;
    target.mTvHouseLeasePriceUnit = null;
    target.mTvHousePayType = null;
    target.mEditHouseDeposit = null;
    target.mTvBasePriceOptional = null;
    target.mEditHouseBasePrice = null;
    target.mTvLabelHouseEditBasePriceUnit = null;
    target.scrollView = null;
    target.mRelaSelectBuildingNmae = null;
    target.mEditHouseOwnerCertificate = null;
    target.mTvHouseOwnerCertificateType = null;
    target.rlRentType = null;
    target.tvLeaseType = null;
    target.mEditeHouseAcreageInnerarea = null;
    target.mEditHouseAcreageGarage = null;
    target.mEditHouseAcreageLoft = null;

    // Each listener is removed while this class still holds the view, and only then is the field
    // nulled. The anonymous listeners capture the fragment, so leaving them on the views would
    // keep the fragment reachable from the view tree.
    view2131300144.setOnClickListener(null);
    view2131300144 = null;
    view2131297260.setOnFocusChangeListener(null);
    view2131297260 = null;
    view2131301656.setOnClickListener(null);
    view2131301656 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    // The house number view had both a click and a focus listener, so both slots are cleared
    // before the reference is dropped.
    view2131297255.setOnClickListener(null);
    view2131297255.setOnFocusChangeListener(null);
    view2131297255 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    // The villa room view is the other view with two listeners, and it is cleared the same way.
    view2131297211.setOnClickListener(null);
    view2131297211.setOnFocusChangeListener(null);
    view2131297211 = null;
    // This view only ever had a focus listener, so only that slot is cleared.
    view2131297256.setOnFocusChangeListener(null);
    view2131297256 = null;
    view2131301633.setOnClickListener(null);
    view2131301633 = null;
    view2131302248.setOnClickListener(null);
    view2131302248 = null;
    view2131300143.setOnClickListener(null);
    view2131300143 = null;
    view2131301653.setOnClickListener(null);
    view2131301653 = null;
    view2131301682.setOnClickListener(null);
    view2131301682 = null;
    // The next button's listener goes last. After this, no view bound here holds a listener that
    // refers to the fragment.
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
