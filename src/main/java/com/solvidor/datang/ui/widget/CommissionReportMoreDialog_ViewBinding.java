/*
 * ButterKnife binding for the commission filter dialog. It looks up the required views in the
 * dialog's decor view, stores them in the dialog's fields, and routes taps on the three filter
 * rows to clickItem and taps on reset and confirm to onClick. unbind clears the fields and the
 * listeners, and may run only once.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommissionReportMoreDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private CommissionReportMoreDialog target;

  private View relaCompactTypeView;
  private View relaScopeView;
  private View relaEmployeeView;
  private View tvResetView;
  private View tvConfirmView;

  @UiThread
  public CommissionReportMoreDialog_ViewBinding(CommissionReportMoreDialog target) {
    // Looks views up in the window's decor view, so it must run after setContentView, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionReportMoreDialog_ViewBinding(final CommissionReportMoreDialog target, View source) {
    this.target = target;

    View view;
    target.mTvLableCompactType = Utils.findRequiredViewAsType(source, R.id.tv_lable_compact_type, "field 'mTvLableCompactType'", TextView.class);
    // The same view is stored both in the dialog field and here for unbind. The description string
    // goes into the exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rela_compact_type, "field 'mRelaCompactType' and method 'clickItem'");
    target.mRelaCompactType = view;
    relaCompactTypeView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous one
    // has been handled, so a quick double tap reaches clickItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mRecyclerCompactType = Utils.findRequiredViewAsType(source, R.id.recycler_compact_type, "field 'mRecyclerCompactType'", RecyclerView.class);
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_scope, "field 'mRelaScope' and method 'clickItem'");
    target.mRelaScope = view;
    relaScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_employee, "field 'mRelaEmployee' and method 'clickItem'");
    target.mRelaEmployee = view;
    relaEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    // Reset and confirm have no field on the dialog; only their view references are kept here so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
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
    CommissionReportMoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's view references and detaches each listener, so neither side keeps the
    // other reachable after unbind.
    target.mTvLableCompactType = null;
    target.mRelaCompactType = null;
    target.mRecyclerCompactType = null;
    target.mTvScope = null;
    target.mRelaScope = null;
    target.mTvEmployee = null;
    target.mRelaEmployee = null;

    relaCompactTypeView.setOnClickListener(null);
    relaCompactTypeView = null;
    relaScopeView.setOnClickListener(null);
    relaScopeView = null;
    relaEmployeeView.setOnClickListener(null);
    relaEmployeeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
