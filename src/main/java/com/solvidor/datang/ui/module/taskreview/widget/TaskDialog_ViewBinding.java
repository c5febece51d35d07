/*
 * Binds a TaskDialog's views and click handling. The constructor looks up six required views by id
 * from a source view, assigns them to the target's fields and wires the tv_cancel view to
 * closeDialog. unbind clears those fields and that listener, and a second call throws.
 */
package com.solvidor.datang.ui.module.taskreview.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class TaskDialog_ViewBinding implements Unbinder {
  private TaskDialog target;

  private View cancelView;

  /**
   * The source defaults to the window's decor view, so the content view must already be set or the
   * required lookups fail.
   */
  @UiThread
  public TaskDialog_ViewBinding(TaskDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDialog_ViewBinding(final TaskDialog target, View source) {
    this.target = target;

    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mCsbRefuse = Utils.findRequiredViewAsType(source, R.id.csb_refuse, "field 'mCsbRefuse'", CommonShapeButton.class);
    target.mCsbAgree = Utils.findRequiredViewAsType(source, R.id.csb_agree, "field 'mCsbAgree'", CommonShapeButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'closeDialog'");
    cancelView = view;
    // A debouncing listener drops a repeat click that arrives before the first one is handled, so
    // closeDialog is not called twice for a double tap.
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
    TaskDialog target = this.target;
    // Clearing target first makes the binding single-use, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditInput = null;
    target.mTvIndicator = null;
    target.mCsbRefuse = null;
    target.mCsbAgree = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;

    // The listener is removed so the cancel view no longer refers to the target after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
