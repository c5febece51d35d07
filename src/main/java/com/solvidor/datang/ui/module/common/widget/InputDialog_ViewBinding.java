/*
 * Connects an InputDialog's layout to its fields and handlers: it stores the title, the field and
 * the two buttons into the dialog, forwards each text change of the field to textChange, and
 * routes button taps to onConfirm and onCancel through listeners that drop rapid repeated taps.
 * unbind reverses every step, clearing the dialog's fields and detaching the watcher and listeners
 * so the views no longer reach the dialog.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  /**
   * The raw views and the watcher are kept so that unbind can detach exactly what was attached.
   */
  private View editVideoNameView;
  private TextWatcher editVideoNameTextWatcher;
  private View btnCancelView;
  private View btnConfirmView;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // One lookup serves both the field and the text-change handler; castView then throws if the
    // view is not a ClearEditText.
    view = Utils.findRequiredView(source, R.id.edit_video_name, "field 'editVideoName' and method 'textChange'");
    target.editVideoName = Utils.castView(view, R.id.edit_video_name, "field 'editVideoName'", ClearEditText.class);
    editVideoNameView = view;
    // Only onTextChanged forwards; the other two callbacks do nothing.
    editVideoNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editVideoNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the field can be nulled first, which makes a repeated
    // unbind throw rather than run the clearing twice.
    InputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.editVideoName = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    ((TextView) editVideoNameView).removeTextChangedListener(editVideoNameTextWatcher);
    editVideoNameTextWatcher = null;
    editVideoNameView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
