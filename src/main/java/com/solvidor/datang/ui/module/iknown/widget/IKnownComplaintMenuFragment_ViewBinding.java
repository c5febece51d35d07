/*
 * Connects the fragment's RecyclerView field and the finish button's click to the fragment, and
 * undoes both in unbind. The click goes through a DebouncingOnClickListener, so repeat taps in
 * quick succession are dropped. unbind may run only once; a second call throws because target is
 * already null.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownComplaintMenuFragment_ViewBinding implements Unbinder {
  private IKnownComplaintMenuFragment target;

  private View btnFinishView;

  @UiThread
  public IKnownComplaintMenuFragment_ViewBinding(IKnownComplaintMenuFragment target, View source) {
    this.target = target;

    // The findRequired helpers throw if the id is absent from the inflated layout, and name the
    // field or method in the message.
    target.mRecycleBottomMenu = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_menu, "field 'mRecycleBottomMenu'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClickFinish'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownComplaintMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleBottomMenu = null;

    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
