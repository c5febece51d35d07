/*
 * Wires CooperationAwardDialog's annotated fields and click methods to views found by id, and
 * tears that wiring down again. Building it from the dialog alone searches the dialog window's
 * decor view, and each required lookup fails with an exception if the id is absent or the view has
 * the wrong type. The two clickable views are kept in fields so unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CooperationAwardDialog_ViewBinding implements Unbinder {
  private CooperationAwardDialog target;

  /**
   * Holds the tv_no_certification view so unbind can remove its click listener.
   */
  private View view2131302143;

  private View view2131298000;

  @UiThread
  public CooperationAwardDialog_ViewBinding(CooperationAwardDialog target) {
    // The decor view contains the content view, so the dialog's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationAwardDialog_ViewBinding(final CooperationAwardDialog target, View source) {
    this.target = target;

    target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
    target.mTvVerfifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerfifyRealnameContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_certification, "field 'mTvNoCertificaion' and method 'clickNoCertification'");
    target.mTvNoCertificaion = Utils.castView(view, R.id.tv_no_certification, "field 'mTvNoCertificaion'", TextView.class);
    view2131302143 = view;
    // The debouncing listener ignores a repeat click that arrives before it re-arms, so a quick
    // double tap calls clickNoCertification once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clsoe, "field 'mImgClose' and method 'close'");
    target.mImgClose = Utils.castView(view, R.id.img_clsoe, "field 'mImgClose'", ImageView.class);
    view2131298000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // This view gets no listener here, and its click handling comes only from setOkText.
    target.mTvGotoCertification = Utils.findRequiredViewAsType(source, R.id.tv_goto_certification, "field 'mTvGotoCertification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationAwardDialog target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerifyRealnameTitle = null;
    target.mTvVerfifyRealnameContent = null;
    target.mTvNoCertificaion = null;
    target.mImgClose = null;
    target.mTvGotoCertification = null;

    // Clearing the listeners stops the views from holding references back to the dialog.
    view2131302143.setOnClickListener(null);
    view2131302143 = null;
    view2131298000.setOnClickListener(null);
    view2131298000 = null;
  }
}
