/*
 * Connects LocalMobileVerifyDialog to its inflated layout. The constructor looks up each view by
 * id and assigns the dialog's fields, then forwards text changes in the code field to password and
 * clicks on three buttons to onClick. unbind reverses all of this, clearing the dialog's fields
 * and detaching the listeners, and may run only once per binding.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LocalMobileVerifyDialog_ViewBinding implements Unbinder {
  private LocalMobileVerifyDialog target;

  /**
   * Held so that unbind can remove the watcher from the same view.
   */
  private View view2131297403;

  /**
   * Kept so the exact watcher instance can be removed later. Only afterTextChanged does anything.
   */
  private TextWatcher view2131297403TextWatcher;

  private View view2131296623;

  private View view2131297787;

  private View view2131296652;

  @UiThread
  public LocalMobileVerifyDialog_ViewBinding(final LocalMobileVerifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the given description, if the view is missing or of
    // another type.
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_verify_code, "field 'mEditVerifyCode' and method 'password'");
    target.mEditVerifyCode = Utils.castView(view, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
    view2131297403 = view;
    view2131297403TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131297403TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131296623 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel button has no field in the dialog; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ibtn_cancel, "method 'onClick'");
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'onClick'");
    view2131296652 = view;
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
    LocalMobileVerifyDialog target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWebsiteName = null;
    target.mTvHouse = null;
    target.mTvMobile = null;
    target.mEditVerifyCode = null;
    target.mBtnConfirm = null;

    ((TextView) view2131297403).removeTextChangedListener(view2131297403TextWatcher);
    view2131297403TextWatcher = null;
    view2131297403 = null;
    // Clearing the listeners stops the views from holding a reference to the dialog through them.
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
