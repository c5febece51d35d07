/*
 * Binds HouseEntrustBookActivity's view fields to views looked up by resource id, wires three
 * click handlers, and later undoes both. The constructor finds each required view under the source
 * root and casts it to the field's type. For the photo image, the create-entrust text and the
 * entrust time-limit row it installs debouncing listeners that call camera, creatEntrust and
 * entrustTimeLimit on the activity. Those three views are also kept in this object's own fields,
 * so unbind can detach their listeners after it has nulled the activity's fields. unbind may run
 * only once, because a second call throws.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.QuickInputEditText;
import com.solvidor.datang.ui.widget.UnitEditText;

public class HouseEntrustBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so this field doubles as the flag that detects a repeated unbind.
   */
  private HouseEntrustBookActivity target;

  /**
   * Holds the photo image view so its listener can still be removed in unbind after the activity's
   * mImgPhoto has been cleared.
   */
  private View view2131298156;

  /**
   * Holds the create-entrust text view for the same reason, so unbind can detach its listener.
   */
  private View view2131301202;

  /**
   * Holds the time-limit row. The activity has no field for this view, so this reference is the
   * only way unbind can reach it.
   */
  private View view2131300007;

  /**
   * Searches the whole window from the decor view. The views exist only once the content layout
   * has been set; otherwise the first required lookup throws.
   */
  @UiThread
  public HouseEntrustBookActivity_ViewBinding(HouseEntrustBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseEntrustBookActivity_ViewBinding(final HouseEntrustBookActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mTvEntrustName = Utils.findRequiredViewAsType(source, R.id.tv_entrust_name, "field 'mTvEntrustName'", TextView.class);
    target.mEditOwerName = Utils.findRequiredViewAsType(source, R.id.edit_ower_name, "field 'mEditOwerName'", EditText.class);
    target.mTvCardNumberName = Utils.findRequiredViewAsType(source, R.id.tv_card_number_name, "field 'mTvCardNumberName'", TextView.class);
    target.mEditCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_card_number, "field 'mEditCardNumber'", EditText.class);
    target.mTvSesionName = Utils.findRequiredViewAsType(source, R.id.tv_sesion_name, "field 'mTvSesionName'", TextView.class);
    target.mTvSesion = Utils.findRequiredViewAsType(source, R.id.tv_sesion, "field 'mTvSesion'", TextView.class);
    target.mTvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mTvLocationName'", TextView.class);
    target.mEditLocation = Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'mEditLocation'", EditText.class);
    target.mTvRoomNumberName = Utils.findRequiredViewAsType(source, R.id.tv_room_number_name, "field 'mTvRoomNumberName'", TextView.class);
    target.mEditRoomNumber = Utils.findRequiredViewAsType(source, R.id.edit_room_number, "field 'mEditRoomNumber'", EditText.class);
    target.mRelaAdress = Utils.findRequiredViewAsType(source, R.id.rela_adress, "field 'mRelaAdress'", RelativeLayout.class);
    target.mTvLabelHouseLocation = Utils.findRequiredViewAsType(source, R.id.tv_label_house_location, "field 'mTvLabelHouseLocation'", TextView.class);
    target.mTvHouseLocationOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_location_optional, "field 'mTvHouseLocationOptional'", TextView.class);
    target.mEditHouseBuildingBlock = Utils.findRequiredViewAsType(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    target.mEditHouseUnit = Utils.findRequiredViewAsType(source, R.id.edit_house_unit, "field 'mEditHouseUnit'", UnitEditText.class);
    target.mEditHouseFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_floor, "field 'mEditHouseFloor'", UnitEditText.class);
    target.mEditHouseNumber = Utils.findRequiredViewAsType(source, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    target.mRelaHouseLocation = Utils.findRequiredViewAsType(source, R.id.rela_house_location, "field 'mRelaHouseLocation'", RelativeLayout.class);
    target.mTvLabelFoldSpellVillaLocation = Utils.findRequiredViewAsType(source, R.id.tv_label_fold_spell_villa_location, "field 'mTvLabelFoldSpellVillaLocation'", TextView.class);
    target.mTvFoldSpellVillaLocationOptional = Utils.findRequiredViewAsType(source, R.id.tv_fold_spell_villa_location_optional, "field 'mTvFoldSpellVillaLocationOptional'", TextView.class);
    target.mEditFoldSpellVillaNumber = Utils.findRequiredViewAsType(source, R.id.edit_fold_spell_villa_number, "field 'mEditFoldSpellVillaNumber'", UnitEditText.class);
    // The divider field is a plain View, so it needs no cast and findRequiredView is used
    // directly.
    target.mViewAddressSplit = Utils.findRequiredView(source, R.id.view_address_split, "field 'mViewAddressSplit'");
    target.mEditFoldSpellVillaRoom = Utils.findRequiredViewAsType(source, R.id.edit_fold_spell_villa_room, "field 'mEditFoldSpellVillaRoom'", UnitEditText.class);
    target.mRelaFoldSpellVilla = Utils.findRequiredViewAsType(source, R.id.rela_fold_spell_villa, "field 'mRelaFoldSpellVilla'", RelativeLayout.class);
    target.mTvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'mTvAreaName'", TextView.class);
    target.mEditArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'mEditArea'", EditText.class);
    target.mTvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'mTvPropertyName'", TextView.class);
    target.mEditProperty = Utils.findRequiredViewAsType(source, R.id.edit_property, "field 'mEditProperty'", EditText.class);
    target.mTvPropertyNumberName = Utils.findRequiredViewAsType(source, R.id.tv_property_number_name, "field 'mTvPropertyNumberName'", TextView.class);
    target.mEditPropertyNumber = Utils.findRequiredViewAsType(source, R.id.edit_property_number, "field 'mEditPropertyNumber'", EditText.class);
    target.mTvEntrustTypeName = Utils.findRequiredViewAsType(source, R.id.tv_entrust_type_name, "field 'mTvEntrustTypeName'", TextView.class);
    target.mTvEntrustType = Utils.findRequiredViewAsType(source, R.id.tv_entrust_type, "field 'mTvEntrustType'", TextView.class);
    // This id serves both as a field and as a click target, so the view is fetched once untyped,
    // then castView types it for the field while the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'mImgPhoto' and method 'camera'");
    target.mImgPhoto = Utils.castView(view, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    view2131298156 = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap invokes camera only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target, so clearing
        // this.target does not stop it. That is why unbind removes the listeners explicitly.
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creat_entrust_book, "field 'mTvCreatEntrustBook' and method 'creatEntrust'");
    target.mTvCreatEntrustBook = Utils.castView(view, R.id.tv_creat_entrust_book, "field 'mTvCreatEntrustBook'", TextView.class);
    view2131301202 = view;
    // Same pattern for the create-entrust text: a quick repeated tap triggers creatEntrust only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.creatEntrust();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRelaHouseAddress = Utils.findRequiredViewAsType(source, R.id.rela_house_address, "field 'mRelaHouseAddress'", RelativeLayout.class);
    target.mTvEntrustTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time_limit, "field 'mTvEntrustTimeLimit'", TextView.class);
    target.mEditEntrustPrice = Utils.findRequiredViewAsType(source, R.id.edit_entrust_price, "field 'mEditEntrustPrice'", EditText.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mEditEntrustContent = Utils.findRequiredViewAsType(source, R.id.edit_entrust_content, "field 'mEditEntrustContent'", QuickInputEditText.class);
    target.mRbBargeEnd = Utils.findRequiredViewAsType(source, R.id.rb_barge_end, "field 'mRbBargeEnd'", CheckBox.class);
    // This row is bound only for its click, so the lookup stores no activity field and keeps the
    // view here alone.
    view = Utils.findRequiredView(source, R.id.rel_entrust_time_limit, "method 'entrustTimeLimit'");
    view2131300007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entrustTimeLimit();
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything. A second call
    // therefore hits the exception on the next line instead of running again.
    HouseEntrustBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object itself still
    // exists.
    target.mTvEntrustName = null;
    target.mEditOwerName = null;
    target.mTvCardNumberName = null;
    target.mEditCardNumber = null;
    target.mTvSesionName = null;
    target.mTvSesion = null;
    target.mTvLocationName = null;
    target.mEditLocation = null;
    target.mTvRoomNumberName = null;
    target.mEditRoomNumber = null;
    target.mRelaAdress = null;
    target.mTvLabelHouseLocation = null;
    target.mTvHouseLocationOptional = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseFloor = null;
    target.mEditHouseNumber = null;
    target.mRelaHouseLocation = null;
    target.mTvLabelFoldSpellVillaLocation = null;
    target.mTvFoldSpellVillaLocationOptional = null;
    target.mEditFoldSpellVillaNumber = null;
    target.mViewAddressSplit = null;
    target.mEditFoldSpellVillaRoom = null;
    target.mRelaFoldSpellVilla = null;
    target.mTvAreaName = null;
    target.mEditArea = null;
    target.mTvPropertyName = null;
    target.mEditProperty = null;
    target.mTvPropertyNumberName = null;
    target.mEditPropertyNumber = null;
    target.mTvEntrustTypeName = null;
    target.mTvEntrustType = null;
    target.mImgPhoto = null;
    target.mTvCreatEntrustBook = null;
    target.mTvTitle = null;
    target.mRelaHouseAddress = null;
    target.mTvEntrustTimeLimit = null;
    target.mEditEntrustPrice = null;
    target.mTvPriceUnit = null;
    target.mEditEntrustContent = null;
    target.mRbBargeEnd = null;

    // Listeners are detached through the held references, since the activity's own fields are
    // already null. Otherwise each view would keep a listener that still holds the activity.
    view2131298156.setOnClickListener(null);
    view2131298156 = null;
    view2131301202.setOnClickListener(null);
    view2131301202 = null;
    view2131300007.setOnClickListener(null);
    view2131300007 = null;
  }
}
