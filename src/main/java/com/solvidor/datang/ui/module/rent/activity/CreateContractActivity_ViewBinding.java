/*
 * Binds the views of CreateContractActivity's layout to its fields and routes their clicks, using
 * ButterKnife. The constructor looks up each view by id inside a root view, casts it to the
 * field's type and assigns it. For eight of the views it also attaches a debouncing listener that
 * forwards to the activity's single onClick(View). References to those eight views are kept so
 * that unbind can later clear both the activity's fields and the listeners; unbind may succeed
 * only once per binding.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CreateContractActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private CreateContractActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the seven other
   * View fields below.
   */
  private View ivCloseView;

  private View imgSelectHouseView;

  private View linearFloorView;

  private View linearRentDateView;

  private View ivFczView;

  private View imgDealView;

  private View imgDeal2View;

  private View btnCommitView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * activity's content must already be set, or the required lookups below throw.
   */
  @UiThread
  public CreateContractActivity_ViewBinding(CreateContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateContractActivity_ViewBinding(final CreateContractActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found once, cast for the field,
    // stored for unbind and given a listener.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.linearBoot = Utils.findRequiredViewAsType(source, R.id.linear_boot, "field 'linearBoot'", LinearLayout.class);
    target.linear_reason = Utils.findRequiredViewAsType(source, R.id.linear_reason, "field 'linear_reason'", LinearLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // The lookup is split into findRequiredView and castView so the same View object can also
    // receive a listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click on any such listener that arrives before the
    // re-enable posted by the first click has run, so a quick double tap does not call onClick
    // twice. The view passed on lets onClick tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select_house, "field 'mImgSelectHosue' and method 'onClick'");
    target.mImgSelectHosue = Utils.castView(view, R.id.img_select_house, "field 'mImgSelectHosue'", ImageView.class);
    imgSelectHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    target.mLayoutHouseInfo = Utils.findRequiredViewAsType(source, R.id.layout_house_info, "field 'mLayoutHouseInfo'", LinearLayout.class);
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_floor, "field 'linearFloor' and method 'onClick'");
    target.linearFloor = Utils.castView(view, R.id.linear_floor, "field 'linearFloor'", LinearLayout.class);
    linearFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    // These fields get no listener; the activity reads and writes them itself, so its code must
    // expect exactly these types (RadioGroup, EditText, TextView).
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_type, "field 'mRadioGroup'", RadioGroup.class);
    target.editRentMonth = Utils.findRequiredViewAsType(source, R.id.edit_rent_month, "field 'editRentMonth'", EditText.class);
    target.tvRentDate = Utils.findRequiredViewAsType(source, R.id.tv_rent_date, "field 'tvRentDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_rent_date, "field 'linearRentDate' and method 'onClick'");
    target.linearRentDate = Utils.castView(view, R.id.linear_rent_date, "field 'linearRentDate'", LinearLayout.class);
    linearRentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.editRentMoney = Utils.findRequiredViewAsType(source, R.id.edit_rent_money, "field 'editRentMoney'", EditText.class);
    target.tvPayMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_type, "field 'tvPayMoneyType'", TextView.class);
    target.editeCashPledge = Utils.findRequiredViewAsType(source, R.id.edite_cash_pledge, "field 'editeCashPledge'", EditText.class);
    target.mTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_rent_pay_type_label, "field 'mTypeLabel'", TextView.class);
    target.tvJdzj = Utils.findRequiredViewAsType(source, R.id.tv_jdzj, "field 'tvJdzj'", TextView.class);
    target.mTvStageType = Utils.findRequiredViewAsType(source, R.id.tv_stage_type, "field 'mTvStageType'", TextView.class);
    target.editHbMoney = Utils.findRequiredViewAsType(source, R.id.edit_hb_money, "field 'editHbMoney'", EditText.class);
    target.mTvInterestText = Utils.findRequiredViewAsType(source, R.id.tv_interest_text, "field 'mTvInterestText'", TextView.class);
    target.tvXxf = Utils.findRequiredViewAsType(source, R.id.tv_xxf, "field 'tvXxf'", TextView.class);
    target.tvXxzfMoney = Utils.findRequiredViewAsType(source, R.id.tv_xxzf_money, "field 'tvXxzfMoney'", TextView.class);
    target.linearWarning = Utils.findRequiredViewAsType(source, R.id.linear_warning, "field 'linearWarning'", LinearLayout.class);
    // The remaining four clickable views, down to btn_commit, follow the same find, cast, keep and
    // listen steps as iv_close.
    view = Utils.findRequiredView(source, R.id.iv_fcz, "field 'ivFcz' and method 'onClick'");
    target.ivFcz = Utils.castView(view, R.id.iv_fcz, "field 'ivFcz'", ImageView.class);
    ivFczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.img_deal, "field 'mImgDeal' and method 'onClick'");
    target.mImgDeal = Utils.castView(view, R.id.img_deal, "field 'mImgDeal'", ImageView.class);
    imgDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.img_deal2, "field 'mImgDeal2' and method 'onClick'");
    target.mImgDeal2 = Utils.castView(view, R.id.img_deal2, "field 'mImgDeal2'", ImageView.class);
    imgDeal2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    // btn_commit also goes through onClick, so the debouncing applies to it too, and a fast repeat
    // tap is dropped instead of being sent twice.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is cleared so its fields can still be
    // reached. Throwing on null makes a second unbind fail loudly instead of doing nothing.
    CreateContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds views after unbinding. Activity
    // code that touches these fields afterward gets a NullPointerException.
    target.scrollView = null;
    target.linearBoot = null;
    target.linear_reason = null;
    target.tv_reason = null;
    target.iv_close = null;
    target.tvHouseName = null;
    target.mImgSelectHosue = null;
    target.mLayoutHouseInfo = null;
    target.tvHouseInfo = null;
    target.linearFloor = null;
    target.mRadioGroup = null;
    target.editRentMonth = null;
    target.tvRentDate = null;
    target.linearRentDate = null;
    target.tvEndDate = null;
    target.editRentMoney = null;
    target.tvPayMoneyType = null;
    target.editeCashPledge = null;
    target.mTypeLabel = null;
    target.tvJdzj = null;
    target.mTvStageType = null;
    target.editHbMoney = null;
    target.mTvInterestText = null;
    target.tvXxf = null;
    target.tvXxzfMoney = null;
    target.linearWarning = null;
    target.ivFcz = null;
    target.mImgDeal = null;
    target.mImgDeal2 = null;
    target.btnCommit = null;

    // Listeners are removed through the kept View references, not through target's fields, which
    // were just nulled. Removing them lets the views release the anonymous listeners that refer to
    // the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    imgSelectHouseView.setOnClickListener(null);
    imgSelectHouseView = null;
    linearFloorView.setOnClickListener(null);
    linearFloorView = null;
    linearRentDateView.setOnClickListener(null);
    linearRentDateView = null;
    ivFczView.setOnClickListener(null);
    ivFczView = null;
    imgDealView.setOnClickListener(null);
    imgDealView = null;
    imgDeal2View.setOnClickListener(null);
    imgDeal2View = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
