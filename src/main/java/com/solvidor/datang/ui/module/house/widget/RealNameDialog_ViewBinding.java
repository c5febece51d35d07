/*
 * Connects RealNameDialog's bound fields to views found in its window and routes the confirm and
 * cancel clicks to onConfirm and cancel. A missing or wrongly typed view makes construction fail
 * at once. unbind clears the fields, detaches both listeners and may be called only once.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CEndNamePlaceholderTextView;

public class RealNameDialog_ViewBinding implements Unbinder {
  private RealNameDialog target;

  private View view2131301518;

  private View view2131302143;

  @UiThread
  public RealNameDialog_ViewBinding(RealNameDialog target) {
    // Searches the dialog's decor view, so the content view must already be set; the dialog's
    // constructor sets it before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameDialog_ViewBinding(final RealNameDialog target, View source) {
    this.target = target;

    View view;
    target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
    target.mTvVerifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerifyRealnameContent'", CEndNamePlaceholderTextView.class);
    // Looked up once for both the field and the click method; the view is kept so that unbind can
    // later detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_goto_certification, "field 'mTvGotoCertification' and method 'onConfirm'");
    target.mTvGotoCertification = Utils.castView(view, R.id.tv_goto_certification, "field 'mTvGotoCertification'", TextView.class);
    view2131301518 = view;
    // The debouncing listener drops a further click that arrives before the main thread has run
    // again, so a quick double tap emits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_certification, "field 'mTvNoCertification' and method 'cancel'");
    target.mTvNoCertification = Utils.castView(view, R.id.tv_no_certification, "field 'mTvNoCertification'", TextView.class);
    view2131302143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerifyRealnameTitle = null;
    target.mTvVerifyRealnameContent = null;
    target.mTvGotoCertification = null;
    target.mTvNoCertification = null;
    target.mImgHead = null;

    // Removing the listeners means the views no longer hold a reference to the dialog after
    // unbinding.
    view2131301518.setOnClickListener(null);
    view2131301518 = null;
    view2131302143.setOnClickListener(null);
    view2131302143 = null;
  }
}
