/*
 * Binds TaskReviewActivity's tab layout and pager fields to views found by id in a root view,
 * which defaults to the window's decor view. unbind clears the fields again and may be called only
 * once.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class TaskReviewActivity_ViewBinding implements Unbinder {
  private TaskReviewActivity target;

  @UiThread
  public TaskReviewActivity_ViewBinding(TaskReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskReviewActivity_ViewBinding(TaskReviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.mLayoutTaskReviewTab = Utils.findRequiredViewAsType(source, R.id.layout_task_review_tab, "field 'mLayoutTaskReviewTab'", ExtensionTabLayout.class);
    target.mPagerTabContainer = Utils.findRequiredViewAsType(source, R.id.vp_FindFragment_pager, "field 'mPagerTabContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskReviewActivity target = this.target;
    // A second unbind fails here. target is nulled before the fields are cleared, so any later
    // call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTaskReviewTab = null;
    target.mPagerTabContainer = null;
  }
}
