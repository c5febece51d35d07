/*
 * Connects RegisteredNextActivity's view fields to views in its layout and wires their clicks.
 * Each view is looked up by id under a root view, cast to the field's type and stored on the
 * activity. The city and service-region views both forward clicks to onViewClicked, and the submit
 * button calls clickBtnSubmit. Those three views are also kept here so that unbind can detach
 * their listeners after it clears the activity's fields.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RegisteredNextActivity_ViewBinding implements Unbinder {
  private RegisteredNextActivity target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View selectCityView;

  private View selectSeviceRegionView;

  private View submitView;

  @UiThread
  public RegisteredNextActivity_ViewBinding(RegisteredNextActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredNextActivity_ViewBinding(final RegisteredNextActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field when the id is missing under source or the view is of
    // another type, so a layout change shows up at bind time.
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", EditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    target.mEditSocialName = Utils.findRequiredViewAsType(source, R.id.edit_social_name, "field 'mEditSocialName'", EditText.class);
    // Found as a plain View and cast afterwards because the same reference also receives the
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'mTvSelectCity' and method 'onViewClicked'");
    target.mTvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'mTvSelectCity'", TextView.class);
    selectCityView = view;
    // The debouncing listener ignores clicks that come too soon after the previous one; the
    // clicked view is passed on so onViewClicked can tell the city view from the region view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_sevice_region, "field 'mTvSelectSeviceRegion' and method 'onViewClicked'");
    target.mTvSelectSeviceRegion = Utils.castView(view, R.id.tv_select_sevice_region, "field 'mTvSelectSeviceRegion'", TextView.class);
    selectSeviceRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'mEditCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickBtnSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other two handlers, the clicked view is not passed on.
        target.clickBtnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredNextActivity target = this.target;
    // A second unbind throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditUserName = null;
    target.mRbtnMan = null;
    target.mRbtnWoman = null;
    target.mEditSocialName = null;
    target.mTvSelectCity = null;
    target.mTvSelectSeviceRegion = null;
    target.mEditCompanyName = null;
    target.mBtnSubmit = null;

    // The anonymous listeners hold a reference to the activity, so they are detached here as well
    // as the fields being cleared.
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    selectSeviceRegionView.setOnClickListener(null);
    selectSeviceRegionView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
