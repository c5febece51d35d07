/*
 * Finds CreateNewBuildTrackActivity's content editor and its counter text view under a root view
 * and assigns them. No click listeners are attached, so unbind only nulls these two fields.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CreateNewBuildTrackActivity_ViewBinding implements Unbinder {
  private CreateNewBuildTrackActivity target;

  @UiThread
  public CreateNewBuildTrackActivity_ViewBinding(CreateNewBuildTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNewBuildTrackActivity_ViewBinding(CreateNewBuildTrackActivity target, View source) {
    this.target = target;

    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNewBuildTrackActivity target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditContent = null;
    target.mTvNumber = null;
  }
}
