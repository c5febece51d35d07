/*
 * Connects LiveCoverActivity to its layout: it stores the recycler view into the activity and
 * routes clicks on cb_choose_pic to choosePic. unbind reverses both and can run only once.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LiveCoverActivity_ViewBinding implements Unbinder {
  private LiveCoverActivity target;

  private View viewChoosePic;

  @UiThread
  public LiveCoverActivity_ViewBinding(LiveCoverActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCoverActivity_ViewBinding(final LiveCoverActivity target, View source) {
    this.target = target;

    View view;
    // Throws if recycle_view is missing or is not a RecyclerView, so a layout change fails at bind
    // time, not later.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_choose_pic, "method 'choosePic'");
    // Kept so unbind can detach the click listener.
    viewChoosePic = view;
    // The debouncing listener ignores clicks that arrive too soon after a handled one, so a fast
    // double tap calls choosePic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCoverActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewChoosePic.setOnClickListener(null);
    viewChoosePic = null;
  }
}
