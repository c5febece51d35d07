/*
 * Binds views of a LoginCheckActivity to its fields and routes their events to its methods, then
 * undoes all of it in unbind. The constructor looks up each view by id under a source view and
 * casts it to the field's type. For each view that gets a listener, it keeps the raw view
 * reference in this object. It attaches a text watcher and a touch listener to the code input, and
 * debounced click listeners to the three clickable views. unbind clears the target's view fields
 * and detaches every listener through those stored references, and it may run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LoginCheckActivity_ViewBinding implements Unbinder {
  private LoginCheckActivity target;

  private View editVerificationCodeView;

  private TextWatcher editVerificationCodeTextWatcher;

  private View tvVerificationCodeView;

  private View btnCommitView;

  private View imageVerCodeClearView;

  private View imageCloseView;

  @UiThread
  public LoginCheckActivity_ViewBinding(LoginCheckActivity target) {
    // The window's decor view is the root of the whole window, so ids anywhere in the activity's
    // layout are found under it.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public LoginCheckActivity_ViewBinding(final LoginCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description is what appears in that error.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // This view carries a field, a text watcher and a touch handler, so the raw view is kept for
    // unbind to detach both listeners.
    view = Utils.findRequiredView(source, R.id.edit_verification_code, "field 'mEditVerificationCode', method 'verCodeEditWatcher', and method 'onTouchCode'");
    target.mEditVerificationCode = Utils.castView(view, R.id.edit_verification_code, "field 'mEditVerificationCode'", EditText.class);
    editVerificationCodeView = view;
    // Only onTextChanged forwards to the activity. The watcher is held in a field because
    // removeTextChangedListener needs this same instance.
    editVerificationCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.verCodeEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editVerificationCodeTextWatcher);
    // The activity's boolean is returned as is; true consumes the touch, so the EditText's own
    // touch handling does not run for that event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchCode(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'getVerCode'");
    target.mTvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls getVerCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'commit'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_ver_code_clear, "field 'mImageVerCodeClear' and method 'clearVerCode'");
    target.mImageVerCodeClear = Utils.castView(view, R.id.image_ver_code_clear, "field 'mImageVerCodeClear'", ImageView.class);
    imageVerCodeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearVerCode();
      }
    });
    // The progress bar gets no listener, so no view reference is kept for it.
    target.mProgressRestart = Utils.findRequiredViewAsType(source, R.id.progress_restart, "field 'mProgressRestart'", ProgressBar.class);
    // The close image has a method binding but no field on the target, so only the listener is
    // set.
    view = Utils.findRequiredView(source, R.id.image_close, "method 'close'");
    imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCheckActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above instead of
    // working on half-cleared state.
    this.target = null;

    target.mTvPhone = null;
    target.mEditVerificationCode = null;
    target.mTvVerificationCode = null;
    target.mBtnCommit = null;
    target.mImageVerCodeClear = null;
    target.mProgressRestart = null;

    ((TextView) editVerificationCodeView).removeTextChangedListener(editVerificationCodeTextWatcher);
    editVerificationCodeTextWatcher = null;
    // Listeners are set to null so the views no longer hold the anonymous classes that reference
    // the activity.
    editVerificationCodeView.setOnTouchListener(null);
    editVerificationCodeView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    imageVerCodeClearView.setOnClickListener(null);
    imageVerCodeClearView = null;
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
  }
}
