/*
 * Connects a CustomerEntrustHouseListAdapter.ViewHolder to the views of one inflated list row. The
 * constructor looks up each row view by id and stores it in the matching holder field, and unbind
 * later releases all of them. The two calls must come in that order, and unbind may run only once
 * per binding.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerEntrustHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CustomerEntrustHouseListAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. Butter Knife
   * raises an error naming the quoted field when a required view is absent, so the row layout must
   * contain every id listed here.
   */
  @UiThread
  public CustomerEntrustHouseListAdapter$ViewHolder_ViewBinding(
      CustomerEntrustHouseListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLinearHouseInfo = Utils.findRequiredViewAsType(source, R.id.linear_house_info, "field 'mLinearHouseInfo'", LinearLayout.class);
    target.mIamgeHousePhone = Utils.findRequiredViewAsType(source, R.id.image_house_photo, "field 'mIamgeHousePhone'", ImageView.class);
    target.mImageHouseStatusTag = Utils.findRequiredViewAsType(source, R.id.image_house_status_tag, "field 'mImageHouseStatusTag'", ImageView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.mTvHouseInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_house_info1, "field 'mTvHouseInfo1'", TextView.class);
    target.mTvHouseInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_house_info2, "field 'mTvHouseInfo2'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'tvHouseUnit'", TextView.class);
    target.mStubRenewRecommend = Utils.findRequiredViewAsType(source, R.id.stub_renew_recommend, "field 'mStubRenewRecommend'", ViewStub.class);
    target.stubRecommendHouse = Utils.findRequiredViewAsType(source, R.id.stub_recommend_house, "field 'stubRecommendHouse'", ViewStub.class);
    target.stubHosueEvaluation = Utils.findRequiredViewAsType(source, R.id.stub_house_evaluation, "field 'stubHosueEvaluation'", ViewStub.class);
    target.stubGathering = Utils.findRequiredViewAsType(source, R.id.stub_gathering, "field 'stubGathering'", ViewStub.class);
    target.stubAwaitGathering = Utils.findRequiredViewAsType(source, R.id.stub_await_gathering, "field 'stubAwaitGathering'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerEntrustHouseListAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second call finds null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so the holder does not
    // keep them alive.
    target.mLinearHouseInfo = null;
    target.mIamgeHousePhone = null;
    target.mImageHouseStatusTag = null;
    target.tvHouseTitle = null;
    target.mTvHouseInfo1 = null;
    target.mTvHouseInfo2 = null;
    target.tvHousePrice = null;
    target.tvHouseUnit = null;
    target.mStubRenewRecommend = null;
    target.stubRecommendHouse = null;
    target.stubHosueEvaluation = null;
    target.stubGathering = null;
    target.stubAwaitGathering = null;
  }
}
