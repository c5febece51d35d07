/*
 * Finds a TaskRefuseDialog's input, indicator and commit views inside a root view and routes taps
 * on the close image to closeDialog. unbind undoes this, so it may run only once per binding.
 */
package com.solvidor.datang.ui.module.taskreview.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TaskRefuseDialog_ViewBinding implements Unbinder {
  private TaskRefuseDialog target;

  private View view2131297996;

  @UiThread
  public TaskRefuseDialog_ViewBinding(TaskRefuseDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskRefuseDialog_ViewBinding(final TaskRefuseDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing or the view has a different type, so the layout must
    // contain all three views.
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeDialog'");
    // Kept so that unbind can remove the click listener again.
    view2131297996 = view;
    // The debouncing listener ignores a tap that follows another too closely, so closeDialog is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRefuseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    this.target = null;

    target.mEditInput = null;
    target.mTvIndicator = null;
    target.mBtnCommit = null;

    view2131297996.setOnClickListener(null);
    view2131297996 = null;
  }
}
