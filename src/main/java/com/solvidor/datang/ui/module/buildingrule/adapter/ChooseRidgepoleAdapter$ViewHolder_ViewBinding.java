/*
 * Wires the one button view of a ridgepole-list row into its ViewHolder field at construction and
 * clears it again on unbind. Unbind may run only once per binding, because a second call finds the
 * target already null and throws.
 */
package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class ChooseRidgepoleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseRidgepoleAdapter.ViewHolder target;

  @UiThread
  public ChooseRidgepoleAdapter$ViewHolder_ViewBinding(ChooseRidgepoleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, if the layout lacks this id or the view is not a
    // CommonShapeButton.
    target.mCsbBtn = Utils.findRequiredViewAsType(source, R.id.csb_btn, "field 'mCsbBtn'", CommonShapeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRidgepoleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCsbBtn = null;
  }
}
