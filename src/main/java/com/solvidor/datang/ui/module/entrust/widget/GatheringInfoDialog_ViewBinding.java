/*
 * Binds the views of a GatheringInfoDialog to its fields and wires three callbacks: typing in the
 * house-price box calls housePriceListener, the submit button calls submitGatherInfo, and the
 * close image calls closeDialog. The constructor looks up each view under one root and keeps the
 * three listener-bearing views and the text watcher in fields. This lets unbind later detach
 * exactly those listeners and clear every field it set on the dialog. unbind is meant to run once,
 * after binding; a second call throws.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class GatheringInfoDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GatheringInfoDialog target;

  private View housePriceView;

  /**
   * Kept so unbind can remove this same watcher instance from the price box, since
   * removeTextChangedListener needs the identical object that was added.
   */
  private TextWatcher housePriceTextWatcher;

  private View submitGatherInfoView;

  private View closeImageView;

  @UiThread
  public GatheringInfoDialog_ViewBinding(GatheringInfoDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatheringInfoDialog_ViewBinding(final GatheringInfoDialog target, View source) {
    this.target = target;

    target.mTvHousePriceLable = Utils.findRequiredViewAsType(source, R.id.tv_house_price_lable, "field 'mTvHousePriceLable'", TextView.class);
    View view;
    // The view is looked up once and reused for both the typed field and the watcher, so the
    // watcher is attached to the same object that is stored in mEditHousePrice.
    view = Utils.findRequiredView(source, R.id.edit_house_price, "field 'mEditHousePrice' and method 'housePriceListener'");
    target.mEditHousePrice = Utils.castView(view, R.id.edit_house_price, "field 'mEditHousePrice'", EditText.class);
    housePriceView = view;
    housePriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every edit, before afterTextChanged. The CharSequence an EditText passes here is
        // its Editable, and castParam reports any type mismatch using the listed method and
        // argument positions.
        target.housePriceListener(Utils.castParam(p0, "onTextChanged", 0, "housePriceListener", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(housePriceTextWatcher);
    target.mEditBrokerage = Utils.findRequiredViewAsType(source, R.id.edit_brokerage, "field 'mEditBrokerage'", EditText.class);
    target.mTvOnlneGather = Utils.findRequiredViewAsType(source, R.id.tv_onlne_gather, "field 'mTvOnlneGather'", TextView.class);
    target.mTvOfflineGather = Utils.findRequiredViewAsType(source, R.id.tv_offline_gather, "field 'mTvOfflineGather'", TextView.class);
    target.mRelaBrokerSubsidy = Utils.findRequiredViewAsType(source, R.id.rela_broker_subsidy, "field 'mRelaBrokerSubsidy'", RelativeLayout.class);
    target.mTvBrokerSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_broker_subsidy, "field 'mTvBrokerSubsidy'", TextView.class);
    target.mRelaExclusiveRedPackage = Utils.findRequiredViewAsType(source, R.id.rela_exclusive_red_package, "field 'mRelaExclusiveRedPackage'", RelativeLayout.class);
    target.mTvExclusiveRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_red_package, "field 'mTvExclusiveRedPackage'", TextView.class);
    target.mTvExclusiveRedPackageLable = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_red_package_lable, "field 'mTvExclusiveRedPackageLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_gather_info, "field 'mBtnSubmitGatherInfo' and method 'submitGatherInfo'");
    target.mBtnSubmitGatherInfo = Utils.castView(view, R.id.btn_submit_gather_info, "field 'mBtnSubmitGatherInfo'", Button.class);
    submitGatherInfoView = view;
    // The debouncing listener drops a click that arrives before the main thread has processed the
    // previous one, so a quick double tap calls submitGatherInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitGatherInfo();
      }
    });
    target.mTvZeroBrokerageTips = Utils.findRequiredViewAsType(source, R.id.tv_zero_brokerage_tips, "field 'mTvZeroBrokerageTips'", TextView.class);
    target.mLinDiscount = Utils.findRequiredViewAsType(source, R.id.lin_discount, "field 'mLinDiscount'", LinearLayout.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    // The close image has no field on the dialog and is looked up only for its click listener,
    // which is why unbind has nothing to null on the target for it.
    view = Utils.findRequiredView(source, R.id.image_close, "method 'closeDialog'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringInfoDialog target = this.target;
    // Reading the field and then clearing it makes a repeated call throw instead of touching views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHousePriceLable = null;
    target.mEditHousePrice = null;
    target.mEditBrokerage = null;
    target.mTvOnlneGather = null;
    target.mTvOfflineGather = null;
    target.mRelaBrokerSubsidy = null;
    target.mTvBrokerSubsidy = null;
    target.mRelaExclusiveRedPackage = null;
    target.mTvExclusiveRedPackage = null;
    target.mTvExclusiveRedPackageLable = null;
    target.mBtnSubmitGatherInfo = null;
    target.mTvZeroBrokerageTips = null;
    target.mLinDiscount = null;
    target.mTvDiscountMoney = null;

    ((TextView) housePriceView).removeTextChangedListener(housePriceTextWatcher);
    housePriceTextWatcher = null;
    housePriceView = null;
    // Removing the click listeners drops the references that the views' anonymous listeners hold
    // to the dialog.
    submitGatherInfoView.setOnClickListener(null);
    submitGatherInfoView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
  }
}
