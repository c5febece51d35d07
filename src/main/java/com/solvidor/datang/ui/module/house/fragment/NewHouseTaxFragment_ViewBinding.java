/*
 * Binds NewHouseTaxFragment's widgets and click handlers to an inflated layout and undoes that
 * binding later. The constructor looks up five widgets by id and stores them in the fragment's
 * fields. It wires four clickable views to fragment methods through debouncing listeners. It keeps
 * those four views so unbind can detach their listeners. unbind may succeed only once; after it,
 * the fragment's bound fields are null.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewHouseTaxFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind sets it to null, and a null value means the bindings
   * were already cleared.
   */
  private NewHouseTaxFragment target;

  /**
   * Kept only so unbind can remove the click listener. The next three fields have the same
   * purpose.
   */
  private View btnLoanRateView;

  private View houseTypeView;

  private View firstBuyHouseView;

  private View noFirstBuyHouseView;

  @UiThread
  public NewHouseTaxFragment_ViewBinding(final NewHouseTaxFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the description string
    // appears in that error.
    target.newHouseAreaView = Utils.findRequiredViewAsType(source, R.id.new_house_area, "field 'newHouseAreaView'", EditText.class);
    target.newHousePriceView = Utils.findRequiredViewAsType(source, R.id.new_house_price, "field 'newHousePriceView'", EditText.class);
    target.showHouseTypeView = Utils.findRequiredViewAsType(source, R.id.show_house_type_view, "field 'showHouseTypeView'", TextView.class);
    target.showFirstBuyHouse = Utils.findRequiredViewAsType(source, R.id.show_first_buy_house, "field 'showFirstBuyHouse'", ImageView.class);
    target.shoNoFirstBuyHouse = Utils.findRequiredViewAsType(source, R.id.show_no_first_buy_house, "field 'shoNoFirstBuyHouse'", ImageView.class);
    View view;
    // One local is reused for each clickable view, and each view is stored in its field before its
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.bt_show_loan_rate_view, "method 'startCalculate'");
    btnLoanRateView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap triggers startCalculate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.house_type, "method 'selectHouseType'");
    houseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouseType();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_buy_house, "method 'firstBuyHouse'");
    firstBuyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstBuyHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_first_buy_house, "method 'noFirstBuyHouse'");
    noFirstBuyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noFirstBuyHouse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseTaxFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call hits the check above even if this one
    // is interrupted.
    this.target = null;

    target.newHouseAreaView = null;
    target.newHousePriceView = null;
    target.showHouseTypeView = null;
    target.showFirstBuyHouse = null;
    target.shoNoFirstBuyHouse = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer holds it.
    btnLoanRateView.setOnClickListener(null);
    btnLoanRateView = null;
    houseTypeView.setOnClickListener(null);
    houseTypeView = null;
    firstBuyHouseView.setOnClickListener(null);
    firstBuyHouseView = null;
    noFirstBuyHouseView.setOnClickListener(null);
    noFirstBuyHouseView = null;
  }
}
