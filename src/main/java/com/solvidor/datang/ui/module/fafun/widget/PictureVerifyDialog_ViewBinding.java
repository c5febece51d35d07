/*
 * Connects a PictureVerifyDialog to the views in its layout and later removes those links. The
 * constructor looks up each required view under source by id and stores it in the dialog's fields.
 * It routes clicks on the cancel, switch-code and confirm buttons to the dialog's single onClick,
 * and every edit of the code field to password. The binding keeps its own references to the views
 * that received listeners, so unbind can detach exactly those listeners. unbind may run at most
 * once, after the constructor.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PictureVerifyDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private PictureVerifyDialog target;

  /**
   * Views that received listeners are kept here so unbind can reach them even after the dialog's
   * fields have been cleared.
   */
  private View mIbtnCancelView;
  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher mEditVerifyCodeTextWatcher;
  private View mEditVerifyCodeView;
  private View mBtnSwitchCodeView;
  private View mBtnConfirmView;

  @UiThread
  public PictureVerifyDialog_ViewBinding(final PictureVerifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ibtn_cancel, "field 'mIbtnCancel' and method 'onClick'");
    target.mIbtnCancel = Utils.castView(view, R.id.ibtn_cancel, "field 'mIbtnCancel'", ImageButton.class);
    mIbtnCancelView = view;
    // The debouncing listener forwards to doClick and ignores further clicks until it re-enables
    // itself, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share this handler, and the dialog tells them apart by view id.
        target.onClick(p0);
      }
    });
    // These views get no listener, so only the dialog field is set and no local reference is kept.
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    target.mImgPictureCode = Utils.findRequiredViewAsType(source, R.id.img_picture_code, "field 'mImgPictureCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_verify_code, "field 'mEditVerifyCode' and method 'password'");
    target.mEditVerifyCode = Utils.castView(view, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
    mEditVerifyCodeView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so password receives the
    // full edited text once per change.
    mEditVerifyCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(mEditVerifyCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_switch_code, "field 'mBtnSwitchCode' and method 'onClick'");
    target.mBtnSwitchCode = Utils.castView(view, R.id.btn_switch_code, "field 'mBtnSwitchCode'", Button.class);
    mBtnSwitchCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    mBtnConfirmView = view;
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
    PictureVerifyDialog target = this.target;
    // A second unbind fails here instead of acting on views whose references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above trips on any later call.
    this.target = null;

    // Nulling the dialog's fields lets the views be released while the dialog object lives on.
    target.mIbtnCancel = null;
    target.mTvHouse = null;
    target.mTvWebsiteName = null;
    target.mImgPictureCode = null;
    target.mEditVerifyCode = null;
    target.mBtnSwitchCode = null;
    target.mBtnConfirm = null;

    // Removing the listeners drops the anonymous classes' hold on target from inside the views.
    mIbtnCancelView.setOnClickListener(null);
    mIbtnCancelView = null;
    ((TextView) mEditVerifyCodeView).removeTextChangedListener(mEditVerifyCodeTextWatcher);
    mEditVerifyCodeTextWatcher = null;
    mEditVerifyCodeView = null;
    mBtnSwitchCodeView.setOnClickListener(null);
    mBtnSwitchCodeView = null;
    mBtnConfirmView.setOnClickListener(null);
    mBtnConfirmView = null;
  }
}
