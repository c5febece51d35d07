/*
 * Binds the role-picker row holder Butter Knife style: the constructor finds the required cb_check
 * CheckedTextView inside the row's source view and stores it in the holder's mCbCheck field, and
 * unbind later clears it.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AssessRoleBottomFragment$ViewHolder_ViewBinding implements Unbinder {
  private AssessRoleBottomFragment.ViewHolder target;

  @UiThread
  public AssessRoleBottomFragment$ViewHolder_ViewBinding(AssessRoleBottomFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessRoleBottomFragment.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbCheck = null;
  }
}
