/*
 * Connects a CustomerDetailHouseIntentionFragment to the views of its inflated layout. The
 * constructor looks up four views by id, stores them in the fragment's fields and routes clicks on
 * the edit image to intentionEdit. unbind reverses all of this, and it must be called only once,
 * when that view is torn down.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerDetailHouseIntentionFragment_ViewBinding implements Unbinder {
  private CustomerDetailHouseIntentionFragment target;

  /**
   * Kept only so unbind can detach the click listener, whose anonymous class holds the fragment.
   */
  private View imgIntentionEditView;

  @UiThread
  public CustomerDetailHouseIntentionFragment_ViewBinding(
      final CustomerDetailHouseIntentionFragment target, View source) {
    this.target = target;

    target.mTvBusinessDistrict = Utils.findRequiredViewAsType(source, R.id.tv_business_district, "field 'mTvBusinessDistrict'", TextView.class);
    target.mRecyclerBuilding = Utils.findRequiredViewAsType(source, R.id.recycler_building, "field 'mRecyclerBuilding'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.img_intention_edit, "field 'mImgIntentionEdit' and method 'intentionEdit'");
    target.mImgIntentionEdit = Utils.castView(view, R.id.img_intention_edit, "field 'mImgIntentionEdit'", ImageView.class);
    imgIntentionEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentionEdit();
      }
    });
    target.mTvHouseDemand = Utils.findRequiredViewAsType(source, R.id.tv_house_demand, "field 'mTvHouseDemand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailHouseIntentionFragment target = this.target;
    // A second unbind fails here. target is cleared before the fields, so any repeat call is
    // caught at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBusinessDistrict = null;
    target.mRecyclerBuilding = null;
    target.mImgIntentionEdit = null;
    target.mTvHouseDemand = null;

    // Removing the listener drops the view's last reference to the fragment through the anonymous
    // click handler.
    imgIntentionEditView.setOnClickListener(null);
    imgIntentionEditView = null;
  }
}
