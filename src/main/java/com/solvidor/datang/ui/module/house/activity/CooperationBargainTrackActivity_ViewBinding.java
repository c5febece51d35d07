/*
 * Binds the views of the bargain-track screen to fields on CooperationBargainTrackActivity through
 * ButterKnife, and connects three debounced click handlers to activity methods. Either constructor
 * must run after the layout is in place, because each required lookup throws if its id is missing
 * or has the wrong type. The binding keeps its own references to the three clickable views so that
 * unbind can detach their listeners after it has already released the target. unbind is meant to
 * run once; a second call throws.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CooperationBargainTrackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CooperationBargainTrackActivity target;

  /**
   * Kept apart from target.mTvDate because unbind nulls the target's fields before it removes the
   * listeners.
   */
  private View mTvDateView;

  private View mTvHouseLeasePriceUnitView;

  private View mBtnSaveView;

  @UiThread
  public CooperationBargainTrackActivity_ViewBinding(CooperationBargainTrackActivity target) {
    // Searches the whole window through its decor view, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationBargainTrackActivity_ViewBinding(final CooperationBargainTrackActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if tv_track_date_type_name is absent or is not a TextView.
    target.mTvTrackDateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_track_date_type_name, "field 'mTvTrackDateTypeName'", TextView.class);
    // Fetched untyped first because the same view serves both the field and the click handler;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onDateClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    mTvDateView = view;
    // A DebouncingOnClickListener ignores clicks that quickly follow one already handled, so a
    // double tap calls onDateClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.mEditBargainSum = Utils.findRequiredViewAsType(source, R.id.edit_bargain_sum, "field 'mEditBargainSum'", EditText.class);
    target.mEditBargainSumCommision = Utils.findRequiredViewAsType(source, R.id.edit_bargain_sum_commision, "field 'mEditBargainSumCommision'", EditText.class);
    target.mTvCustBilie = Utils.findRequiredViewAsType(source, R.id.tv_cust_bilie, "field 'mTvCustBilie'", TextView.class);
    target.mEditCustMoney = Utils.findRequiredViewAsType(source, R.id.edit_cust_money, "field 'mEditCustMoney'", EditText.class);
    target.mTvCustAgentName = Utils.findRequiredViewAsType(source, R.id.tv_cust_agent_name, "field 'mTvCustAgentName'", TextView.class);
    target.mTvHouseBilie = Utils.findRequiredViewAsType(source, R.id.tv_house_bilie, "field 'mTvHouseBilie'", TextView.class);
    target.mEditHouseMoney = Utils.findRequiredViewAsType(source, R.id.edit_house_money, "field 'mEditHouseMoney'", EditText.class);
    target.mTvHouseAgentName = Utils.findRequiredViewAsType(source, R.id.tv_house_agent_name, "field 'mTvHouseAgentName'", TextView.class);
    // Stored as a plain View, so there is no type check here, only a check that the view exists.
    target.mLayoutDateSelect = Utils.findRequiredView(source, R.id.layout_date_select, "field 'mLayoutDateSelect'");
    view = Utils.findRequiredView(source, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit' and method 'selectPieceUnit'");
    target.mTvHouseLeasePriceUnit = Utils.castView(view, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit'", TextView.class);
    mTvHouseLeasePriceUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPieceUnit();
      }
    });
    target.mTvBargainUnit = Utils.findRequiredViewAsType(source, R.id.tv_bargain_unit, "field 'mTvBargainUnit'", TextView.class);
    // The save button gets no field on the activity; mBtnSaveView is its only reference, used to
    // clear the listener later.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    mBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationBargainTrackActivity target = this.target;
    // Reads the field into a local before nulling it, so the rest of the method still works on the
    // old target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the exception above.
    this.target = null;

    target.mTvTrackDateTypeName = null;
    target.mTvDate = null;
    target.mEditBargainSum = null;
    target.mEditBargainSumCommision = null;
    target.mTvCustBilie = null;
    target.mEditCustMoney = null;
    target.mTvCustAgentName = null;
    target.mTvHouseBilie = null;
    target.mEditHouseMoney = null;
    target.mTvHouseAgentName = null;
    target.mLayoutDateSelect = null;
    target.mTvHouseLeasePriceUnit = null;
    target.mTvBargainUnit = null;

    // Removing the listeners drops the anonymous classes' hold on the activity in case the views
    // outlive it.
    mTvDateView.setOnClickListener(null);
    mTvDateView = null;
    mTvHouseLeasePriceUnitView.setOnClickListener(null);
    mTvHouseLeasePriceUnitView = null;
    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;
  }
}
