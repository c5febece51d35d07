/*
 * Wires MsgValidateDialog's views and handlers. The constructor looks up each required view by id,
 * assigns it to the dialog's field, and attaches click listeners or a text watcher that call back
 * into the dialog. It keeps references to those views and the watcher so that unbind can detach
 * exactly what was attached. unbind clears the dialog's fields and listeners, and it may run only
 * once per binding.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MsgValidateDialog_ViewBinding implements Unbinder {
  private MsgValidateDialog target;

  private View ibnCloseView;

  private View viewConfirmView;

  private View tvSmsView;

  private View etCodeView;

  private TextWatcher etCodeTextWatcher;

  @UiThread
  public MsgValidateDialog_ViewBinding(MsgValidateDialog target) {
    // With no explicit root, views are searched in the dialog's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgValidateDialog_ViewBinding(final MsgValidateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView throws
    // when the view is not an ImageButton, so layout mismatches fail at bind time.
    view = Utils.findRequiredView(source, R.id.ibn_close, "field 'mIbnClose' and method 'close'");
    target.mIbnClose = Utils.castView(view, R.id.ibn_close, "field 'mIbnClose'", ImageButton.class);
    ibnCloseView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs, so
    // a fast double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mTxtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_confirm, "field 'mViewConfirm' and method 'setVerifySms'");
    target.mViewConfirm = Utils.castView(view, R.id.view_confirm, "field 'mViewConfirm'", TextView.class);
    viewConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVerifySms();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'getSms'");
    target.tvSms = Utils.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
    tvSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'verifyCodeChanged'");
    target.mEtCode = Utils.castView(view, R.id.et_code, "field 'mEtCode'", EditText.class);
    etCodeView = view;
    // Only onTextChanged forwards to the dialog, passing the whole current text, so the confirm
    // state follows each edit.
    etCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.verifyCodeChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCodeTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgValidateDialog target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so none of its methods that touch views may
    // run.
    target.mIbnClose = null;
    target.mTxtTitle = null;
    target.mTxtMessage = null;
    target.mViewConfirm = null;
    target.tvSms = null;
    target.mEtCode = null;

    ibnCloseView.setOnClickListener(null);
    ibnCloseView = null;
    viewConfirmView.setOnClickListener(null);
    viewConfirmView = null;
    tvSmsView.setOnClickListener(null);
    tvSmsView = null;
    ((TextView) etCodeView).removeTextChangedListener(etCodeTextWatcher);
    etCodeTextWatcher = null;
    etCodeView = null;
  }
}
