/*
 * Connects a LocalVerifyDialog to its inflated layout. The constructor looks up each required
 * view, stores it in the dialog's fields, and attaches listeners that forward text changes to
 * password and clicks to onClick. The views that carry listeners are also kept in this class, so
 * unbind can detach the same listener objects later. unbind clears the dialog's view fields and
 * all listeners, and it may run only once per binding.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LocalVerifyDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call to unbind finds null and throws.
   */
  private LocalVerifyDialog target;

  private View view2131297403;
  private TextWatcher view2131297403TextWatcher;
  private View view2131297787;
  private View view2131296781;
  private View view2131296623;

  @UiThread
  public LocalVerifyDialog_ViewBinding(LocalVerifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    target.mImgPictureCode = Utils.findRequiredViewAsType(source, R.id.img_picture_code, "field 'mImgPictureCode'", ImageView.class);
    // Looked up as a plain View first because it serves both a field and a listener; castView then
    // checks its type for the field.
    view = Utils.findRequiredView(source, R.id.edit_verify_code, "field 'mEditVerifyCode' and method 'password'");
    target.mEditVerifyCode = Utils.castView(view, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
    view2131297403 = view;
    // Only afterTextChanged does any work, which matches the AFTER_TEXT_CHANGED callback declared
    // on password; it passes along the field's Editable after each change.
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
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131296623 = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; the dialog has no field for this view, so this class alone keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ibtn_cancel, "method 'onClick'");
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_code, "method 'onClick'");
    view2131296781 = view;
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
    LocalVerifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view fields so it keeps no views after the layout is torn down.
    target.mTvHouse = null;
    target.mImgPictureCode = null;
    target.mEditVerifyCode = null;
    target.mTvWebsiteName = null;
    target.mBtnConfirm = null;

    ((TextView) view2131297403).removeTextChangedListener(view2131297403TextWatcher);
    view2131297403TextWatcher = null;
    view2131297403 = null;
    // Detaches the click listeners from the views kept above, so later clicks no longer reach the
    // dialog.
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
  }
}
