/*
 * Finds the views of a house detail information layout by resource id, stores each one in the
 * matching field of the fragment, and connects seven of them to the fragment's click handlers. The
 * constructor does all of the binding in one pass on the UI thread. unbind undoes it: it clears
 * the fragment's fields, removes the listeners and drops the views it holds, and it may run only
 * once for each binding. The seven private View fields exist so that unbind can still reach the
 * clickable views after the fragment's own fields are set to null. Every lookup is required, so a
 * layout that lacks any of these ids fails during construction instead of leaving a field null.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseDetailInformationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. unbind sets this to null, which is how a second
   * unbind call is detected and rejected.
   */
  private HouseDetailInformationFragment target;

  /**
   * These clickable views are kept apart from the fragment's typed fields. unbind clears those
   * fields first and still needs these references to remove the listeners.
   */
  private View mIbtnHouseInfoEditView;
  private View mIbtnHouseDescribeEditView;
  private View mBtnHouseDescribeView;
  private View mTvSytemCodeView;
  private View mTvHouseCodeView;
  private View mTvEntrustBookView;
  private View tvLowPriceLookOrHiddenView;

  /**
   * source must be the inflated root that contains every id below. A missing id, or a view of the
   * wrong class, makes the lookup throw, and the quoted string names the field involved in the
   * error message.
   */
  @UiThread
  public HouseDetailInformationFragment_ViewBinding(HouseDetailInformationFragment target,
      View source) {
    this.target = target;

    // Views that only display data are found and cast in one step, with no listener attached.
    target.mTvSeeHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_see_house_time, "field 'mTvSeeHouseTime'", TextView.class);
    target.mTvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'mTvPurchasePrice'", TextView.class);
    target.mTvPurchasePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price_value, "field 'mTvPurchasePriceValue'", TextView.class);
    // The LinearLayout rows are bound next to their text views, so the fragment can show or hide a
    // whole row as well as set its text.
    target.mLinPurchasePrice = Utils.findRequiredViewAsType(source, R.id.lin_purchase_price, "field 'mLinPurchasePrice'", LinearLayout.class);
    target.mTvPledge = Utils.findRequiredViewAsType(source, R.id.tv_pledge, "field 'mTvPledge'", TextView.class);
    target.mTvLabelPledge = Utils.findRequiredViewAsType(source, R.id.tv_label_pledge, "field 'mTvLabelPledge'", TextView.class);
    target.mLinPledge = Utils.findRequiredViewAsType(source, R.id.lin_pledge, "field 'mLinPledge'", LinearLayout.class);
    target.mTvHousingSituation = Utils.findRequiredViewAsType(source, R.id.tv_housing_situation, "field 'mTvHousingSituation'", TextView.class);
    target.mTvPropertyRightsBelong = Utils.findRequiredViewAsType(source, R.id.tv_property_rights_belong, "field 'mTvPropertyRightsBelong'", TextView.class);
    target.mTvLabelPropertyRightsBelong = Utils.findRequiredViewAsType(source, R.id.tv_label_property_rights_belong, "field 'mTvLabelPropertyRightsBelong'", TextView.class);
    target.mLinPropertyRightsBelong = Utils.findRequiredViewAsType(source, R.id.lin_property_rights_belong, "field 'mLinPropertyRightsBelong'", LinearLayout.class);
    target.mTvIsUnique = Utils.findRequiredViewAsType(source, R.id.tv_is_unique, "field 'mTvIsUnique'", TextView.class);
    target.mTvLabelIsUnique = Utils.findRequiredViewAsType(source, R.id.tv_label_is_unique, "field 'mTvLabelIsUnique'", TextView.class);
    target.mLinIsUnique = Utils.findRequiredViewAsType(source, R.id.lin_is_unique, "field 'mLinIsUnique'", LinearLayout.class);
    target.mTvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    target.mTvBuildingSection = Utils.findRequiredViewAsType(source, R.id.tv_building_section, "field 'mTvBuildingSection'", TextView.class);
    target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
    target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    target.mTvHouseFloors = Utils.findRequiredViewAsType(source, R.id.tv_house_floors, "field 'mTvHouseFloors'", TextView.class);
    target.mTvHousePermissionType = Utils.findRequiredViewAsType(source, R.id.tv_house_permission_type, "field 'mTvHousePermissionType'", TextView.class);
    target.mTvHouseLadderDoors = Utils.findRequiredViewAsType(source, R.id.tv_house_ladder_doors, "field 'mTvHouseLadderDoors'", TextView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mTvBuildingYears = Utils.findRequiredViewAsType(source, R.id.tv_building_years, "field 'mTvBuildingYears'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_house_introduce, "field 'mTvHouseIntroduce'", TextView.class);
    target.mTvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'mTvCheckCode'", TextView.class);
    target.mTvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'mTvEffectiveDate'", TextView.class);
    // For clickable views the lookup and the cast are separate steps. The untyped view is kept for
    // unbind and gets the listener, and the cast result goes to the fragment field.
    View view = Utils.findRequiredView(source, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit' and method 'editHouseIntro'");
    target.mIbtnHouseInfoEdit = Utils.castView(view, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit'", ImageButton.class);
    mIbtnHouseInfoEditView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread handles its
    // next message, including a click on another debounced view. Rapid taps therefore fire only
    // one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target here is the constructor parameter captured by the anonymous class. The listener
        // therefore keeps the fragment alive until unbind removes it.
        target.editHouseIntro();
      }
    });
    // The local view variable is reused for each clickable view. Its value is copied into a
    // dedicated field before it is replaced.
    view = Utils.findRequiredView(source, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit' and method 'editHouseDescribe'");
    target.mIbtnHouseDescribeEdit = Utils.castView(view, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit'", ImageButton.class);
    mIbtnHouseDescribeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editHouseDescribe();
      }
    });
    // These two lookups sit between clickable bindings. Their order only affects which missing id
    // is reported first.
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_house_describe, "field 'mBtnHouseDescribe' and method 'showHouseDescribe'");
    target.mBtnHouseDescribe = Utils.castView(view, R.id.btn_house_describe, "field 'mBtnHouseDescribe'", Button.class);
    mBtnHouseDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showHouseDescribe();
      }
    });
    // The system code and the house code both route to copyText and pass the tapped view. One
    // handler can therefore serve both, choosing its action from the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_system_code, "field 'mTvSytemCode' and method 'copyText'");
    target.mTvSytemCode = Utils.castView(view, R.id.tv_system_code, "field 'mTvSytemCode'", TextView.class);
    mTvSytemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.copyText(clickedView);
      }
    });
    target.mLinSystemCode = Utils.findRequiredViewAsType(source, R.id.lin_system_code, "field 'mLinSystemCode'", LinearLayout.class);
    target.mTvLableSytemCode = Utils.findRequiredViewAsType(source, R.id.tv_label_system_code, "field 'mTvLableSytemCode'", TextView.class);
    // This uses the same copyText handler as the system code view above. Only the view passed in
    // differs.
    view = Utils.findRequiredView(source, R.id.tv_house_code, "field 'mTvHouseCode' and method 'copyText'");
    target.mTvHouseCode = Utils.castView(view, R.id.tv_house_code, "field 'mTvHouseCode'", TextView.class);
    mTvHouseCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.copyText(clickedView);
      }
    });
    target.mTvLableHouseCode = Utils.findRequiredViewAsType(source, R.id.tv_label_house_code, "field 'mTvLableHouseCode'", TextView.class);
    target.mLinHouseCode = Utils.findRequiredViewAsType(source, R.id.lin_house_code, "field 'mLinHouseCode'", LinearLayout.class);
    // The entrust book text acts as a link. Its handler takes no argument, unlike copyText.
    view = Utils.findRequiredView(source, R.id.tv_entrust_book, "field 'mTvEntrustBook' and method 'seeEntrustBook'");
    target.mTvEntrustBook = Utils.castView(view, R.id.tv_entrust_book, "field 'mTvEntrustBook'", TextView.class);
    mTvEntrustBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.seeEntrustBook();
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mPriceCn = Utils.findRequiredViewAsType(source, R.id.tv_price_cn, "field 'mPriceCn'", TextView.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
    // This container is bound as a ViewGroup rather than a LinearLayout. The fragment field may
    // only rely on ViewGroup behaviour, and any ViewGroup subclass in the layout passes the cast.
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", ViewGroup.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_low_price_num, "field 'tvLowPrice'", TextView.class);
    // The low price number and this toggle are bound separately. The toggle's handler gets no view
    // argument, so it must reach the number through the fragment's tvLowPrice field.
    view = Utils.findRequiredView(source, R.id.tv_low_price_look_or_hidden, "field 'tvLowPriceLookOrHidden' and method 'clickShowLowPrice'");
    target.tvLowPriceLookOrHidden = Utils.castView(view, R.id.tv_low_price_look_or_hidden, "field 'tvLowPriceLookOrHidden'", TextView.class);
    tvLowPriceLookOrHiddenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickShowLowPrice();
      }
    });
    target.mTvLableLowPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_label_low_price_tile, "field 'mTvLableLowPriceTitle'", TextView.class);
    target.mLinLowPriceLookOrHidden = Utils.findRequiredViewAsType(source, R.id.lin_low_price_look_or_hidden, "field 'mLinLowPriceLookOrHidden'", LinearLayout.class);
    target.mTvHouseLocation = Utils.findRequiredViewAsType(source, R.id.tv_house_location, "field 'mTvHouseLocation'", TextView.class);
    target.mLinHouseLocation = Utils.findRequiredViewAsType(source, R.id.lin_house_location, "field 'mLinHouseLocation'", LinearLayout.class);
    target.mTvHouseLocationValue = Utils.findRequiredViewAsType(source, R.id.tv_house_location_value, "field 'mTvHouseLocationValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first, so that this.target can be cleared at once while
    // the fragment's fields are still reachable.
    HouseDetailInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are all null. Code that runs later, such as a late
    // callback, must not read them.
    target.mTvSeeHouseTime = null;
    target.mTvPurchasePrice = null;
    target.mTvPurchasePriceValue = null;
    target.mLinPurchasePrice = null;
    target.mTvPledge = null;
    target.mTvLabelPledge = null;
    target.mLinPledge = null;
    target.mTvHousingSituation = null;
    target.mTvPropertyRightsBelong = null;
    target.mTvLabelPropertyRightsBelong = null;
    target.mLinPropertyRightsBelong = null;
    target.mTvIsUnique = null;
    target.mTvLabelIsUnique = null;
    target.mLinIsUnique = null;
    target.mTvBuildingName = null;
    target.mTvBuildingSection = null;
    target.mTvHouseOrientation = null;
    target.mTvHouseFitment = null;
    target.mTvHouseFloors = null;
    target.mTvHousePermissionType = null;
    target.mTvHouseLadderDoors = null;
    target.mTvHouseType = null;
    target.mTvBuildingYears = null;
    target.mTvStartTime = null;
    target.mTvHouseIntroduce = null;
    target.mTvCheckCode = null;
    target.mTvEffectiveDate = null;
    target.mIbtnHouseInfoEdit = null;
    target.mIbtnHouseDescribeEdit = null;
    target.mTvTrackTime = null;
    target.mTvHouseStatus = null;
    target.mBtnHouseDescribe = null;
    target.mTvSytemCode = null;
    target.mLinSystemCode = null;
    target.mTvLableSytemCode = null;
    target.mTvHouseCode = null;
    target.mTvLableHouseCode = null;
    target.mLinHouseCode = null;
    target.mTvEntrustBook = null;
    target.mTvPrice = null;
    target.mPriceCn = null;
    target.mLinPrice = null;
    target.mLlPhone = null;
    target.tvLowPrice = null;
    target.tvLowPriceLookOrHidden = null;
    target.mTvLableLowPriceTitle = null;
    target.mLinLowPriceLookOrHidden = null;
    target.mTvHouseLocation = null;
    target.mLinHouseLocation = null;
    target.mTvHouseLocationValue = null;

    // Clearing each listener removes the anonymous class's captured reference to the fragment.
    // Views that outlive this binding then no longer keep the fragment reachable.
    mIbtnHouseInfoEditView.setOnClickListener(null);
    mIbtnHouseInfoEditView = null;
    mIbtnHouseDescribeEditView.setOnClickListener(null);
    mIbtnHouseDescribeEditView = null;
    mBtnHouseDescribeView.setOnClickListener(null);
    mBtnHouseDescribeView = null;
    mTvSytemCodeView.setOnClickListener(null);
    mTvSytemCodeView = null;
    mTvHouseCodeView.setOnClickListener(null);
    mTvHouseCodeView = null;
    mTvEntrustBookView.setOnClickListener(null);
    mTvEntrustBookView = null;
    tvLowPriceLookOrHiddenView.setOnClickListener(null);
    tvLowPriceLookOrHiddenView = null;
  }
}
