/*
 * Binds the views of a house-information form to fields of a FaFaMatchHouseInfoFragment and routes
 * their clicks to its handler methods, using ButterKnife. The constructor looks up each view by id
 * in the source view, assigns it to the fragment, and for six clickable views also keeps a private
 * reference and installs a debouncing click listener. unbind reverses both steps: it nulls the
 * fragment's view fields, then detaches the listeners and drops the kept references. The
 * constructor must run before unbind, and unbind may run only once per instance.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.UnitEditText;

public class FaFaMatchHouseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks the bindings as
   * already released.
   */
  private FaFaMatchHouseInfoFragment target;

  /**
   * Each of these six fields keeps one clickable view only so that unbind can later remove its
   * listener.
   */
  private View view2131297369;

  private View view2131296917;

  private View view2131297374;

  private View view2131297348;

  private View view2131297380;

  private View view2131298230;

  /**
   * The source view must contain every listed id, or the required lookups throw and binding stops
   * partway.
   */
  @UiThread
  public FaFaMatchHouseInfoFragment_ViewBinding(final FaFaMatchHouseInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The description names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'mLayoutClose' and method 'close'");
    target.mLayoutClose = Utils.castView(view, R.id.layout_close, "field 'mLayoutClose'", LinearLayout.class);
    view2131297369 = view;
    // The ButterKnife debouncing listener drops a click that arrives while another click is still
    // being handled, which keeps a quick double tap from running close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mLayoutToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar_actionbar, "field 'mLayoutToolbarActionbar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_building_name, "field 'mTvBuildingName' and method 'onBuildingNameViewClicked'");
    target.mTvBuildingName = Utils.castView(view, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuildingNameViewClicked();
      }
    });
    target.mRelaSelectBuildingName = Utils.findRequiredViewAsType(source, R.id.rela_select_building_name, "field 'mRelaSelectBuildingName'", RelativeLayout.class);
    // The building block, unit and number fields all send clicks to the same onSelectHouseLocation
    // handler.
    view = Utils.findRequiredView(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock' and method 'onSelectHouseLocation'");
    target.mEditHouseBuildingBlock = Utils.castView(view, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared handler can tell which of the three location
        // fields was tapped.
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_unit, "field 'mEditHouseUnit' and method 'onSelectHouseLocation'");
    target.mEditHouseUnit = Utils.castView(view, R.id.edit_house_unit, "field 'mEditHouseUnit'", UnitEditText.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber' and method 'onSelectHouseLocation'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHouseLocation(p0);
      }
    });
    target.mTvLabelHouseEditArea = Utils.findRequiredViewAsType(source, R.id.tv_label_house_edit_area, "field 'mTvLabelHouseEditArea'", TextView.class);
    target.mTvHouseAreaUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_area_unit, "field 'mTvHouseAreaUnit'", TextView.class);
    // Unlike the three location fields, the acreage and sale price inputs are plain EditText views
    // with no click handler, so they are typed into directly.
    target.mEditHouseAcreage = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage, "field 'mEditHouseAcreage'", EditText.class);
    target.mTvLabelHouseEditPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_house_edit_price, "field 'mTvLabelHouseEditPrice'", TextView.class);
    target.mTvHouseSalePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_sale_price_unit, "field 'mTvHouseSalePriceUnit'", TextView.class);
    target.mEditHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_sale_price, "field 'mEditHouseSalePrice'", EditText.class);
    target.mRelaHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_sale_price, "field 'mRelaHouseSalePrice'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The confirm button is cast to the app's CommonShapeButton. If the view has another type,
    // castView throws instead of binding it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onBtnOkViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", CommonShapeButton.class);
    view2131298230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOkViewClicked();
      }
    });
    target.mTvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'mTvTopTips'", TextView.class);
  }

  /**
   * The call is marked CallSuper, so an override must still call this method or the fragment's
   * views and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaFaMatchHouseInfoFragment target = this.target;
    // A second call finds the target already null and throws here rather than failing later on the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any further work so that the guard above trips even if a later
    // step throws.
    this.target = null;

    // Clearing the fields keeps the fragment from holding its old views after its view is gone.
    target.mToolbarTitle = null;
    target.mLayoutClose = null;
    target.mLayoutToolbarActionbar = null;
    target.mTvBuildingName = null;
    target.mRelaSelectBuildingName = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseNumber = null;
    target.mTvLabelHouseEditArea = null;
    target.mTvHouseAreaUnit = null;
    target.mEditHouseAcreage = null;
    target.mTvLabelHouseEditPrice = null;
    target.mTvHouseSalePriceUnit = null;
    target.mEditHouseSalePrice = null;
    target.mRelaHouseSalePrice = null;
    target.mTvTips = null;
    target.mBtnOk = null;
    target.mTvTopTips = null;

    // Each anonymous listener captures the fragment, so removing it drops that reference from the
    // still-living view as well.
    view2131297369.setOnClickListener(null);
    view2131297369 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
