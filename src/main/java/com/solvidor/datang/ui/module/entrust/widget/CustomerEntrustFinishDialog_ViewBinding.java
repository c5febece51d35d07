/*
 * Connects a CustomerEntrustFinishDialog to its views. The constructor fills mTvTips and mTvUser
 * from the given root and routes clicks on the button to onViewClicked. unbind undoes this once.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerEntrustFinishDialog_ViewBinding implements Unbinder {
  private CustomerEntrustFinishDialog target;

  private View btnView;

  @UiThread
  public CustomerEntrustFinishDialog_ViewBinding(CustomerEntrustFinishDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerEntrustFinishDialog_ViewBinding(final CustomerEntrustFinishDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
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
    CustomerEntrustFinishDialog target = this.target;
    // A second unbind finds target null and throws, instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mTvUser = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
