/*
 * Wires the views of one customer-intro list row into the fields of
 * CustomerIntroAdapter.ViewHolder through ButterKnife lookups against the row's root view, and
 * releases them again on unbind. The constructor must run against the inflated item layout before
 * the holder's fields are read. unbind may be called once, after which the holder's view fields
 * are null.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.flowchart.FlowChartView;

public class CustomerIntroAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CustomerIntroAdapter.ViewHolder target;

  /**
   * Looks up each id under source and casts it to the field's type. A missing id or a view of
   * another type makes the lookup fail with an exception, so the item layout must contain all
   * twelve ids.
   */
  @UiThread
  public CustomerIntroAdapter$ViewHolder_ViewBinding(CustomerIntroAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvIntentionBuilde = Utils.findRequiredViewAsType(source, R.id.tv_intention_builde, "field 'mTvIntentionBuilde'", TextView.class);
    target.mTvAgeGrades = Utils.findRequiredViewAsType(source, R.id.tv_age_grades, "field 'mTvAgeGrades'", TextView.class);
    target.mTvHierarchy = Utils.findRequiredViewAsType(source, R.id.tv_hierarchy, "field 'mTvHierarchy'", TextView.class);
    target.mTvEmploymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_employment_status, "field 'mTvEmploymentStatus'", TextView.class);
    target.mTvIdentityCase = Utils.findRequiredViewAsType(source, R.id.tv_identity_case, "field 'mTvIdentityCase'", TextView.class);
    target.mTvAddressHouse = Utils.findRequiredViewAsType(source, R.id.tv_address_house, "field 'mTvAddressHouse'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", LinearLayout.class);
    target.mCbCustomItem = Utils.findRequiredViewAsType(source, R.id.cb_custom_item, "field 'mCbCustomItem'", CheckBox.class);
    target.mRlFlowChart = Utils.findRequiredViewAsType(source, R.id.rl_flow_chart, "field 'mRlFlowChart'", RelativeLayout.class);
    target.mFcvFlow = Utils.findRequiredViewAsType(source, R.id.fcv_flow, "field 'mFcvFlow'", FlowChartView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
  }

  /**
   * Clears the stored target first, so a second call hits the null check and throws. It then drops
   * every view reference the holder was given.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerIntroAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIntentionBuilde = null;
    target.mTvAgeGrades = null;
    target.mTvHierarchy = null;
    target.mTvEmploymentStatus = null;
    target.mTvIdentityCase = null;
    target.mTvAddressHouse = null;
    target.mLayoutHouseTags = null;
    target.mLlTag = null;
    target.mCbCustomItem = null;
    target.mRlFlowChart = null;
    target.mFcvFlow = null;
    target.mTvOwner = null;
  }
}
