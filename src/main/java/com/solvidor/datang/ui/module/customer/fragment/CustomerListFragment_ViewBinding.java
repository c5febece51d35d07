/*
 * Binds CustomerListFragment's views and click or text handlers when constructed, and undoes all
 * of it in unbind. The constructor finds each required view in source, checks its type, stores it
 * in the target's field and, where a handler is declared, attaches a debouncing click listener or
 * a TextWatcher that calls back into the target. Every view that gets a listener is also kept in
 * one of the view... fields, so unbind can detach exactly those listeners. unbind clears target
 * first and throws if called again, so it must run exactly once per binding.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null here marks the binding as already cleared.
   */
  private CustomerListFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other View fields below serve the same
   * purpose for their views.
   */
  private View view2131299109;

  private View view2131299099;

  private View view2131299089;

  private View view2131299097;

  private View view2131297790;

  private View view2131302605;

  /**
   * The exact watcher object must be kept, because removeTextChangedListener removes only the
   * instance it is given.
   */
  private TextWatcher view2131302605TextWatcher;

  private View view2131298025;

  private View view2131299085;

  private View view2131300778;

  private View view2131303022;

  @UiThread
  public CustomerListFragment_ViewBinding(final CustomerListFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, because the cast field and the
    // listener target come from the same lookup.
    View view;
    // A required lookup fails with an error naming the field in the quoted string if the id is
    // missing from source or has the wrong type.
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mRecyclerCustomerIntro = Utils.findRequiredViewAsType(source, R.id.recycler_customer_intro, "field 'mRecyclerCustomerIntro'", RecyclerView.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // findRequiredView and castView are split here because the raw View is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    view2131299109 = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four sort bars, and later img_delete, call the same onViewClicked, so the handler
        // must tell them apart by p0's id.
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
    // The image button calls clickIbtmCustomerMine without the clicked view.
    view = Utils.findRequiredView(source, R.id.ibtn_customer_mine, "field 'mImgBtn' and method 'clickIbtmCustomerMine'");
    target.mImgBtn = Utils.castView(view, R.id.ibtn_customer_mine, "field 'mImgBtn'", ImageButton.class);
    view2131297790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIbtmCustomerMine();
      }
    });
    target.mLlCooperationTip = Utils.findRequiredViewAsType(source, R.id.ll_cooperation_tip, "field 'mLlCooperationTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    view2131302605 = view;
    // Only afterTextChanged forwards anything; the other two callbacks are left empty.
    view2131302605TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam passes the Editable to setHint as a CharSequence; an Editable always is one,
        // so this cast cannot fail.
        target.setHint(Utils.castParam(p0, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131302605TextWatcher);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    view2131298025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is cast to RelativeLayout, so the layout must declare it as one or castView fails.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    view2131299085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchBuild();
      }
    });
    target.mLlDataTransfer = Utils.findRequiredViewAsType(source, R.id.ll_data_transfer, "field 'mLlDataTransfer'", LinearLayout.class);
    // tv_all_transfer and tv_transfer bind only a method and no field, so the view... field is the
    // only reference kept to each.
    view = Utils.findRequiredView(source, R.id.tv_all_transfer, "method 'onClick'");
    view2131300778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "method 'onClick'");
    view2131303022 = view;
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
    CustomerListFragment target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeated call always hits the check above.
    this.target = null;

    // Nulling each bound field lets the fragment drop its view references after its view is
    // destroyed.
    target.mLayoutRefresh = null;
    target.mRecyclerCustomerIntro = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectPriceSort = null;
    target.mLinearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLinearSelectAreaSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mLayoutStatus = null;
    target.mImgBtn = null;
    target.mLlCooperationTip = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mLlDataTransfer = null;

    // Detaching the listeners breaks the link from each view back to target, which the anonymous
    // listeners hold.
    view2131299109.setOnClickListener(null);
    view2131299109 = null;
    view2131299099.setOnClickListener(null);
    view2131299099 = null;
    view2131299089.setOnClickListener(null);
    view2131299089 = null;
    view2131299097.setOnClickListener(null);
    view2131299097 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;
    ((TextView) view2131302605).removeTextChangedListener(view2131302605TextWatcher);
    // The watcher was removed on the line above through this same reference, so it can be dropped
    // now.
    view2131302605TextWatcher = null;
    view2131302605 = null;
    view2131298025.setOnClickListener(null);
    view2131298025 = null;
    view2131299085.setOnClickListener(null);
    view2131299085 = null;
    view2131300778.setOnClickListener(null);
    view2131300778 = null;
    view2131303022.setOnClickListener(null);
    view2131303022 = null;
  }
}
