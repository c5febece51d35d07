/*
 * Binds SignFragment's three view fields to views found by id in the source view, and clears them
 * again in unbind. The constructor fails through Utils.findRequiredViewAsType if a view is missing
 * or of the wrong type. unbind nulls target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.solvidor.datang.ui.module.sign.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  @UiThread
  public SignFragment_ViewBinding(SignFragment target, View source) {
    this.target = target;

    target.mRadioGroupButton = Utils.findRequiredViewAsType(source, R.id.radio_group_button, "field 'mRadioGroupButton'", RadioGroup.class);
    target.mRadioButtonSign = Utils.findRequiredViewAsType(source, R.id.radio_button_sign, "field 'mRadioButtonSign'", RadioButton.class);
    target.mRadioButtonTrace = Utils.findRequiredViewAsType(source, R.id.radio_button_trace, "field 'mRadioButtonTrace'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroupButton = null;
    target.mRadioButtonSign = null;
    target.mRadioButtonTrace = null;
  }
}
