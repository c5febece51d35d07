/*
 * Connects NewBuildStatisticsFragment's fields and its click handler to views in an inflated
 * layout, using Butter Knife. The constructor looks up each view in source and fails with a
 * message naming the field if a view is missing or of the wrong type. It attaches debouncing
 * listeners to four views, and all of them call the fragment's single onClick, which switches on
 * the view id. unbind reverses this by clearing the fields and the listeners, and it may run only
 * once per binding.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class NewBuildStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, so a null value means the bindings were already
   * cleared.
   */
  private NewBuildStatisticsFragment target;

  /**
   * These four fields keep the clicked views so unbind can detach their listeners. Each anonymous
   * listener holds the fragment.
   */
  private View view2131298978;

  private View view2131299165;

  private View view2131300726;

  private View view2131297785;

  @UiThread
  public NewBuildStatisticsFragment_ViewBinding(final NewBuildStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'mTvBrokerName'", TextView.class);
    target.mTvBrokerCompany = Utils.findRequiredViewAsType(source, R.id.tv_broker_company, "field 'mTvBrokerCompany'", TextView.class);
    target.mTvDealReward = Utils.findRequiredViewAsType(source, R.id.tv_deal_reward, "field 'mTvDealReward'", TextView.class);
    target.mTvDealBuildCount = Utils.findRequiredViewAsType(source, R.id.tv_deal_build_count, "field 'mTvDealBuildCount'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", CircleImageView.class);
    target.mRdGroup = Utils.findRequiredViewAsType(source, R.id.rdbtn_group, "field 'mRdGroup'", RadioGroup.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recy_status_list, "field 'mRecycle'", RecyclerView.class);
    target.mTvDiDi = Utils.findRequiredViewAsType(source, R.id.tv_didi, "field 'mTvDiDi'", TextView.class);
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    // linear_didi is both a field and a click target. It is found once as a plain View and then
    // cast, so the field and the listener point to the same object.
    view = Utils.findRequiredView(source, R.id.linear_didi, "field 'mLinearDidi' and method 'onClick'");
    target.mLinearDidi = Utils.castView(view, R.id.linear_didi, "field 'mLinearDidi'", LinearLayout.class);
    view2131298978 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, which adds to
    // the fragment's own loading-image check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a type check because the fragment declares this field as a plain View.
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mRelHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'mRelHeader'", RelativeLayout.class);
    // This view and the next two have no field. Only the saved reference keeps them reachable for
    // unbind.
    view = Utils.findRequiredView(source, R.id.liner_deal_reward, "method 'onClick'");
    view2131299165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_account, "method 'onClick'");
    view2131300726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    view2131297785 = view;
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
    NewBuildStatisticsFragment target = this.target;
    // A second unbind call ends here with an exception instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call hits the check above.
    this.target = null;

    target.mTvBrokerName = null;
    target.mTvBrokerCompany = null;
    target.mTvDealReward = null;
    target.mTvDealBuildCount = null;
    target.mIvHeader = null;
    target.mRdGroup = null;
    target.mRecycle = null;
    target.mTvDiDi = null;
    target.mIvLoading = null;
    target.mLinearDidi = null;
    target.mView2 = null;
    target.mRelHeader = null;

    // Removing each listener releases the anonymous class that captured the fragment, so views
    // that outlive the binding no longer keep it alive.
    view2131298978.setOnClickListener(null);
    view2131298978 = null;
    view2131299165.setOnClickListener(null);
    view2131299165 = null;
    view2131300726.setOnClickListener(null);
    view2131300726 = null;
    view2131297785.setOnClickListener(null);
    view2131297785 = null;
  }
}
