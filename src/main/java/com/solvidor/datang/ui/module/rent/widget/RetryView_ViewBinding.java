/*
 * Connects a RetryView's annotated fields to the views of its inflated layout and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has a different type, so
 * the layout and the field declarations must stay in step.
 */
package com.solvidor.datang.ui.module.rent.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RetryView_ViewBinding implements Unbinder {
  private RetryView target;

  @UiThread
  public RetryView_ViewBinding(RetryView target) {
    // A RetryView is itself a View, so it serves as the root that is searched for the bound ids.
    this(target, target);
  }

  @UiThread
  public RetryView_ViewBinding(RetryView target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mTxtMessage'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mLayoutFailed = Utils.findRequiredViewAsType(source, R.id.layout_failed, "field 'mLayoutFailed'", LinearLayout.class);
    target.mTvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetryView target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view references that the RetryView held.
    target.mTvContent = null;
    target.mProgressBar = null;
    target.mTxtMessage = null;
    target.mLayoutLoading = null;
    target.mLayoutFailed = null;
    target.mTvRetry = null;
  }
}
