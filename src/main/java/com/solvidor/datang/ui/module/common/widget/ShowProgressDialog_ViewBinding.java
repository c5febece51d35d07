/*
 * Looks up the seven views that ShowProgressDialog uses by id and stores them in its fields, then
 * clears those fields again on unbind. The constructor searches the dialog window's decor view
 * unless another root view is passed in, and unbind may run only once for each binding.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ShowProgressDialog_ViewBinding implements Unbinder {
  private ShowProgressDialog target;

  @UiThread
  public ShowProgressDialog_ViewBinding(ShowProgressDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowProgressDialog_ViewBinding(ShowProgressDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in that error.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mProgressDownload = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'mProgressDownload'", ProgressBar.class);
    target.mViewW = Utils.findRequiredView(source, R.id.view_w, "field 'mViewW'");
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mViewH = Utils.findRequiredView(source, R.id.view_h, "field 'mViewH'");
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLinearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'mLinearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept because this.target is set to null before the fields are cleared
    // through it.
    ShowProgressDialog target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mProgressDownload = null;
    target.mViewW = null;
    target.mTvCancel = null;
    target.mViewH = null;
    target.mTvConfirm = null;
    target.mLinearBtn = null;
  }
}
