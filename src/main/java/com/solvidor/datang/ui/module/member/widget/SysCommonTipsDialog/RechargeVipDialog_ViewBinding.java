/*
 * Connects the dialog to its layout: the title, message and image view become fields, and the
 * confirm and cancel buttons each become a field with a click handler. The one-argument
 * constructor searches the dialog window's decor view, so setContentView must have run first. Any
 * missing id or wrong view type throws with the field or method named in the message, and unbind
 * reverses the work once.
 */
package com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RechargeVipDialog_ViewBinding implements Unbinder {
  private RechargeVipDialog target;

  /**
   * Holds the confirm button so that unbind can remove its listener.
   */
  private View view2131301518;

  private View view2131302143;

  @UiThread
  public RechargeVipDialog_ViewBinding(RechargeVipDialog target) {
    // The decor view contains the inflated layout, so every required id can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeVipDialog_ViewBinding(final RechargeVipDialog target, View source) {
    this.target = target;

    View view;
    target.mTvVerfifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerfifyRealnameContent'", TextView.class);
    target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
    target.mImgAlert = Utils.findRequiredViewAsType(source, R.id.img_alert, "field 'mImgAlert'", ImageView.class);
    // The view is found once, stored as a field, then checked for type with castView. It also
    // becomes the source for clickGotoCertification.
    view = Utils.findRequiredView(source, R.id.tv_goto_certification, "field 'mTvGotoCertification' and method 'clickGotoCertification'");
    target.mTvGotoCertification = Utils.castView(view, R.id.tv_goto_certification, "field 'mTvGotoCertification'", TextView.class);
    view2131301518 = view;
    // The debouncing listener drops a repeat tap that comes before clicks are re-enabled on the
    // main thread, so one double tap opens the web page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGotoCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_certification, "field 'mTvNoCertification' and method 'clickNoCertification'");
    target.mTvNoCertification = Utils.castView(view, R.id.tv_no_certification, "field 'mTvNoCertification'", TextView.class);
    view2131302143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoCertification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeVipDialog target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerfifyRealnameContent = null;
    target.mTvVerifyRealnameTitle = null;
    target.mImgAlert = null;
    // After these assignments the dialog's setters would hit null fields, so unbind should come
    // only once the dialog is finished with.
    target.mTvGotoCertification = null;
    target.mTvNoCertification = null;

    // Detaching the listeners prevents a later tap from calling into the unbound dialog.
    view2131301518.setOnClickListener(null);
    view2131301518 = null;
    view2131302143.setOnClickListener(null);
    view2131302143 = null;
  }
}
