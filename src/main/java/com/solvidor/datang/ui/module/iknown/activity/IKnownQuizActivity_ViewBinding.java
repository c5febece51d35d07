/*
 * Routes a click on IKnownQuizActivity's btn_next to callToEditQuestion through a debounced
 * listener, and detaches that listener in unbind, which throws if called twice.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownQuizActivity_ViewBinding implements Unbinder {
  private IKnownQuizActivity target;

  /**
   * Kept so unbind can clear the listener without another lookup.
   */
  private View view2131296692;

  @UiThread
  public IKnownQuizActivity_ViewBinding(IKnownQuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownQuizActivity_ViewBinding(IKnownQuizActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_next is missing, and the message names callToEditQuestion.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'callToEditQuestion'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToEditQuestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownQuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
