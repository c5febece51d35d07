/*
 * Binds TaskRemindActivity's annotated fields to views looked up by id, and wires btn_commit to
 * commit() through a debouncing click listener. The single-argument constructor searches the
 * window's decor view, so it needs the layout to be set first. unbind reverses the binding once:
 * it clears the fields and the button listener, and a second call throws.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TaskRemindActivity_ViewBinding implements Unbinder {
  private TaskRemindActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewBtnCommit;

  @UiThread
  public TaskRemindActivity_ViewBinding(TaskRemindActivity target) {
    // Searches from the decor view, which contains the content set by setContentView; binding
    // before that call makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskRemindActivity_ViewBinding(final TaskRemindActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has a different type.
    target.mTvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'mTvTaskType'", TextView.class);
    target.mTvTaskUserName = Utils.findRequiredViewAsType(source, R.id.tv_task_user_name, "field 'mTvTaskUserName'", TextView.class);
    target.mTvCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_creationTime, "field 'mTvCreationTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mRelCommit = Utils.findRequiredViewAsType(source, R.id.rel_commit, "field 'mRelCommit'", LinearLayout.class);
    target.mViewTaskHouseInfo = Utils.findRequiredViewAsType(source, R.id.view_task_house_info, "field 'mViewTaskHouseInfo'", ViewStub.class);
    target.mViewTaskCustomerInfo = Utils.findRequiredViewAsType(source, R.id.view_task_customer_info, "field 'mViewTaskCustomerInfo'", ViewStub.class);
    viewBtnCommit = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // one tap results in one commit() call.
    viewBtnCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRemindActivity target = this.target;
    // target is set to null on the first unbind, so any later call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskType = null;
    target.mTvTaskUserName = null;
    target.mTvCreationTime = null;
    target.mTvType = null;
    target.mRelCommit = null;
    target.mViewTaskHouseInfo = null;
    target.mViewTaskCustomerInfo = null;

    // Removes the listener so the button no longer refers back to the activity after unbinding.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
