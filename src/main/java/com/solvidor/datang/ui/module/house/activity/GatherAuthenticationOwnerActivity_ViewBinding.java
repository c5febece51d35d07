/*
 * Attaches the six @BindView fields and three @OnClick targets declared by
 * GatherAuthenticationOwnerActivity to views found in the given source. Clickable views are kept
 * in this binding so their listeners can be removed. unbind nulls the activity's fields, detaches
 * the listeners and leaves the binding unusable, so a second call throws.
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

public class GatherAuthenticationOwnerActivity_ViewBinding implements Unbinder {
  private GatherAuthenticationOwnerActivity target;

  private View viewTvBankName;
  private View viewTvAgreement;
  private View viewBtnSure;

  @UiThread
  public GatherAuthenticationOwnerActivity_ViewBinding(GatherAuthenticationOwnerActivity target) {
    // Uses the window's decor view as the search root; the activity must have set its layout
    // first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatherAuthenticationOwnerActivity_ViewBinding(final GatherAuthenticationOwnerActivity target, View source) {
    this.target = target;

    View view;
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIdCard'", EditText.class);
    target.mEditBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'mEditBankNumber'", EditText.class);
    // tv_bank_name serves as both the mTvBankName field and a click target, so one lookup is
    // reused for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'mTvBankName' and method 'onViewClicked'");
    target.mTvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    viewTvBankName = view;
    // All three listeners forward to onViewClicked, which uses the view's id to tell the sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditBankPhone = Utils.findRequiredViewAsType(source, R.id.edit_bank_phone, "field 'mEditBankPhone'", EditText.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    // Only a listener is attached to tv_agreement; the activity has no field for it.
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
    GatherAuthenticationOwnerActivity target = this.target;
    // Because target is cleared right after this check, calling unbind twice fails fast instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mEditIdCard = null;
    target.mEditBankNumber = null;
    target.mTvBankName = null;
    target.mEditBankPhone = null;
    target.mCbAgreement = null;

    // The kept views are needed here because the activity's fields no longer reference
    // tv_agreement or btn_sure.
    viewTvBankName.setOnClickListener(null);
    viewTvBankName = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
