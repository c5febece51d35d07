/*
 * Connects the views of a LoginActivity layout to its fields and handlers using Butter Knife, and
 * undoes that link again. The constructor looks up each view by id, stores it on the activity, and
 * attaches text watchers or click listeners that forward to activity methods. Views with listeners
 * are also kept in private fields so that unbind can later detach exactly those listeners. unbind
 * clears the activity's fields and detaches everything, and it may be called only once per
 * binding.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Each instance binds one activity; target stays non-null until unbind, and unbind uses it as its
 * "already cleared" check.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove etUserTextWatcher from this same view.
   */
  private View etUserView;

  /**
   * Stored because removeTextChangedListener needs the same watcher object that was added.
   */
  private TextWatcher etUserTextWatcher;

  private View imgClearView;

  private View editPasswordView;

  private TextWatcher editPasswordTextWatcher;

  private View tvPwdFindView;

  private View btnShowOrHideView;

  private View btnChangeView;

  private View btnLoginView;

  private View registView;

  /**
   * Binds against the window's decor view, so every id below must be found anywhere in the
   * activity's content.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in layout-id order; findRequiredView throws if an id is missing, naming the field
   * and method from the description string, so a layout without one of these views fails here.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error message; it has no effect on lookup.
    view = Utils.findRequiredView(source, R.id.et_user, "field 'mEtUser' and method 'onTextChanged'");
    target.mEtUser = Utils.castView(view, R.id.et_user, "field 'mEtUser'", EditText.class);
    etUserView = view;
    // Only onTextChanged forwards; it passes just the new text, dropping the start, before and
    // count arguments.
    etUserTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onTextChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView) view).addTextChangedListener(etUserTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'mImgClear' and method 'clearPhone'");
    target.mImgClear = Utils.castView(view, R.id.img_clear, "field 'mImgClear'", ImageView.class);
    imgClearView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a double tap runs clearPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_password, "field 'mEditPassword' and method 'onTextChangedCode'");
    target.mEditPassword = Utils.castView(view, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    editPasswordView = view;
    // Same forwarding pattern as the user field, here calling onTextChangedCode.
    editPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onTextChangedCode(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView) view).addTextChangedListener(editPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_pwd_find, "field 'mTvPwdFind' and method 'findPassWord'");
    target.mTvPwdFind = Utils.castView(view, R.id.tv_pwd_find, "field 'mTvPwdFind'", TextView.class);
    tvPwdFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPassWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_or_hide, "field 'mBtnShowOrHide' and method 'showOrHide'");
    target.mBtnShowOrHide = Utils.castView(view, R.id.btn_show_or_hide, "field 'mBtnShowOrHide'", ImageView.class);
    btnShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHide();
      }
    });
    // Views without handlers are found and cast in one step and are not kept in a private field,
    // since unbind has no listener to remove from them.
    target.mRelaLoginView = Utils.findRequiredViewAsType(source, R.id.rela_login_view, "field 'mRelaLoginView'", RelativeLayout.class);
    target.mFramLogin = Utils.findRequiredViewAsType(source, R.id.fram_login, "field 'mFramLogin'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'mBtnChange' and method 'onViewClicked'");
    target.mBtnChange = Utils.castView(view, R.id.btn_change, "field 'mBtnChange'", Button.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'login'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.mTvTitleWelcom = Utils.findRequiredViewAsType(source, R.id.tv_title_welcom, "field 'mTvTitleWelcom'", TextView.class);
    // This view is bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.regist, "method 'regist'");
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist();
      }
    });
  }

  /**
   * Clears the binding: calling it a second time throws IllegalStateException because target has
   * already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the other work, so a failure later in this method still leaves the
    // binding marked as cleared.
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view tree after unbinding.
    target.mEtUser = null;
    target.mImgClear = null;
    target.mEditPassword = null;
    target.mTvPwdFind = null;
    target.mBtnShowOrHide = null;
    target.mRelaLoginView = null;
    target.mFramLogin = null;
    target.mBtnChange = null;
    target.mBtnLogin = null;
    target.mTvTitleWelcom = null;

    ((TextView) etUserView).removeTextChangedListener(etUserTextWatcher);
    // The watcher reference is dropped only after it is removed from the view that still holds it.
    etUserTextWatcher = null;
    etUserView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    ((TextView) editPasswordView).removeTextChangedListener(editPasswordTextWatcher);
    editPasswordTextWatcher = null;
    editPasswordView = null;
    tvPwdFindView.setOnClickListener(null);
    tvPwdFindView = null;
    btnShowOrHideView.setOnClickListener(null);
    btnShowOrHideView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
