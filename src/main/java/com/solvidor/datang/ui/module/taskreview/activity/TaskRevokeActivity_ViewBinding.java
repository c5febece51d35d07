/*
 * Looks up the activity's reason EditText by its view ID and stores it in mEtReason, then clears
 * that field on unbind; each binding can be unbound once.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TaskRevokeActivity_ViewBinding implements Unbinder {
  private TaskRevokeActivity target;

  @UiThread
  public TaskRevokeActivity_ViewBinding(TaskRevokeActivity target) {
    // Searches the window's decor view, so it only finds the field after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskRevokeActivity_ViewBinding(TaskRevokeActivity target, View source) {
    this.target = target;

    // Throws if no view with this ID exists or if it is not an EditText.
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRevokeActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtReason = null;
  }
}
