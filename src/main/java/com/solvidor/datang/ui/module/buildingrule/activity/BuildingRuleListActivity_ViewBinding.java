/*
 * Connects BuildingRuleListActivity's view fields to views found by id under a root view, and
 * attaches click handlers to five of them. The constructor does every lookup at once, so a missing
 * view or one of the wrong type stops binding right there. Each view that gets a listener is also
 * kept in a field of this class. unbind then clears the activity's view fields, detaches those
 * five listeners, and may run only once per binding.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class BuildingRuleListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is how a second unbind is detected.
   */
  private BuildingRuleListActivity target;

  /**
   * This field and the four below it keep the clicked views, here tv_person_name, so unbind can
   * remove their listeners without searching the layout again.
   */
  private View view2131302272;

  private View view2131300741;

  private View view2131299350;

  private View view2131299344;

  private View view2131299345;

  @UiThread
  public BuildingRuleListActivity_ViewBinding(BuildingRuleListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity window and
    // only work once its content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingRuleListActivity_ViewBinding(final BuildingRuleListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception raised when the id is not found or the
    // view is not a TextView.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", CheckedTextView.class);
    target.mIvCheckSale = Utils.findRequiredViewAsType(source, R.id.iv_check_sale, "field 'mIvCheckSale'", ImageView.class);
    target.mTvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'mTvRent'", CheckedTextView.class);
    target.mIvCheckRent = Utils.findRequiredViewAsType(source, R.id.iv_check_rent, "field 'mIvCheckRent'", ImageView.class);
    target.mTvRentSale = Utils.findRequiredViewAsType(source, R.id.tv_rent_sale, "field 'mTvRentSale'", CheckedTextView.class);
    target.mIvCheckRentSale = Utils.findRequiredViewAsType(source, R.id.iv_check_rent_sale, "field 'mIvCheckRentSale'", ImageView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // One lookup serves both the field and the click handler. The view is fetched untyped and then
    // cast, so the listener is attached to the very object stored in mTvPersonName.
    view = Utils.findRequiredView(source, R.id.tv_person_name, "field 'mTvPersonName' and method 'onPersonClick'");
    target.mTvPersonName = Utils.castView(view, R.id.tv_person_name, "field 'mTvPersonName'", TextView.class);
    view2131302272 = view;
    // The debouncing listener passes a click on only when another such click has not just been
    // handled, so rapid repeated taps do not call onPersonClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonClick();
      }
    });
    target.mTvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'mTvSaleCount'", CheckedTextView.class);
    target.mTvRentCount = Utils.findRequiredViewAsType(source, R.id.tv_rent_count, "field 'mTvRentCount'", CheckedTextView.class);
    target.mTvRentSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_rent_sale_count, "field 'mTvRentSaleCount'", CheckedTextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mFlAddRidgepole = Utils.findRequiredViewAsType(source, R.id.fl_add_ridgepole, "field 'mFlAddRidgepole'", FrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Kept as a plain View, so no type check is made on cl_top.
    target.mClTop = Utils.findRequiredView(source, R.id.cl_top, "field 'mClTop'");
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_ridgepole, "field 'mTvAddRidgePole' and method 'onViewClicked'");
    target.mTvAddRidgePole = Utils.castView(view, R.id.tv_add_ridgepole, "field 'mTvAddRidgePole'", TextView.class);
    view2131300741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The add button calls the no-argument onViewClicked, unlike the three rows below, which
        // use the overload taking the view.
        target.onViewClicked();
      }
    });
    // Looked up only to attach a listener; the activity has no field for this row.
    view = Utils.findRequiredView(source, R.id.ll_sale, "method 'onViewClicked'");
    view2131299350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so one handler can tell ll_sale, ll_rent and ll_rent_sale apart,
        // presumably by id, since all three share it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rent, "method 'onViewClicked'");
    view2131299344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rent_sale, "method 'onViewClicked'");
    view2131299345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingRuleListActivity target = this.target;
    // A second unbind on the same binding throws here instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail at the check above.
    this.target = null;

    // Nulling the view fields stops the activity from holding views after binding ends.
    target.mTv = null;
    target.mTvSale = null;
    target.mIvCheckSale = null;
    target.mTvRent = null;
    target.mIvCheckRent = null;
    target.mTvRentSale = null;
    target.mIvCheckRentSale = null;
    target.mTvBuildName = null;
    target.mTvCount = null;
    target.mTvPersonName = null;
    target.mTvSaleCount = null;
    target.mTvRentCount = null;
    target.mTvRentSaleCount = null;
    target.mRecycler = null;
    target.mStatusView = null;
    target.mFlAddRidgepole = null;
    target.mAppBarLayout = null;
    target.mClTop = null;
    target.mToolBarTitle = null;
    target.mTvAddRidgePole = null;

    // The anonymous listeners hold the final target, so removing them cuts that link from each
    // view back to the activity.
    view2131302272.setOnClickListener(null);
    view2131302272 = null;
    view2131300741.setOnClickListener(null);
    view2131300741 = null;
    view2131299350.setOnClickListener(null);
    view2131299350 = null;
    view2131299344.setOnClickListener(null);
    view2131299344 = null;
    view2131299345.setOnClickListener(null);
    view2131299345 = null;
  }
}
