/*
 * Connects RegisteredActivity to its layout. The constructor looks up each annotated view, stores
 * it in the activity's field, and attaches listeners that forward text changes and debounced
 * clicks to the activity's handler methods. Each view and text watcher is also kept here, so
 * unbind can detach exactly those listeners and null the activity's view fields. A binding can be
 * unbound only once; a second call throws.
 */
package com.solvidor.datang.ui.module.member.activity;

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

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null marks the binding as cleared.
   */
  private RegisteredActivity target;

  /**
   * The view fields keep references for unbind; each TextWatcher field holds the same instance
   * that was added, because removeTextChangedListener needs that instance.
   */
  private View view2131297329;

  private TextWatcher view2131297329TextWatcher;

  private View view2131297371;

  private TextWatcher view2131297371TextWatcher;

  private View view2131297156;

  private TextWatcher view2131297156TextWatcher;

  private View view2131301496;

  private View view2131296692;

  private View view2131301055;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so every id
    // looked up below must exist.
    view = Utils.findRequiredView(source, R.id.edit_phone_number, "field 'mEditPhoneNumber' and method 'phoneEditWatcher'");
    target.mEditPhoneNumber = Utils.castView(view, R.id.edit_phone_number, "field 'mEditPhoneNumber'", EditText.class);
    view2131297329 = view;
    view2131297329TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is forwarded; the before and after callbacks are empty because no
        // handler is bound to them.
        target.phoneEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297329TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_set_password, "field 'mEditSetPassword' and method 'passwdEditWatcher'");
    target.mEditSetPassword = Utils.castView(view, R.id.edit_set_password, "field 'mEditSetPassword'", EditText.class);
    view2131297371 = view;
    view2131297371TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.passwdEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297371TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_check_code, "field 'mEditCheckCode' and method 'authCodeEditWatcher'");
    target.mEditCheckCode = Utils.castView(view, R.id.edit_check_code, "field 'mEditCheckCode'", EditText.class);
    view2131297156 = view;
    view2131297156TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.authCodeEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297156TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_check_code, "field 'mTvGetCheckCode' and method 'clickGetCheckCode'");
    target.mTvGetCheckCode = Utils.castView(view, R.id.tv_get_check_code, "field 'mTvGetCheckCode'", TextView.class);
    view2131301496 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick, so the presenter is not
    // called twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetCheckCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'clickBtnNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnNext();
      }
    });
    // This view has no field in the activity, so it is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_close_registered, "method 'clickCloseRegistered'");
    view2131301055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseRegistered();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    // A second unbind throws instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields is what makes showGetCheckCodeStatus skip its update
    // after unbinding.
    target.mEditPhoneNumber = null;
    target.mEditSetPassword = null;
    target.mEditCheckCode = null;
    target.mTvGetCheckCode = null;
    target.mBtnNext = null;

    ((TextView) view2131297329).removeTextChangedListener(view2131297329TextWatcher);
    view2131297329TextWatcher = null;
    view2131297329 = null;
    ((TextView) view2131297371).removeTextChangedListener(view2131297371TextWatcher);
    view2131297371TextWatcher = null;
    view2131297371 = null;
    ((TextView) view2131297156).removeTextChangedListener(view2131297156TextWatcher);
    view2131297156TextWatcher = null;
    view2131297156 = null;

    // Click listeners are removed by setting null, since no separate reference to them was kept.
    view2131301496.setOnClickListener(null);
    view2131301496 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131301055.setOnClickListener(null);
    view2131301055 = null;
  }
}
