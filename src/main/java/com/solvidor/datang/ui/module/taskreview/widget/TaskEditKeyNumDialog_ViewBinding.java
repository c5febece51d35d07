/*
 * Binds a TaskEditKeyNumDialog's input field and commit button by id, and wires the img_close view
 * to close() through a debouncing listener. The commit button is only assigned, not given a click
 * handler. unbind clears the fields and the close listener, and a second call throws.
 */
package com.solvidor.datang.ui.module.taskreview.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TaskEditKeyNumDialog_ViewBinding implements Unbinder {
  private TaskEditKeyNumDialog target;

  private View closeView;

  /**
   * Defaults the source to the window's decor view, so the content must already be set.
   */
  @UiThread
  public TaskEditKeyNumDialog_ViewBinding(TaskEditKeyNumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskEditKeyNumDialog_ViewBinding(final TaskEditKeyNumDialog target, View source) {
    this.target = target;

    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEditKeyNumDialog target = this.target;
    // target is cleared before the fields, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditInput = null;
    target.mBtnCommit = null;

    // Removing the listener stops the close view from holding the target after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
