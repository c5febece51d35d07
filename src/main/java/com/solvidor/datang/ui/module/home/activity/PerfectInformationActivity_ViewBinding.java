/*
 * Looks up each annotated view of a PerfectInformationActivity in its layout, stores it in the
 * activity's fields, and wires the region text and the submit button to the activity's click
 * handlers. The constructor does all the binding. unbind undoes it by clearing the fields and both
 * listeners. The activity and the two clickable views are kept only so that unbind can reach them.
 */
package com.solvidor.datang.ui.module.home.activity;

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

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  private PerfectInformationActivity target;

  /**
   * Kept only so unbind can detach the listener of the region selector.
   */
  private View view2131302674;

  /**
   * Kept only so unbind can detach the listener of the submit button.
   */
  private View view2131296778;

  @UiThread
  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    // Searches under the window's decor view, so it finds the views only after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", EditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    target.mEditSocialName = Utils.findRequiredViewAsType(source, R.id.edit_social_name, "field 'mEditSocialName'", EditText.class);
    // Fetched as a plain View first, so the same instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_select_sevice_region, "field 'mTvSelectSeviceRegion' and method 'onViewClicked'");
    target.mTvSelectSeviceRegion = Utils.castView(view, R.id.tv_select_sevice_region, "field 'mTvSelectSeviceRegion'", TextView.class);
    view2131302674 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not reach the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'mEditCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickBtnSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInformationActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditUserName = null;
    target.mRbtnMan = null;
    target.mRbtnWoman = null;
    target.mEditSocialName = null;
    target.mTvSelectSeviceRegion = null;
    target.mEditCompanyName = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, so the views
    // no longer reference it.
    view2131302674.setOnClickListener(null);
    view2131302674 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
