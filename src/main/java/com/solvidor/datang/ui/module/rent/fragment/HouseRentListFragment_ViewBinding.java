/*
 * Looks up the views of a house-rent list screen inside a given root view, stores them in the
 * fragment's fields, and wires four sort and filter rows so a click calls the fragment's
 * onViewClicked. The constructor does all lookups and wiring at once, and unbind undoes it by
 * nulling those fields and detaching the listeners. Unbind may run only once per binding, since a
 * second call throws. State shared between the two is the target reference and the four held row
 * views.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseRentListFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; unbind sets it to null, which marks this
   * binding as spent.
   */
  private HouseRentListFragment target;

  /**
   * Holds the time-sort row so unbind can detach its click listener; the next three view fields do
   * the same for the price, area and more rows.
   */
  private View view2131299109;

  private View view2131299099;

  private View view2131299089;

  private View view2131299097;

  @UiThread
  public HouseRentListFragment_ViewBinding(final HouseRentListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so a layout mismatch fails here at bind time.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // The row is fetched once as a plain View so the same object can both receive the listener and
    // be cast into the typed field.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    view2131299109 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread resets its
    // shared flag. Each of the four rows passes the clicked view to the same onViewClicked, and
    // that view is the only thing telling the rows apart there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort' and method 'onViewClicked'");
    target.mLinearSelectPriceSort = Utils.castView(view, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort'", LinearLayout.class);
    view2131299099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort' and method 'onViewClicked'");
    target.mLinearSelectAreaSort = Utils.castView(view, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort'", LinearLayout.class);
    view2131299089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    view2131299097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  /**
   * Subclasses that override this must call through, or these fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseRentListFragment target = this.target;
    // Makes a second unbind fail loudly instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHouseIntro = null;
    target.mLayoutRefresh = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectPriceSort = null;
    target.mLinearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLinearSelectAreaSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mLayoutStatus = null;

    // Detaching each listener drops the anonymous class's reference to the fragment, so the row
    // views no longer hold it in memory.
    view2131299109.setOnClickListener(null);
    view2131299109 = null;
    view2131299099.setOnClickListener(null);
    view2131299099 = null;
    view2131299089.setOnClickListener(null);
    view2131299089 = null;
    view2131299097.setOnClickListener(null);
    view2131299097 = null;
  }
}
