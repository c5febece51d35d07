/*
 * Connects StudyCompleteDialogActivity's layout to its field and click handlers. The constructor
 * looks up the message text view and the confirm and cancel views. It stores the two clickable
 * views so unbind can detach their listeners and drop every reference.
 */
package com.solvidor.datang.ui.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class StudyCompleteDialogActivity_ViewBinding implements Unbinder {
  private StudyCompleteDialogActivity target;

  private View view12f7;

  private View view12db;

  @UiThread
  public StudyCompleteDialogActivity_ViewBinding(StudyCompleteDialogActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCompleteDialogActivity_ViewBinding(final StudyCompleteDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtTitle'", TextView.class);
    // Throws if the layout lacks this id; the description string names the handler in that error.
    view = Utils.findRequiredView(source, R.id.view_confirm, "method 'onConfirm'");
    view12f7 = view;
    // The debouncing listener ignores rapid repeated taps, which limits duplicate parameter
    // requests from onConfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onCancel'");
    view12db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCompleteDialogActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    view12f7.setOnClickListener(null);
    view12f7 = null;
    view12db.setOnClickListener(null);
    view12db = null;
  }
}
