/*
 * Binds the views of a CustomerListActivity layout to the activity's fields and routes clicks on
 * two views to the activity's handlers. unbind undoes all of it. The constructor must run after
 * the layout is inflated, since every lookup is required and throws if the id is absent. unbind
 * may run only once.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class CustomerListActivity_ViewBinding implements Unbinder {
  private CustomerListActivity target;

  /**
   * Kept so unbind can detach the commit button's click listener.
   */
  private View btnCommitView;

  /**
   * Kept only so unbind can detach its listener, since no activity field holds this view.
   */
  private View tvSelectedBtnView;

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mNTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mNTitle'", TextView.class);
    target.mRelaSelectedInfo = Utils.findRequiredView(source, R.id.rela_selected_info, "field 'mRelaSelectedInfo'");
    target.mTvSelectedSize = Utils.findRequiredViewAsType(source, R.id.tv_selected_size, "field 'mTvSelectedSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_btn, "method 'onSelectedBtnClick'");
    tvSelectedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCommit = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mNTitle = null;
    target.mRelaSelectedInfo = null;
    target.mTvSelectedSize = null;

    // Removing the anonymous listeners drops their captured reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvSelectedBtnView.setOnClickListener(null);
    tvSelectedBtnView = null;
  }
}
