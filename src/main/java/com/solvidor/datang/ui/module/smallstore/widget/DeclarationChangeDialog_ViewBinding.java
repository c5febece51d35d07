/*
 * Wires DeclarationChangeDialog's annotated fields and handlers to views found under a root view.
 * The constructor looks up each required view and assigns the fields. It attaches a text watcher
 * for the counter and debounced click listeners for the two buttons. It keeps references to those
 * views so that unbind can detach every listener and clear the dialog's fields.
 */
package com.solvidor.datang.ui.module.smallstore.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;

public class DeclarationChangeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DeclarationChangeDialog target;

  private View editDeclarationContentView;
  private TextWatcher editDeclarationContentTextWatcher;
  private View cancelView;
  private View submitDeclarationView;

  /**
   * Uses the window's decor view as root, so setContentView must already have run; the dialog
   * calls ButterKnife.bind right after it.
   */
  @UiThread
  public DeclarationChangeDialog_ViewBinding(DeclarationChangeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclarationChangeDialog_ViewBinding(final DeclarationChangeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with that id.
    view = Utils.findRequiredView(source, R.id.edit_declaration_content, "field 'mEditDeclarationContent' and method 'onSingnatureEditChanged'");
    target.mEditDeclarationContent = Utils.castView(view, R.id.edit_declaration_content, "field 'mEditDeclarationContent'", ClearEditText.class);
    editDeclarationContentView = view;
    // Only afterTextChanged forwards to the dialog, matching the AFTER_TEXT_CHANGED callback it
    // declares; the other two methods are empty to satisfy the interface.
    editDeclarationContentTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editDeclarationContentTextWatcher);
    // Looked up and type-checked as TextView in one step.
    target.mTvShowNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_number, "field 'mTvShowNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
    cancelView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables, so a double
    // tap cancels only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_declaration, "method 'clickSubmitDeclaration'");
    submitDeclarationView = view;
    // Same debouncing applies to submit, so a quick double tap does not deliver the text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmitDeclaration();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeclarationChangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditDeclarationContent = null;
    target.mTvShowNumber = null;

    ((TextView) editDeclarationContentView).removeTextChangedListener(editDeclarationContentTextWatcher);
    // The watcher is removed through the stored view reference before both are cleared, so later
    // text changes no longer reach the unbound dialog.
    editDeclarationContentTextWatcher = null;
    editDeclarationContentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitDeclarationView.setOnClickListener(null);
    submitDeclarationView = null;
  }
}
