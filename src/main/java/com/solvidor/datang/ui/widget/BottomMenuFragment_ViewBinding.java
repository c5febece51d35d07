/*
 * Connects BottomMenuFragment to its inflated layout by looking up the title, cancel button,
 * divider and RecyclerView by id and assigning them to the fragment's fields. It routes
 * cancel-button clicks to cancelClick through a debouncing listener. unbind() nulls those fields
 * and removes the click listener.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BottomMenuFragment_ViewBinding implements Unbinder {
  private BottomMenuFragment target;

  private View btnCancelView;

  @UiThread
  public BottomMenuFragment_ViewBinding(final BottomMenuFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'mTvTitle'", TextView.class);
    // The cancel view is kept in btnCancelView so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRecycleBottomMenu = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_menu, "field 'mRecycleBottomMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomMenuFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnCancel = null;
    target.mViewDivider = null;
    target.mRecycleBottomMenu = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
