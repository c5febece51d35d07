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

/**
 * Looks up the fragment's title, cancel button, divider and list views and the confirm view, and
 * assigns the first four to its fields. Clicks on the cancel button and the confirm view go to
 * cancelClick and sureClick. Both clickable views are kept so that unbind can remove their
 * listeners as well as null the fields.
 */
public class BottomMenuForPayMethodFragment_ViewBinding implements Unbinder {
  private BottomMenuForPayMethodFragment target;

  private View btnCancelView;

  private View tvSureView;

  @UiThread
  public BottomMenuForPayMethodFragment_ViewBinding(final BottomMenuForPayMethodFragment target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'mTvTitle'", TextView.class);
    View view;
    // A single lookup serves both the field and the click method, and castView then checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    // Clicks go through Butter Knife's debouncing listener, which calls doClick and so the
    // fragment's cancelClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRecycleBottomMenu = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_menu, "field 'mRecycleBottomMenu'", RecyclerView.class);
    // The confirm view has no field; it is looked up only to attach the sureClick handler.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sureClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomMenuForPayMethodFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnCancel = null;
    target.mViewDivider = null;
    target.mRecycleBottomMenu = null;

    // The listeners are removed so the views no longer reach the fragment through these handlers.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
