/*
 * Binds the answer activity's layout with ButterKnife. The constructor looks up each view by id
 * and assigns the activity's view fields. It also adds a text watcher that forwards onTextChanged
 * to titleSensitiveWordListener, and click listeners on the three buttons that call onViewClicked.
 * unbind undoes all of this and clears the fields, and it may run only once.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.widget.ImageMixTextEditText;

public class IKnownSubmitAnswerActivity_ViewBinding implements Unbinder {
  private IKnownSubmitAnswerActivity target;

  private View editAnswerView;
  private TextWatcher editAnswerTextWatcher;
  private View btnCancelView;
  private View btnNextView;
  private View imgInsertPhotoView;

  @UiThread
  public IKnownSubmitAnswerActivity_ViewBinding(IKnownSubmitAnswerActivity target) {
    // Binds against the window's decor view, so the layout must already be set; otherwise
    // findRequiredView throws for the missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownSubmitAnswerActivity_ViewBinding(final IKnownSubmitAnswerActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.edit_answer, "field 'mEditAnswer' and method 'titleSensitiveWordListener'");
    target.mEditAnswer = Utils.castView(view, R.id.edit_answer, "field 'mEditAnswer'", ImageMixTextEditText.class);
    editAnswerView = view;
    // Only onTextChanged forwards to the activity; the other two callbacks are left empty.
    editAnswerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.titleSensitiveWordListener(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editAnswerTextWatcher);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mCbAnonymity = Utils.findRequiredViewAsType(source, R.id.cb_anonymity, "field 'mCbAnonymity'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on next does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_insert_photo, "method 'onViewClicked'");
    imgInsertPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownSubmitAnswerActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditAnswer = null;
    target.mTvQuestion = null;
    target.mCbAnonymity = null;

    ((TextView) editAnswerView).removeTextChangedListener(editAnswerTextWatcher);
    editAnswerTextWatcher = null;
    editAnswerView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgInsertPhotoView.setOnClickListener(null);
    imgInsertPhotoView = null;
  }
}
