/*
 * Connects a SecondHandHouseTaxFragment to its inflated layout. The constructor looks up eleven
 * views into the fragment's fields and attaches click listeners to eight other views, each calling
 * one of the fragment's handler methods. Each clickable view is kept in its own field so that
 * unbind can detach its listener. unbind reverses all of this once, nulling the fragment's view
 * fields, and throws if it is called a second time.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SecondHandHouseTaxFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field and then treats null as the already-unbound marker.
   */
  private SecondHandHouseTaxFragment target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners; each one pairs with
   * one findRequiredView call in the constructor.
   */
  private View view2131296553;

  private View view2131297550;

  private View view2131299554;

  private View view2131299579;

  private View view2131299558;

  private View view2131296989;

  private View view2131300412;

  private View view2131297777;

  @UiThread
  public SecondHandHouseTaxFragment_ViewBinding(SecondHandHouseTaxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception quoting the description string if the id is
    // missing or the view has another type, so the layout and the field type must agree.
    target.houseTotalAreaEdittext = Utils.findRequiredViewAsType(source, R.id.house_total_area_edittext, "field 'houseTotalAreaEdittext'", EditText.class);
    target.houseTotalPriceEdittext = Utils.findRequiredViewAsType(source, R.id.house_total_price_edittext, "field 'houseTotalPriceEdittext'", EditText.class);
    target.showHouseTypeView = Utils.findRequiredViewAsType(source, R.id.show_house_type_view, "field 'showHouseTypeView'", TextView.class);
    target.showComputeMethodView = Utils.findRequiredViewAsType(source, R.id.show_compute_method, "field 'showComputeMethodView'", TextView.class);
    target.showHousePurchaseYearView = Utils.findRequiredViewAsType(source, R.id.show_house_purchase_years, "field 'showHousePurchaseYearView'", TextView.class);
    target.showFirstBuyHouse = Utils.findRequiredViewAsType(source, R.id.show_first_buy_house, "field 'showFirstBuyHouse'", ImageView.class);
    target.noShowFirstBuyHouse = Utils.findRequiredViewAsType(source, R.id.no_show_first_buy_house, "field 'noShowFirstBuyHouse'", ImageView.class);
    target.showOnlyBuyHouse = Utils.findRequiredViewAsType(source, R.id.show_only_buy_house, "field 'showOnlyBuyHouse'", ImageView.class);
    target.showNoOnlyBuyHouse = Utils.findRequiredViewAsType(source, R.id.show_no_only_buy_house, "field 'showNoOnlyBuyHouse'", ImageView.class);
    target.mRelativePreviousPrice = Utils.findRequiredViewAsType(source, R.id.relative_previous_price, "field 'mRelativePreviousPrice'", RelativeLayout.class);
    target.mEditHousePreviousPrice = Utils.findRequiredViewAsType(source, R.id.house_previous_price_edittext, "field 'mEditHousePreviousPrice'", EditText.class);
    // A single scratch variable is reused for each clickable lookup, and each result is copied to
    // its own field before the next reuse.
    View view;
    // The "method ..." strings only label the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_show_loan_rate_view, "method 'clickStartCalculate'");
    view2131296553 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which keeps a
    // quick double tap from starting the calculation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_buy_house, "method 'firstBuyHouse'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstBuyHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_first_buy_house, "method 'noFirstBuyHouse'");
    view2131299554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noFirstBuyHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.only_buy_house_view, "method 'onlyBuyHouseView'");
    view2131299579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlyBuyHouseView();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_only_buy_house_view, "method 'noOnlyBuyHouseView'");
    view2131299558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noOnlyBuyHouseView();
      }
    });
    view = Utils.findRequiredView(source, R.id.compute_method_view, "method 'selectComputeMehodView'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectComputeMehodView();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_house_type_view, "method 'selectHouseTypeView'");
    view2131300412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouseTypeView();
      }
    });
    view = Utils.findRequiredView(source, R.id.house_purchase_years, "method 'housePurchaseYears'");
    view2131297777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housePurchaseYears();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHandHouseTaxFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so the fragment must not use them once
    // unbind has run.
    target.houseTotalAreaEdittext = null;
    target.houseTotalPriceEdittext = null;
    target.showHouseTypeView = null;
    target.showComputeMethodView = null;
    target.showHousePurchaseYearView = null;
    target.showFirstBuyHouse = null;
    target.noShowFirstBuyHouse = null;
    target.showOnlyBuyHouse = null;
    target.showNoOnlyBuyHouse = null;
    target.mRelativePreviousPrice = null;
    target.mEditHousePreviousPrice = null;

    // Each listener captures target, so the listeners are removed as well as the references
    // dropped; otherwise the views would keep the fragment reachable.
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131299554.setOnClickListener(null);
    view2131299554 = null;
    view2131299579.setOnClickListener(null);
    view2131299579 = null;
    view2131299558.setOnClickListener(null);
    view2131299558 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131300412.setOnClickListener(null);
    view2131300412 = null;
    view2131297777.setOnClickListener(null);
    view2131297777 = null;
  }
}
