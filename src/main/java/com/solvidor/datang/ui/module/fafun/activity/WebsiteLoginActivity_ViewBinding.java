/*
 * Connects WebsiteLoginActivity's views to its fields and forwards user input to the activity.
 * Watchers on the user and password fields pass the edited text to the activity after each change.
 * Clicks on the restart, save and cancel buttons and on the show/hide frame all go to one onClick
 * method, which tells them apart by the clicked view. Every view that receives a listener is also
 * kept in a private field, so unbind can detach listeners after the activity's own fields are
 * nulled. Like other Butterknife unbinders, unbind may be called only once.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WebsiteLoginActivity_ViewBinding implements Unbinder {
  private WebsiteLoginActivity target;

  /**
   * A TextWatcher can only be removed by passing the same instance that was added, so each watcher
   * is stored alongside its view.
   */
  private View mEditUserView;

  private TextWatcher mEditUserTextWatcher;

  private View mEditPasswordView;

  private TextWatcher mEditPasswordTextWatcher;

  private View mBtnRestartView;

  private View mBtnSaveView;

  private View mBtnCancelView;

  private View mFrameShowHideView;

  @UiThread
  public WebsiteLoginActivity_ViewBinding(WebsiteLoginActivity target) {
    // Searches from the decor view, so setContentView must have run already, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebsiteLoginActivity_ViewBinding(final WebsiteLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mImgWebsite = Utils.findRequiredViewAsType(source, R.id.img_website, "field 'mImgWebsite'", ImageView.class);
    target.mTvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'mTvWebsite'", TextView.class);
    target.mTvBindInfo = Utils.findRequiredViewAsType(source, R.id.tv_bind_info, "field 'mTvBindInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_user, "field 'mEditUser' and method 'userChanged'");
    // castView checks the view's type. If a view has this id but is not an EditText, binding fails
    // with an error naming mEditUser.
    target.mEditUser = Utils.castView(view, R.id.edit_user, "field 'mEditUser'", EditText.class);
    mEditUserView = view;
    // Only afterTextChanged forwards anything. For example, typing "a" into an empty field calls
    // userChanged with the live Editable now holding "a".
    mEditUserTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.userChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(mEditUserTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_password, "field 'mEditPassword' and method 'password'");
    target.mEditPassword = Utils.castView(view, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    mEditPasswordView = view;
    // Same pattern as the user field, but the text goes to the activity's password method.
    mEditPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.password(p0);
      }
    };
    ((TextView) view).addTextChangedListener(mEditPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_restart, "field 'mBtnRestart' and method 'onClick'");
    target.mBtnRestart = Utils.castView(view, R.id.btn_restart, "field 'mBtnRestart'", Button.class);
    mBtnRestartView = view;
    // Restart, save, cancel and the show/hide frame all share target.onClick. The clicked view is
    // passed through so onClick can branch on which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgressRestart = Utils.findRequiredViewAsType(source, R.id.progress_restart, "field 'mProgressRestart'", ProgressBar.class);
    target.mFrameRestart = Utils.findRequiredViewAsType(source, R.id.frame_restart, "field 'mFrameRestart'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    mBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgressSave = Utils.findRequiredViewAsType(source, R.id.progress_save, "field 'mProgressSave'", ProgressBar.class);
    target.mFrameSave = Utils.findRequiredViewAsType(source, R.id.frame_save, "field 'mFrameSave'", FrameLayout.class);
    // This button is bound as a field only and gets no listener. Show/hide taps are handled on
    // frame_show_hide below.
    target.mBtnShowOrHide = Utils.findRequiredViewAsType(source, R.id.btn_show_or_hide, "field 'mBtnShowOrHide'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    mBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view fills no activity field, so it is held only in mFrameShowHideView, and the error
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.frame_show_hide, "method 'onClick'");
    mFrameShowHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteLoginActivity target = this.target;
    // Prevents a second unbind from touching views whose references were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgWebsite = null;
    target.mTvWebsite = null;
    target.mTvBindInfo = null;
    target.mEditUser = null;
    target.mEditPassword = null;
    target.mBtnRestart = null;
    target.mProgressRestart = null;
    target.mFrameRestart = null;
    target.mBtnSave = null;
    target.mProgressSave = null;
    target.mFrameSave = null;
    target.mBtnShowOrHide = null;
    target.mBtnCancel = null;

    ((TextView) mEditUserView).removeTextChangedListener(mEditUserTextWatcher);
    // The watcher was detached from the EditText just before this, so later edits no longer call
    // into the activity.
    mEditUserTextWatcher = null;
    mEditUserView = null;
    ((TextView) mEditPasswordView).removeTextChangedListener(mEditPasswordTextWatcher);
    mEditPasswordTextWatcher = null;
    mEditPasswordView = null;
    // Clearing each click listener drops the anonymous listener and the activity reference it
    // captured.
    mBtnRestartView.setOnClickListener(null);
    mBtnRestartView = null;
    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;
    mBtnCancelView.setOnClickListener(null);
    mBtnCancelView = null;
    mFrameShowHideView.setOnClickListener(null);
    mFrameShowHideView = null;
  }
}
