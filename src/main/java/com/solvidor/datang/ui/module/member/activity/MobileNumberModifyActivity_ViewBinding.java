/*
 * Wires MobileNumberModifyActivity's views with ButterKnife. It looks up the five annotated views
 * by id and stores them in the activity's fields. It also attaches debounced click listeners that
 * call clickSendVerifyCode and clickSubmitModifyMobileNumber. unbind reverses all of this exactly
 * once, clearing the fields and detaching both listeners.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MobileNumberModifyActivity_ViewBinding implements Unbinder {
  private MobileNumberModifyActivity target;

  private View viewSendVerifyCode;

  private View viewSubmitModifyMobileNumber;

  @UiThread
  public MobileNumberModifyActivity_ViewBinding(MobileNumberModifyActivity target) {
    // Uses the window's decor view as the search root. It therefore only finds the views after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileNumberModifyActivity_ViewBinding(final MobileNumberModifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not an EditText. The quoted field
    // name appears in the error message.
    target.mEditMobileNumber = Utils.findRequiredViewAsType(source, R.id.edit_mobile_number, "field 'mEditMobileNumber'", EditText.class);
    target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
    // The send label is both a bound field and a click target. The raw view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'mTvSendVerifyCode' and method 'clickSendVerifyCode'");
    target.mTvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'mTvSendVerifyCode'", TextView.class);
    viewSendVerifyCode = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before forwarding the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit_modify_mobile_number, "field 'mButtonSubmitMobileNumber' and method 'clickSubmitModifyMobileNumber'");
    target.mButtonSubmitMobileNumber = Utils.castView(view, R.id.button_submit_modify_mobile_number, "field 'mButtonSubmitMobileNumber'", Button.class);
    viewSubmitModifyMobileNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmitModifyMobileNumber();
      }
    });
    target.mTvShowUserPromptMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_user_prompt_message, "field 'mTvShowUserPromptMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileNumberModifyActivity target = this.target;
    // A second unbind throws. Clearing target first is what makes later calls detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditMobileNumber = null;
    target.mEditVerifyCode = null;
    target.mTvSendVerifyCode = null;
    target.mButtonSubmitMobileNumber = null;
    target.mTvShowUserPromptMessage = null;

    // The anonymous listeners capture the activity. Removing them stops the views from holding the
    // activity after unbind.
    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;
    viewSubmitModifyMobileNumber.setOnClickListener(null);
    viewSubmitModifyMobileNumber = null;
  }
}
