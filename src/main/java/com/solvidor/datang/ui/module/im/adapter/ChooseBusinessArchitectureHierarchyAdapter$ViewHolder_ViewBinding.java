/*
 * Looks up the rb_scope RadioButton inside a row view and stores it in a
 * ChooseBusinessArchitectureHierarchyAdapter ViewHolder. unbind nulls that field and the stored
 * target, and throws if it is called a second time.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ChooseBusinessArchitectureHierarchyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseBusinessArchitectureHierarchyAdapter.ViewHolder target;

  @UiThread
  public ChooseBusinessArchitectureHierarchyAdapter$ViewHolder_ViewBinding(
      ChooseBusinessArchitectureHierarchyAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails while the holder is being constructed if the layout has no rb_scope or if
    // that view is not a RadioButton.
    target.mRbScope = Utils.findRequiredViewAsType(source, R.id.rb_scope, "field 'mRbScope'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBusinessArchitectureHierarchyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbScope = null;
  }
}
