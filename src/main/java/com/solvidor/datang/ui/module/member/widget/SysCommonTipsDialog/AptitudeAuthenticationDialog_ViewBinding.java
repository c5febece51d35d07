/*
 * Connects the dialog's view fields and click handlers to its layout, and can undo that
 * connection. The one-argument constructor searches the dialog window's decor view, so the layout
 * must be set before binding. Each lookup throws if its id is missing or has the wrong type, and
 * the message names the field or method involved. unbind clears the fields and listeners and may
 * be called only once.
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

public class AptitudeAuthenticationDialog_ViewBinding implements Unbinder {
  private AptitudeAuthenticationDialog target;

  /**
   * Holds the goto button so that unbind can remove its listener.
   */
  private View view2131301518;

  private View view2131302143;

  @UiThread
  public AptitudeAuthenticationDialog_ViewBinding(AptitudeAuthenticationDialog target) {
    // Uses the window's decor view as the root, which reaches every view that setContentView
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AptitudeAuthenticationDialog_ViewBinding(final AptitudeAuthenticationDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTvVerfifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerfifyRealnameContent'", TextView.class);
    target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
    target.mImgAlert = Utils.findRequiredViewAsType(source, R.id.img_alert, "field 'mImgAlert'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_certification, "method 'clickGotoCertification'");
    view2131301518 = view;
    // The debouncing listener drops a second tap that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap starts the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGotoCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_certification, "method 'clickNoCertification'");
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
    AptitudeAuthenticationDialog target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerfifyRealnameContent = null;
    target.mTvVerifyRealnameTitle = null;
    target.mImgAlert = null;

    // Removing the listeners stops a later tap from calling into a dialog whose fields are now
    // null.
    view2131301518.setOnClickListener(null);
    view2131301518 = null;
    view2131302143.setOnClickListener(null);
    view2131302143 = null;
  }
}
