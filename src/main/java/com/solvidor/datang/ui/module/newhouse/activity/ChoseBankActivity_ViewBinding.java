/*
 * Binds a ChoseBankActivity's list view and bank-name box to its fields, and sends every text
 * change in the box to searchChanged. The target, the box view and its watcher are kept so unbind
 * can remove the watcher and clear the fields.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ChoseBankActivity_ViewBinding implements Unbinder {
  private ChoseBankActivity target;

  private View editBankNameView;
  private TextWatcher editBankNameTextWatcher;

  /**
   * Looks views up from the window's decor view, so the activity's layout must be set before this
   * runs.
   */
  @UiThread
  public ChoseBankActivity_ViewBinding(ChoseBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseBankActivity_ViewBinding(final ChoseBankActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // Fetched once as a plain View because it serves both a field and a listener; then it is cast
    // to EditText for the field.
    view = Utils.findRequiredView(source, R.id.edit_bank_name, "field 'mEditBankName' and method 'searchChanged'");
    target.mEditBankName = Utils.castView(view, R.id.edit_bank_name, "field 'mEditBankName'", EditText.class);
    editBankNameView = view;
    // Forwards all four text-change arguments unchanged to searchChanged; the other two callbacks
    // do nothing.
    editBankNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editBankNameTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseBankActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled and the watcher is removed from the box, so later edits no longer
    // reach the activity.
    target.mRecycleView = null;
    target.mEditBankName = null;

    ((TextView) editBankNameView).removeTextChangedListener(editBankNameTextWatcher);
    editBankNameTextWatcher = null;
    editBankNameView = null;
  }
}
