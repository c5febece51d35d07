/*
 * Binds the RecyclerView field of ComplimentaryHouseBeanActivity by id from a root view and clears
 * it again in unbind.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ComplimentaryHouseBeanActivity_ViewBinding implements Unbinder {
  private ComplimentaryHouseBeanActivity target;

  @UiThread
  public ComplimentaryHouseBeanActivity_ViewBinding(ComplimentaryHouseBeanActivity target) {
    // Searches under the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplimentaryHouseBeanActivity_ViewBinding(ComplimentaryHouseBeanActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the quoted text names the
    // field in that error.
    target.mRecycleGoodRoomBenList = Utils.findRequiredViewAsType(source, R.id.recycle_good_room_bean_list, "field 'mRecycleGoodRoomBenList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplimentaryHouseBeanActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleGoodRoomBenList = null;
  }
}
