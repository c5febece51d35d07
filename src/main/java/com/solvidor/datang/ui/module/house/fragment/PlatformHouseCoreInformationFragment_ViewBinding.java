/*
 * Binds the fragment's core-info list and close button to the inflated layout. The constructor
 * finds the required RecyclerView and routes btn_close clicks to closeCoreInformationDialog
 * through a debouncing listener. unbind clears the field and listener, and it throws if the
 * bindings were already cleared.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PlatformHouseCoreInformationFragment_ViewBinding implements Unbinder {
  private PlatformHouseCoreInformationFragment target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View btnCloseView;

  @UiThread
  public PlatformHouseCoreInformationFragment_ViewBinding(
      final PlatformHouseCoreInformationFragment target, View source) {
    this.target = target;

    // Throws if rcv_core_info is missing or not a RecyclerView.
    target.mRcvCoreInfo = Utils.findRequiredViewAsType(source, R.id.rcv_core_info, "field 'mRcvCoreInfo'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeCoreInformationDialog'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeCoreInformationDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformHouseCoreInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvCoreInfo = null;

    // Detaching the listener drops the view's reference back to the fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
