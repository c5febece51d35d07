/*
 * ButterKnife binding for ZalentWebActivity. It looks up the web view and the close label inside a
 * root view, assigns them to the activity and routes clicks on the label to onViewClicked. unbind
 * undoes all of this and may be called only once.
 */
package com.solvidor.datang.ui.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;

public class ZalentWebActivity_ViewBinding implements Unbinder {
  private ZalentWebActivity target;

  private View tvCloseView;

  @UiThread
  public ZalentWebActivity_ViewBinding(ZalentWebActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZalentWebActivity_ViewBinding(final ZalentWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout without these ids fails here at bind time.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_zalent, "field 'mWebView'", CustomWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    // The raw view is kept so unbind can detach the listener after the activity field is nulled.
    tvCloseView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZalentWebActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTvClose = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
