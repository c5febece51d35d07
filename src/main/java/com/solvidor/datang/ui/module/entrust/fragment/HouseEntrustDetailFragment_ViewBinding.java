/*
 * Binds the views of a HouseEntrustDetailFragment layout to its fields and wires the house-info
 * row's click to the fragment's onClick, then undoes all of it on unbind. The constructor must run
 * on the UI thread after the layout is inflated. unbind may be called only once, and afterwards
 * the fragment holds no view references and the row has no listener.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseEntrustDetailFragment_ViewBinding implements Unbinder {
  private HouseEntrustDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener from the row it was set on.
   */
  private View relaHouseInfoView;

  @UiThread
  public HouseEntrustDetailFragment_ViewBinding(HouseEntrustDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type. The
    // quoted text names the field in that error.
    target.mImageHousePhoto = Utils.findRequiredViewAsType(source, R.id.image_house_photo, "field 'mImageHousePhoto'", ImageView.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseUeageType = Utils.findRequiredViewAsType(source, R.id.tv_house_useage_type, "field 'mTvHouseUeageType'", TextView.class);
    target.mTvHouseAcreageFloor = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage_floor, "field 'mTvHouseAcreageFloor'", TextView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    target.mTvHousePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_price_unit, "field 'mTvHousePriceUnit'", TextView.class);
    target.mImageHouseStatusTag = Utils.findRequiredViewAsType(source, R.id.image_house_status_tag, "field 'mImageHouseStatusTag'", ImageView.class);
    // The four stubs are bound as ViewStub objects, not as the views they would inflate into.
    target.stubApplyLookHouse = Utils.findRequiredViewAsType(source, R.id.stub_apply_look_house, "field 'stubApplyLookHouse'", ViewStub.class);
    target.stubAwaitConsent = Utils.findRequiredViewAsType(source, R.id.stub_await_consent, "field 'stubAwaitConsent'", ViewStub.class);
    target.stubConsentLookHouse = Utils.findRequiredViewAsType(source, R.id.stub_consent_look_house, "field 'stubConsentLookHouse'", ViewStub.class);
    target.stubShiftHouse = Utils.findRequiredViewAsType(source, R.id.stub_shift_house, "field 'stubShiftHouse'", ViewStub.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rela_house_info, "method 'onClick'");
    relaHouseInfoView = view;
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseEntrustDetailFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageHousePhoto = null;
    target.mTvHouseTitle = null;
    target.mTvHouseUeageType = null;
    target.mTvHouseAcreageFloor = null;
    target.mTvHousePrice = null;
    target.mTvHousePriceUnit = null;
    target.mImageHouseStatusTag = null;
    target.stubApplyLookHouse = null;
    target.stubAwaitConsent = null;
    target.stubConsentLookHouse = null;
    target.stubShiftHouse = null;

    relaHouseInfoView.setOnClickListener(null);
    relaHouseInfoView = null;
  }
}
