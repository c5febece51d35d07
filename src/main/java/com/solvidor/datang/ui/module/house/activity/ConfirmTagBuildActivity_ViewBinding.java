/*
 * Binds the commit button of ConfirmTagBuildActivity to its mBtnCommit field and routes debounced
 * clicks on it to commit(); unbind clears the field and the listener and may run only once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class ConfirmTagBuildActivity_ViewBinding implements Unbinder {
  private ConfirmTagBuildActivity target;

  private View btnCommitView;

  @UiThread
  public ConfirmTagBuildActivity_ViewBinding(ConfirmTagBuildActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmTagBuildActivity_ViewBinding(final ConfirmTagBuildActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_commit is absent; castView then throws unless the view is a CommonShapeButton.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'commit'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", CommonShapeButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmTagBuildActivity target = this.target;
    // A second unbind fails here, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCommit = null;

    // Removing the listener drops its captured reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
