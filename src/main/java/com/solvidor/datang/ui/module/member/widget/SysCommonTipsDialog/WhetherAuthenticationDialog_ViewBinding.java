/*
 * Binds a dialog's title, content text, alert image and two action views from a root view into the
 * dialog's fields, using Butter Knife's lookups. The constructor finds each view by id and fails
 * at once if one is missing or of the wrong type. It then wires the go-to-certification and
 * no-certification views to their click methods through debouncing listeners. Calling unbind
 * clears every field and detaches both listeners, and it may run only once per binding.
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

public class WhetherAuthenticationDialog_ViewBinding implements Unbinder {
  private WhetherAuthenticationDialog target;

  /**
   * Keeps the go-to-certification view so unbind can detach its listener; the field below does the
   * same for the no-certification view.
   */
  private View view2131301518;

  private View view2131302143;

  @UiThread
  public WhetherAuthenticationDialog_ViewBinding(WhetherAuthenticationDialog target) {
    // Uses the dialog window's decor view as the root that every id lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhetherAuthenticationDialog_ViewBinding(WhetherAuthenticationDialog target, View source) {
    this.target = target;

    View view;
    target.mTvVerfifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerfifyRealnameContent'", TextView.class);
    target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
    target.mImgAlert = Utils.findRequiredViewAsType(source, R.id.img_alert, "field 'mImgAlert'", ImageView.class);
    // One lookup serves both the field and the click method; findRequiredView throws if the id is
    // absent, and castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_goto_certification, "field 'mTvGotoCertification' and method 'clickGotoCertification'");
    target.mTvGotoCertification = Utils.castView(view, R.id.tv_goto_certification, "field 'mTvGotoCertification'", TextView.class);
    view2131301518 = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so clickGotoCertification is not run twice by one double tap.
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
    WhetherAuthenticationDialog target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerfifyRealnameContent = null;
    target.mTvVerifyRealnameTitle = null;
    target.mImgAlert = null;
    target.mTvGotoCertification = null;
    target.mTvNoCertification = null;

    // Removing the listeners matters because each anonymous listener refers to the dialog, which
    // would keep it reachable while the views live on.
    view2131301518.setOnClickListener(null);
    view2131301518 = null;
    view2131302143.setOnClickListener(null);
    view2131302143 = null;
  }
}
