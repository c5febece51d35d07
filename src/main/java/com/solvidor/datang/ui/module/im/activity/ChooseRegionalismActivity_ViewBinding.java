/*
 * Binds ChooseRegionalismActivity's three view fields to views found by ID, and clears them again
 * on unbind.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ChooseRegionalismActivity_ViewBinding implements Unbinder {
  private ChooseRegionalismActivity target;

  @UiThread
  public ChooseRegionalismActivity_ViewBinding(ChooseRegionalismActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRegionalismActivity_ViewBinding(ChooseRegionalismActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type, naming the
    // field in the message.
    target.mRecyclerSelectLeft = Utils.findRequiredViewAsType(source, R.id.recycler_select_left, "field 'mRecyclerSelectLeft'", RecyclerView.class);
    target.mRecyclerSelectRight = Utils.findRequiredViewAsType(source, R.id.recycler_select_right, "field 'mRecyclerSelectRight'", RecyclerView.class);
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRegionalismActivity target = this.target;
    // A second unbind throws rather than passing silently, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRecyclerSelectLeft = null;
    target.mRecyclerSelectRight = null;
    target.linearContent = null;
  }
}
