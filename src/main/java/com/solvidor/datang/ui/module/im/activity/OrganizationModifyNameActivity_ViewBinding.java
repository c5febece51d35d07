/*
 * Uses ButterKnife to look up the name edit box of an OrganizationModifyNameActivity and store it
 * in the activity's field. unbind clears it again. Binding must follow setContentView, and unbind
 * works once.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class OrganizationModifyNameActivity_ViewBinding implements Unbinder {
  private OrganizationModifyNameActivity target;

  @UiThread
  public OrganizationModifyNameActivity_ViewBinding(OrganizationModifyNameActivity target) {
    // Searches from the window's decor view. The layout must already be set, or the required
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationModifyNameActivity_ViewBinding(OrganizationModifyNameActivity target,
      View source) {
    this.target = target;

    // Throws if R.id.edit_modify_name is missing or is not an EditText; the quoted field name only
    // appears in that error text.
    target.mEditModifyName = Utils.findRequiredViewAsType(source, R.id.edit_modify_name, "field 'mEditModifyName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationModifyNameActivity target = this.target;
    // Clearing the target first makes a second unbind call fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditModifyName = null;
  }
}
