/*
 * Binds RewardComplaintDialog's annotated fields to views in the dialog window, and forwards the
 * text box's afterTextChanged to onMessageChanged. Each lookup is required, so a missing view or
 * one of the wrong type throws during binding. unbind reverses all of this: it clears the fields,
 * detaches the watcher and drops the target. A second unbind call is rejected.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RewardComplaintDialog_ViewBinding implements Unbinder {
  private RewardComplaintDialog target;

  private View editOtherView;
  private TextWatcher editOtherTextWatcher;

  @UiThread
  public RewardComplaintDialog_ViewBinding(RewardComplaintDialog target) {
    // The decor view is the search root, so the content view must already be set; onCreate calls
    // bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardComplaintDialog_ViewBinding(final RewardComplaintDialog target, View source) {
    this.target = target;

    View view;
    target.mBtnDetermine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'mBtnDetermine'", ImageButton.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGridView'", GridView.class);
    target.mTxtLength = Utils.findRequiredViewAsType(source, R.id.txt_length, "field 'mTxtLength'", TextView.class);
    // The edit view is looked up once and used twice, cast for the field and used as the watcher
    // host. It is kept in editOtherView so unbind can detach the same instance.
    view = Utils.findRequiredView(source, R.id.edit_other, "field 'mEditMessageBoard' and method 'onMessageChanged'");
    target.mEditMessageBoard = Utils.castView(view, R.id.edit_other, "field 'mEditMessageBoard'", EditText.class);
    editOtherView = view;
    // Only afterTextChanged does any work; the other two callbacks are empty.
    editOtherTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onMessageChanged();
      }
    };
    ((TextView) view).addTextChangedListener(editOtherTextWatcher);
    target.mtvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mtvSecondTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardComplaintDialog target = this.target;
    // Because target is cleared on the first unbind, any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDetermine = null;
    target.mBtnOk = null;
    target.mTxtTitle = null;
    target.mGridView = null;
    target.mTxtLength = null;
    target.mEditMessageBoard = null;
    target.mtvSecondTitle = null;

    ((TextView) editOtherView).removeTextChangedListener(editOtherTextWatcher);
    editOtherTextWatcher = null;
    editOtherView = null;
  }
}
