/*
 * Binds the Client activity's input fields from an inflated layout and sends clicks on the
 * bank-name text, the agreement text and the confirm button to its onViewClicked. The constructor
 * looks up each required view by id and casts it to the field's type. It keeps the three clickable
 * views in fields of its own, so unbind can detach their listeners later. unbind then clears the
 * activity's fields and those listeners, and may run only once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class GatherAuthenticationClientActivity_ViewBinding implements Unbinder {
  private GatherAuthenticationClientActivity target;

  private View viewTvBankName;
  private View viewTvAgreement;
  private View viewBtnSure;

  @UiThread
  public GatherAuthenticationClientActivity_ViewBinding(GatherAuthenticationClientActivity target) {
    // This form searches the window's decor view, so it only works after the activity has set its
    // content view; otherwise a required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatherAuthenticationClientActivity_ViewBinding(final GatherAuthenticationClientActivity target, View source) {
    this.target = target;

    View view;
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIdCard'", EditText.class);
    target.mEditBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'mEditBankNumber'", EditText.class);
    // tv_bank_name is both a bound field and a click target, so it is looked up once as a plain
    // View, cast for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'mTvBankName' and method 'onViewClicked'");
    target.mTvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    viewTvBankName = view;
    // Each listener captures the final target, which is why unbind must clear the listeners as
    // well as the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditBankPhone = Utils.findRequiredViewAsType(source, R.id.edit_bank_phone, "field 'mEditBankPhone'", EditText.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    // tv_agreement gets no field, only a listener, so the description string passed for error
    // messages names just the method.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GatherAuthenticationClientActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mEditIdCard = null;
    target.mEditBankNumber = null;
    target.mTvBankName = null;
    target.mEditBankPhone = null;
    target.mCbAgreement = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity; the kept
    // views are then nulled too.
    viewTvBankName.setOnClickListener(null);
    viewTvBankName = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
