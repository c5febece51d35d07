/*
 * Binds ModifySignatureActivity's edit field and counter label to its fields, and forwards the
 * edit field's after-text-changed events to onSingnatureEditChanged. The watcher and its view are
 * kept in fields so that unbind removes the same listener instance it added. After unbind the
 * target reference is cleared, so calling unbind a second time throws.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ModifySignatureActivity_ViewBinding implements Unbinder {
  private ModifySignatureActivity target;

  private View view2131297379;

  private TextWatcher view2131297379TextWatcher;

  @UiThread
  public ModifySignatureActivity_ViewBinding(ModifySignatureActivity target) {
    // Searches from the window's decor view, so the layout must already be set. Otherwise the
    // required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySignatureActivity_ViewBinding(final ModifySignatureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The message names both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.edit_signature_content, "field 'mEditSignatureContent' and method 'onSingnatureEditChanged'");
    target.mEditSignatureContent = Utils.castView(view, R.id.edit_signature_content, "field 'mEditSignatureContent'", EditText.class);
    view2131297379 = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    view2131297379TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSingnatureEditChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297379TextWatcher);
    target.mTvSignatureContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_signature_content_number, "field 'mTvSignatureContentNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySignatureActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to remove a listener that was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSignatureContent = null;
    target.mTvSignatureContentNumber = null;

    ((TextView) view2131297379).removeTextChangedListener(view2131297379TextWatcher);
    // Releasing the watcher and the view keeps this binding from holding on to the activity's
    // views after unbind.
    view2131297379TextWatcher = null;
    view2131297379 = null;
  }
}
