/*
 * Uses Butter Knife to bind the RecyclerView of HouseShareCharacterTypeActivity: construction
 * looks up the view with id recycle_view and stores it on the activity, and unbind sets it back to
 * null.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseShareCharacterTypeActivity_ViewBinding implements Unbinder {
  private HouseShareCharacterTypeActivity target;

  @UiThread
  public HouseShareCharacterTypeActivity_ViewBinding(HouseShareCharacterTypeActivity target) {
    // With only the activity given, the view is searched under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseShareCharacterTypeActivity_ViewBinding(HouseShareCharacterTypeActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseShareCharacterTypeActivity target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
