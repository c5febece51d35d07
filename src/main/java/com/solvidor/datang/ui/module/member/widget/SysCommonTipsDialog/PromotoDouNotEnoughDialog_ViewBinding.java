/*
 * Connects the dialog to its layout: two text views become fields, and the confirm and cancel
 * buttons each become a field and also get a click handler. The close icon gets only a click
 * handler. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. A lookup throws if its id is missing or the view has the wrong type, and unbind
 * undoes everything, failing if it is called a second time.
 */
package com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PromotoDouNotEnoughDialog_ViewBinding implements Unbinder {
  private PromotoDouNotEnoughDialog target;

  /**
   * Holds the confirm button so that unbind can remove its listener.
   */
  private View view2131301518;

  private View view2131302143;

  private View view2131297832;

  @UiThread
  public PromotoDouNotEnoughDialog_ViewBinding(PromotoDouNotEnoughDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotoDouNotEnoughDialog_ViewBinding(final PromotoDouNotEnoughDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTvVerfifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerfifyRealnameContent'", TextView.class);
    target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
    // The same view serves as a field and as a click source, so it is found once and then checked
    // for type by castView. A non-TextView there throws with the field name in the message.
    view = Utils.findRequiredView(source, R.id.tv_goto_certification, "field 'mTvGotoCertification' and method 'clickGotoCertification'");
    target.mTvGotoCertification = Utils.castView(view, R.id.tv_goto_certification, "field 'mTvGotoCertification'", TextView.class);
    view2131301518 = view;
    // The debouncing listener ignores a repeat tap that comes before clicks are re-enabled on the
    // main thread, so the subject emits once for a quick double tap.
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
    // The close icon is looked up only to attach closeDialog, and no field keeps it on the dialog.
    view = Utils.findRequiredView(source, R.id.igv_close, "method 'closeDialog'");
    view2131297832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotoDouNotEnoughDialog target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerfifyRealnameContent = null;
    target.mTvVerifyRealnameTitle = null;
    // The button fields are cleared together with the text fields, so the setters must not be
    // called after unbind.
    target.mTvGotoCertification = null;
    target.mTvNoCertification = null;

    // Every stored clickable view loses its listener, so a tap after unbind cannot reach the
    // cleared dialog.
    view2131301518.setOnClickListener(null);
    view2131301518 = null;
    view2131302143.setOnClickListener(null);
    view2131302143 = null;
    view2131297832.setOnClickListener(null);
    view2131297832 = null;
  }
}
