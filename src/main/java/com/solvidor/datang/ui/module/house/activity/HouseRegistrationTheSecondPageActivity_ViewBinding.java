/*
 * Connects the second house-registration page's views to the activity. The constructor finds each
 * required view under a root view and stores it in the activity's fields. Clickable rows get click
 * listeners, and the title box gets a text watcher, each forwarding to an activity method. Views
 * that carry a listener are also kept in this object's own fields, so unbind can detach exactly
 * those listeners. Build this on the UI thread after the layout exists. unbind may run only once,
 * and a second call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.solvidor.datang.ui.widget.QuickInputEditText;

public class HouseRegistrationTheSecondPageActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HouseRegistrationTheSecondPageActivity target;

  /**
   * Each View field of this class holds a view that got a listener in the constructor, so unbind
   * can remove that listener. Views that are only assigned to activity fields are not kept here.
   */
  private View view7f090a3f;

  private View view7f09007f;

  private View view7f0900e3;

  private View view7f0901af;

  private View view7f0902ac;

  private View view7f09034d;

  private View view7f0900eb;

  private View view7f090380;

  private View view7f09031d;

  private View view7f0902e7;

  private View view7f090aab;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher view7f090aabTextWatcher;

  private View view7f0900ab;

  private View view7f0900e2;

  /**
   * Searches from the activity window's decor view, so every id used below must already be in the
   * content set on that window.
   */
  @UiThread
  public HouseRegistrationTheSecondPageActivity_ViewBinding(
      HouseRegistrationTheSecondPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. A view that is absent or of the wrong type makes the Utils call throw,
   * and the activity keeps whatever fields were already assigned before the failure.
   */
  @UiThread
  public HouseRegistrationTheSecondPageActivity_ViewBinding(
      final HouseRegistrationTheSecondPageActivity target, View source) {
    this.target = target;

    View view;
    target.mEditTextSeeHouseTime = Utils.findRequiredViewAsType(source, R.id.edit_see_house_time_content, "field 'mEditTextSeeHouseTime'", QuickInputEditText.class);
    // findRequiredView followed by castView is used here, not findRequiredViewAsType, because the
    // same view is needed both as a typed field and as a plain View for the listener. The quoted
    // string only names the field and method in an error message.
    view = Utils.findRequiredView(source, R.id.rela_select_fitment_type, "field 'mRelaSelectFitmentType' and method 'selectFitmentType'");
    target.mRelaSelectFitmentType = Utils.castView(view, R.id.rela_select_fitment_type, "field 'mRelaSelectFitmentType'", RelativeLayout.class);
    view7f090a3f = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap on this row
    // runs selectFitmentType once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFitmentType();
      }
    });
    target.mTvSelectFitmentType = Utils.findRequiredViewAsType(source, R.id.tv_select_fitment_type, "field 'mTvSelectFitmentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_select_housing_ownership, "field 'mRelaSelectHouseingOwnership' and method 'selectHouseingOwnership'");
    target.mRelaSelectHouseingOwnership = Utils.castView(view, R.id.rela_select_housing_ownership, "field 'mRelaSelectHouseingOwnership'", RelativeLayout.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouseingOwnership();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_select_mortgage, "field 'mRelaSelectMortgage' and method 'selectMortgage'");
    target.mRelaSelectMortgage = Utils.castView(view, R.id.rela_select_mortgage, "field 'mRelaSelectMortgage'", RelativeLayout.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMortgage();
      }
    });
    target.mTvMortgageType = Utils.findRequiredViewAsType(source, R.id.tv_mortgage_type, "field 'mTvMortgageType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_property_rights_belong, "field 'mRelaPropertyRightsBelong' and method 'selectPropertyRightsBelong'");
    target.mRelaPropertyRightsBelong = Utils.castView(view, R.id.rela_property_rights_belong, "field 'mRelaPropertyRightsBelong'", RelativeLayout.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPropertyRightsBelong();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_is_unique, "field 'mRelaIsUnique' and method 'selectIsUnique'");
    target.mRelaIsUnique = Utils.castView(view, R.id.rela_is_unique, "field 'mRelaIsUnique'", RelativeLayout.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIsUnique();
      }
    });
    // These display-only text views get no copy in this object, since they have no listener for
    // unbind to remove.
    target.mTvSelectHousingOwnership = Utils.findRequiredViewAsType(source, R.id.tv_select_housing_ownership, "field 'mTvSelectHousingOwnership'", TextView.class);
    target.mTvSelectBuildingYears = Utils.findRequiredViewAsType(source, R.id.tv_select_building_years, "field 'mTvSelectBuildingYears'", TextView.class);
    target.mTvSelectOrientation = Utils.findRequiredViewAsType(source, R.id.tv_select_orientation, "field 'mTvSelectOrientation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_select_house_orientation, "field 'mRelaSelectHouseOrientation' and method 'selectHouseOrientation'");
    target.mRelaSelectHouseOrientation = Utils.castView(view, R.id.rela_select_house_orientation, "field 'mRelaSelectHouseOrientation'", RelativeLayout.class);
    view7f09034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouseOrientation();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_select_housing_situation, "field 'mRelaSelectHouseSituation' and method 'selectHouseSituation'");
    target.mRelaSelectHouseSituation = Utils.castView(view, R.id.rela_select_housing_situation, "field 'mRelaSelectHouseSituation'", RelativeLayout.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouseSituation();
      }
    });
    target.mTvSelectHousingSituation = Utils.findRequiredViewAsType(source, R.id.tv_select_housing_situation, "field 'mTvSelectHousingSituation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_select_building_years, "field 'mRelaSelectBuildingYeas' and method 'selectBuildingYears'");
    target.mRelaSelectBuildingYeas = Utils.castView(view, R.id.rela_select_building_years, "field 'mRelaSelectBuildingYeas'", RelativeLayout.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBuildingYears();
      }
    });
    target.mTvSelectSource = Utils.findRequiredViewAsType(source, R.id.tv_select_source, "field 'mTvSelectSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_select_house_source, "field 'mRelaSelectHouseSource' and method 'selectSourceType'");
    target.mRelaSelectHouseSource = Utils.castView(view, R.id.rela_select_house_source, "field 'mRelaSelectHouseSource'", RelativeLayout.class);
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSourceType();
      }
    });
    target.mTvSelectRegisterType = Utils.findRequiredViewAsType(source, R.id.tv_select_register_type, "field 'mTvSelectRegisterType'", TextView.class);
    target.mTvSelectRegisterLevel = Utils.findRequiredViewAsType(source, R.id.tv_select_level, "field 'mTvSelectRegisterLevel'", TextView.class);
    target.mTvSelectMortgage = Utils.findRequiredViewAsType(source, R.id.tv_select_mortgage, "field 'mTvSelectMortgage'", TextView.class);
    // Tapping the register-type row runs selectPlateType. The binding follows the method named in
    // the string, whatever the row is called.
    view = Utils.findRequiredView(source, R.id.rela_select_house_register_type, "field 'mRelaSelectHouseRegisterType' and method 'selectPlateType'");
    target.mRelaSelectHouseRegisterType = Utils.castView(view, R.id.rela_select_house_register_type, "field 'mRelaSelectHouseRegisterType'", RelativeLayout.class);
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPlateType();
      }
    });
    // The title box gets a TextWatcher instead of a click listener. Only afterTextChanged
    // forwards, so onHouseTitleFilter sees the whole text after each edit. onTextChanged and
    // beforeTextChanged do nothing.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditTitleContent' and method 'onHouseTitleFilter'");
    target.mEditTitleContent = Utils.castView(view, R.id.edit_content, "field 'mEditTitleContent'", EditText.class);
    view7f090aab = view;
    view7f090aabTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // An Editable is always a CharSequence, so this cast succeeds. The index arguments only
        // feed castParam's error text.
        target.onHouseTitleFilter(Utils.castParam(p0, "afterTextChanged", 0, "onHouseTitleFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f090aabTextWatcher);
    target.mTvTitleContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvTitleContentNumber'", TextView.class);
    target.mRecyclerHouseTags = Utils.findRequiredViewAsType(source, R.id.recycler_house_edit_tags, "field 'mRecyclerHouseTags'", RecyclerView.class);
    target.mRecyclerHouseVideo = Utils.findRequiredViewAsType(source, R.id.recycler_house_video, "field 'mRecyclerHouseVideo'", RecyclerView.class);
    target.mRecyclerHouseIndoor = Utils.findRequiredViewAsType(source, R.id.recycler_house_indoor, "field 'mRecyclerHouseIndoor'", RecyclerView.class);
    target.mTvLabelIndoorLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_indoor_limit, "field 'mTvLabelIndoorLimit'", TextView.class);
    target.mTvLabelVideoLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_video_limit, "field 'mTvLabelVideoLimit'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mRelaPhotoVideo = Utils.findRequiredViewAsType(source, R.id.rela_photo_video, "field 'mRelaPhotoVideo'", RelativeLayout.class);
    // mLineView is kept as a plain View, so no type check is done on it.
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mTvLabelUnitLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_unit_limit, "field 'mTvLabelUnitLimit'", TextView.class);
    target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
    target.mLinBalancePayment = Utils.findRequiredViewAsType(source, R.id.lin_balance_payment, "field 'mLinBalancePayment'", LinearLayout.class);
    target.mEditBalancePaymentAmount = Utils.findRequiredViewAsType(source, R.id.edit_balance_payment_amount, "field 'mEditBalancePaymentAmount'", EditText.class);
    target.mEditBalancePaymentBank = Utils.findRequiredViewAsType(source, R.id.edit_balance_payment_bank, "field 'mEditBalancePaymentBank'", EditText.class);
    target.mTvSelectPropertyRightsBelong = Utils.findRequiredViewAsType(source, R.id.tv_select_property_rights_belong, "field 'mTvSelectPropertyRightsBelong'", TextView.class);
    target.mTvSelectIsUnique = Utils.findRequiredViewAsType(source, R.id.tv_select_is_unique, "field 'mTvSelectIsUnique'", TextView.class);
    // The house-level row and the next button have listeners but no activity field. The looked-up
    // view is therefore stored only here, for unbind.
    view = Utils.findRequiredView(source, R.id.rela_select_house_level, "method 'selectHouseLevel'");
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouseLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickBtnNext'");
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The next button is debounced like the rows, so a quick double tap does not run
        // onClickBtnNext twice.
        target.onClickBtnNext();
      }
    });
  }

  /**
   * Releases in three steps. It marks this binding cleared, then nulls every view field on the
   * activity, then detaches each stored listener and drops the view.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseRegistrationTheSecondPageActivity target = this.target;
    // The first call set target to null, so any later call fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later line throws, another unbind call reports
    // the bindings as already cleared.
    this.target = null;

    target.mEditTextSeeHouseTime = null;
    target.mRelaSelectFitmentType = null;
    target.mTvSelectFitmentType = null;
    target.mRelaSelectHouseingOwnership = null;
    target.mRelaSelectMortgage = null;
    target.mTvMortgageType = null;
    target.mRelaPropertyRightsBelong = null;
    target.mRelaIsUnique = null;
    target.mTvSelectHousingOwnership = null;
    target.mTvSelectBuildingYears = null;
    target.mTvSelectOrientation = null;
    target.mRelaSelectHouseOrientation = null;
    target.mRelaSelectHouseSituation = null;
    target.mTvSelectHousingSituation = null;
    target.mRelaSelectBuildingYeas = null;
    target.mTvSelectSource = null;
    target.mRelaSelectHouseSource = null;
    target.mTvSelectRegisterType = null;
    target.mTvSelectRegisterLevel = null;
    target.mTvSelectMortgage = null;
    target.mRelaSelectHouseRegisterType = null;
    target.mEditTitleContent = null;
    target.mTvTitleContentNumber = null;
    target.mRecyclerHouseTags = null;
    target.mRecyclerHouseVideo = null;
    target.mRecyclerHouseIndoor = null;
    target.mTvLabelIndoorLimit = null;
    target.mTvLabelVideoLimit = null;
    target.scrollView = null;
    target.mRelaPhotoVideo = null;
    target.mLineView = null;
    target.mTvLabelUnitLimit = null;
    target.mRecyclerHouseUnit = null;
    target.mLinBalancePayment = null;
    target.mEditBalancePaymentAmount = null;
    target.mEditBalancePaymentBank = null;
    target.mTvSelectPropertyRightsBelong = null;
    target.mTvSelectIsUnique = null;

    // Nulling the activity fields alone would not detach listeners. Each listener captures the
    // activity, so it stays reachable from the view tree until it is removed here.
    view7f090a3f.setOnClickListener(null);
    view7f090a3f = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f09034d.setOnClickListener(null);
    view7f09034d = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    ((TextView) view7f090aab).removeTextChangedListener(view7f090aabTextWatcher);
    // The watcher was just removed using the stored instance. Only after that are the watcher and
    // view references dropped, since reversing the order would lose the instance needed for
    // removal.
    view7f090aabTextWatcher = null;
    view7f090aab = null;
    // These two views have no activity field, so this is the only place their listeners are
    // released.
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
  }
}
