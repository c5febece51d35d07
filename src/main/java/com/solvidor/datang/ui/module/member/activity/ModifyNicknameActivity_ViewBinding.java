/*
 * Binds ModifyNicknameActivity's single EditText by id with ButterKnife. unbind clears the field
 * and can run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  @UiThread
  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    // Searches from the window's decor view, so it must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target, View source) {
    this.target = target;

    target.mEditModifyNickname = Utils.findRequiredViewAsType(source, R.id.edit_modify_nickname, "field 'mEditModifyNickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditModifyNickname = null;
  }
}
