/*
 * Connects views in a fragment's inflated layout to that fragment's fields, and attaches listeners
 * that forward clicks, checked changes and focus changes to the fragment's own methods. The
 * constructor looks up each id in the given source view, casts the view and writes it into a field
 * of the target. For the ten views that also get a listener, it keeps a private reference so the
 * listener can be removed later. unbind reverses all of this once: it clears every target field,
 * detaches each listener and drops the references, and a second call throws. The constructor is
 * marked to run on the UI thread.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.QuickInputEditText;

public class TrackBusinessEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are being filled; held until unbind and set to null there, which is what
   * unbind checks to detect a repeat call.
   */
  private TrackBusinessEditFragment target;

  /**
   * This and the other private View fields exist only so unbind can reach the views it attached
   * listeners to, after the target's own fields have been cleared.
   */
  private View tvDateView;

  private View tvWarmUserView;

  private View tvWarmTimeView;

  /**
   * Kept as a plain View, so it is cast to CompoundButton both when the checked listener is
   * attached and when unbind clears it.
   */
  private View switchTimeView;

  private View tvHouseLeasePriceUnitView;

  private View editTrackWarmContextView;

  private View tvHouseLeaseSellPriceUnitView;

  private View tvRemindAddView;

  private View editHouseInfoView;

  private View tvTakeInUserView;

  /**
   * Each findRequiredViewAsType or findRequiredView call throws if the id is missing from source
   * or the view has the wrong type, and the quoted description goes into that error message. If a
   * lookup fails partway, fields bound before it stay assigned.
   */
  @UiThread
  public TrackBusinessEditFragment_ViewBinding(final TrackBusinessEditFragment target,
      View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mEditTrackContext = Utils.findRequiredViewAsType(source, R.id.edit_track_context, "field 'mEditTrackContext'", QuickInputEditText.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mTvTrackDateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_track_date_type_name, "field 'mTvTrackDateTypeName'", TextView.class);
    // For views that need both a field and a listener, the view is looked up once into the reused
    // local, cast for the field, stored in the private field, and then given its listener.
    View view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled on the main thread, so a fast double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The date view calls the no-argument onClick, while the warm-user, warm-time and
        // take-in-user views call onClick(View) with the clicked view.
        target.onClick();
      }
    });
    target.mLayoutDateSelect = Utils.findRequiredViewAsType(source, R.id.layout_date_select, "field 'mLayoutDateSelect'", LinearLayout.class);
    target.mEditBargainSum = Utils.findRequiredViewAsType(source, R.id.edit_bargain_sum, "field 'mEditBargainSum'", EditText.class);
    target.mLayoutBargainSumEdit = Utils.findRequiredViewAsType(source, R.id.layout_bargain_sum_edit, "field 'mLayoutBargainSumEdit'", LinearLayout.class);
    target.mTvLabelTrackWramContext = Utils.findRequiredViewAsType(source, R.id.tv_label_track_warm_context, "field 'mTvLabelTrackWramContext'", TextView.class);
    target.mTvLabelTrackWarmUser = Utils.findRequiredViewAsType(source, R.id.tv_label_track_warm_user, "field 'mTvLabelTrackWarmUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warm_user, "field 'mTvWarmUser' and method 'onClick'");
    target.mTvWarmUser = Utils.castView(view, R.id.tv_warm_user, "field 'mTvWarmUser'", TextView.class);
    tvWarmUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same target.onClick(View) also receives clicks from tv_warm_time and
        // tv_take_in_user; p0 is the clicked view, which is the only thing that tells the three
        // apart.
        target.onClick(p0);
      }
    });
    target.mTvLabelTrackWarmTime = Utils.findRequiredViewAsType(source, R.id.tv_label_track_warm_time, "field 'mTvLabelTrackWarmTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warm_time, "field 'mTvWarmTime' and method 'onClick'");
    target.mTvWarmTime = Utils.castView(view, R.id.tv_warm_time, "field 'mTvWarmTime'", TextView.class);
    tvWarmTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This checkbox gets a checked-change listener, not a click listener, so onSwitchCooperatin
    // runs with the new state p1 whenever that state changes, including changes made by setChecked
    // in code.
    view = Utils.findRequiredView(source, R.id.switch_time, "field 'mSwitchTime' and method 'onSwitchCooperatin'");
    target.mSwitchTime = Utils.castView(view, R.id.switch_time, "field 'mSwitchTime'", CheckBox.class);
    switchTimeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSwitchCooperatin(p0, p1);
      }
    });
    target.mTvBargainUnit = Utils.findRequiredViewAsType(source, R.id.tv_bargain_unit, "field 'mTvBargainUnit'", TextView.class);
    target.mTvBargainUnitCommision = Utils.findRequiredViewAsType(source, R.id.tv_bargain_unit_commision, "field 'mTvBargainUnitCommision'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit' and method 'selectPieceUnit'");
    target.mTvHouseLeasePriceUnit = Utils.castView(view, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit'", TextView.class);
    tvHouseLeasePriceUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPieceUnit();
      }
    });
    target.mTvHouseLeasePriceUnitCommision = Utils.findRequiredViewAsType(source, R.id.tv_house_lease_price_unit_commision, "field 'mTvHouseLeasePriceUnitCommision'", TextView.class);
    target.mLayoutTrackContent = Utils.findRequiredViewAsType(source, R.id.layout_track_content, "field 'mLayoutTrackContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_track_warm_context, "field 'mEditTrackWarmContext' and method 'onTrackWarmChange'");
    target.mEditTrackWarmContext = Utils.castView(view, R.id.edit_track_warm_context, "field 'mEditTrackWarmContext'", EditText.class);
    editTrackWarmContextView = view;
    // A focus listener, not a click listener: onTrackWarmChange runs when this field gains focus
    // and again when it loses it, with p1 true or false.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTrackWarmChange(p0, p1);
      }
    });
    target.mEditBargainSumCommision = Utils.findRequiredViewAsType(source, R.id.edit_bargain_sum_commision, "field 'mEditBargainSumCommision'", EditText.class);
    target.tvTrackLeaseSellTypeNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_track_lease_sell_type_name_first, "field 'tvTrackLeaseSellTypeNameFirst'", TextView.class);
    target.editLeaseSellSumFirst = Utils.findRequiredViewAsType(source, R.id.edit_lease_sell_sum_first, "field 'editLeaseSellSumFirst'", EditText.class);
    target.tvLeaseSellUnitFirst = Utils.findRequiredViewAsType(source, R.id.tv_lease_sell_unit_first, "field 'tvLeaseSellUnitFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_lease_sell_price_unit, "field 'tvHouseLeaseSellPriceUnit' and method 'leaseOrSellClick'");
    target.tvHouseLeaseSellPriceUnit = Utils.castView(view, R.id.tv_house_lease_sell_price_unit, "field 'tvHouseLeaseSellPriceUnit'", TextView.class);
    tvHouseLeaseSellPriceUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaseOrSellClick();
      }
    });
    target.tvTrackLeaseSellTypeNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_track_lease_sell_type_name_second, "field 'tvTrackLeaseSellTypeNameSecond'", TextView.class);
    target.editLeaseSellTypeSumSecond = Utils.findRequiredViewAsType(source, R.id.edit_lease_sell_type_sum_second, "field 'editLeaseSellTypeSumSecond'", EditText.class);
    target.tvLeaseSellTypeUnitSecond = Utils.findRequiredViewAsType(source, R.id.tv_lease_sell_type_unit_second, "field 'tvLeaseSellTypeUnitSecond'", TextView.class);
    // The field name and the layout id differ here, so renaming either one means keeping this pair
    // in step by hand.
    target.mLayoutCommision = Utils.findRequiredViewAsType(source, R.id.layout_bargain_sum_edit_commision, "field 'mLayoutCommision'", LinearLayout.class);
    target.layoutSellTypeEditLayout = Utils.findRequiredViewAsType(source, R.id.layout_sell_type_edit_layout, "field 'layoutSellTypeEditLayout'", LinearLayout.class);
    target.mRecycleTags = Utils.findRequiredViewAsType(source, R.id.recycle_tags, "field 'mRecycleTags'", RecyclerView.class);
    target.mTvRecReason = Utils.findRequiredViewAsType(source, R.id.tv_recommoned_reason, "field 'mTvRecReason'", TextView.class);
    target.mLayoutRemind = Utils.findRequiredViewAsType(source, R.id.layout_remind, "field 'mLayoutRemind'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remind_add, "field 'mTvRemindAdd' and method 'onAddClick'");
    target.mTvRemindAdd = Utils.castView(view, R.id.tv_remind_add, "field 'mTvRemindAdd'", TextView.class);
    tvRemindAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    target.mLayoutTrackWarm = Utils.findRequiredViewAsType(source, R.id.layout_track_warm, "field 'mLayoutTrackWarm'", FrameLayout.class);
    target.mTvHouseAdd = Utils.findRequiredViewAsType(source, R.id.tv_house_add, "field 'mTvHouseAdd'", TextView.class);
    target.mTvLabelHouse = Utils.findRequiredViewAsType(source, R.id.tv_label_house, "field 'mTvLabelHouse'", TextView.class);
    target.mCkbOutCooperant = Utils.findRequiredViewAsType(source, R.id.ckb_out_cooperant, "field 'mCkbOutCooperant'", CheckBox.class);
    target.mTvOutCooperate = Utils.findRequiredViewAsType(source, R.id.tv_out_cooperate, "field 'mTvOutCooperate'", TextView.class);
    target.mTvAddHouseTips = Utils.findRequiredViewAsType(source, R.id.tv_add_house_tips, "field 'mTvAddHouseTips'", TextView.class);
    target.mRecycleViewHouse = Utils.findRequiredViewAsType(source, R.id.recycle_view_house, "field 'mRecycleViewHouse'", RecyclerView.class);
    target.mRecycleCooperationHouse = Utils.findRequiredViewAsType(source, R.id.recycler_cooperation_house, "field 'mRecycleCooperationHouse'", RecyclerView.class);
    target.mLayoutCooperationHouseView = Utils.findRequiredViewAsType(source, R.id.layout_cooperation_house_view, "field 'mLayoutCooperationHouseView'", LinearLayout.class);
    // edit_house_info shares onTrackWarmChange with edit_track_warm_context, and the handler gets
    // the focused view as p0 to tell them apart.
    view = Utils.findRequiredView(source, R.id.edit_house_info, "field 'mEditHouseInfo' and method 'onTrackWarmChange'");
    target.mEditHouseInfo = Utils.castView(view, R.id.edit_house_info, "field 'mEditHouseInfo'", EditText.class);
    editHouseInfoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTrackWarmChange(p0, p1);
      }
    });
    target.mLayoutHouseAdd = Utils.findRequiredViewAsType(source, R.id.layout_house_add, "field 'mLayoutHouseAdd'", LinearLayout.class);
    target.mLayoutTakeLookView = Utils.findRequiredViewAsType(source, R.id.layout_take_look_view, "field 'mLayoutTakeLookView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_take_in_user, "field 'mTvTakeInUser' and method 'onClick'");
    target.mTvTakeInUser = Utils.castView(view, R.id.tv_take_in_user, "field 'mTvTakeInUser'", TextView.class);
    tvTakeInUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLabelLookBook = Utils.findRequiredViewAsType(source, R.id.tv_label_look_book, "field 'mTvLabelLookBook'", TextView.class);
    // mLine1 is looked up without a type, so it stays a plain View and cannot fail a cast.
    target.mLine1 = Utils.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    target.mTvLookBookr = Utils.findRequiredViewAsType(source, R.id.tv_look_bookr, "field 'mTvLookBookr'", TextView.class);
    target.mRecyclerTakeLookHouseList = Utils.findRequiredViewAsType(source, R.id.recycler_take_look_house_list, "field 'mRecyclerTakeLookHouseList'", RecyclerView.class);
    // Last binding; every id above must exist in the layout passed as source for the constructor
    // to finish.
    target.mEditFollowUpNumL = Utils.findRequiredViewAsType(source, R.id.edit_follow_up_num, "field 'mEditFollowUpNumL'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and listeners bound here
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrackBusinessEditFragment target = this.target;
    // Calling unbind twice throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches any later call even while
    // the clearing below is still running.
    this.target = null;

    // Clearing the fields means the fragment no longer keeps views alive after its view hierarchy
    // is torn down.
    target.mRootLayout = null;
    target.mEditTrackContext = null;
    target.mTvNotice = null;
    target.mScrollView = null;
    target.mTvTrackDateTypeName = null;
    target.mTvDate = null;
    target.mLayoutDateSelect = null;
    target.mEditBargainSum = null;
    target.mLayoutBargainSumEdit = null;
    target.mTvLabelTrackWramContext = null;
    target.mTvLabelTrackWarmUser = null;
    target.mTvWarmUser = null;
    target.mTvLabelTrackWarmTime = null;
    target.mTvWarmTime = null;
    target.mSwitchTime = null;
    target.mTvBargainUnit = null;
    target.mTvBargainUnitCommision = null;
    target.mTvHouseLeasePriceUnit = null;
    target.mTvHouseLeasePriceUnitCommision = null;
    target.mLayoutTrackContent = null;
    target.mEditTrackWarmContext = null;
    target.mEditBargainSumCommision = null;
    target.tvTrackLeaseSellTypeNameFirst = null;
    target.editLeaseSellSumFirst = null;
    target.tvLeaseSellUnitFirst = null;
    target.tvHouseLeaseSellPriceUnit = null;
    target.tvTrackLeaseSellTypeNameSecond = null;
    target.editLeaseSellTypeSumSecond = null;
    target.tvLeaseSellTypeUnitSecond = null;
    target.mLayoutCommision = null;
    target.layoutSellTypeEditLayout = null;
    target.mRecycleTags = null;
    target.mTvRecReason = null;
    target.mLayoutRemind = null;
    target.mTvRemindAdd = null;
    target.mLayoutTrackWarm = null;
    target.mTvHouseAdd = null;
    target.mTvLabelHouse = null;
    target.mCkbOutCooperant = null;
    target.mTvOutCooperate = null;
    target.mTvAddHouseTips = null;
    target.mRecycleViewHouse = null;
    target.mRecycleCooperationHouse = null;
    target.mLayoutCooperationHouseView = null;
    target.mEditHouseInfo = null;
    target.mLayoutHouseAdd = null;
    target.mLayoutTakeLookView = null;
    target.mTvTakeInUser = null;
    target.mTvLabelLookBook = null;
    target.mLine1 = null;
    target.mTvLookBookr = null;
    target.mRecyclerTakeLookHouseList = null;
    target.mEditFollowUpNumL = null;

    // Each anonymous listener captures target, so a view that outlives the fragment would keep it
    // reachable until its listener is removed here.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvWarmUserView.setOnClickListener(null);
    tvWarmUserView = null;
    tvWarmTimeView.setOnClickListener(null);
    tvWarmTimeView = null;
    ((CompoundButton) switchTimeView).setOnCheckedChangeListener(null);
    switchTimeView = null;
    tvHouseLeasePriceUnitView.setOnClickListener(null);
    tvHouseLeasePriceUnitView = null;
    // Focus listeners are removed with setOnFocusChangeListener to match how they were attached;
    // calling setOnClickListener(null) would leave them in place.
    editTrackWarmContextView.setOnFocusChangeListener(null);
    editTrackWarmContextView = null;
    tvHouseLeaseSellPriceUnitView.setOnClickListener(null);
    tvHouseLeaseSellPriceUnitView = null;
    tvRemindAddView.setOnClickListener(null);
    tvRemindAddView = null;
    editHouseInfoView.setOnFocusChangeListener(null);
    editHouseInfoView = null;
    tvTakeInUserView.setOnClickListener(null);
    tvTakeInUserView = null;
  }
}
