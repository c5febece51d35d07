/*
 * Connects the commit button in the activity's layout to onViewClicked through a debouncing click
 * listener, and removes that link on unbind.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DiscountBrokerRemindActivity_ViewBinding implements Unbinder {
  private DiscountBrokerRemindActivity target;

  private View view2131296616;

  @UiThread
  public DiscountBrokerRemindActivity_ViewBinding(DiscountBrokerRemindActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountBrokerRemindActivity_ViewBinding(final DiscountBrokerRemindActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if btn_commit is absent from the view tree; the text names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountBrokerRemindActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
