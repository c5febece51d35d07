/*
 * Binds the activity's back arrow, toolbar container and close text to their layout views and
 * wires the two clickable views to onBackClick and onCloseClick. The constructor must run before
 * those fields are used, and unbind reverses it once.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WebFullTransparentActivity_ViewBinding implements Unbinder {
  private WebFullTransparentActivity target;

  private View viewImgBack;

  private View viewTvClose;

  @UiThread
  public WebFullTransparentActivity_ViewBinding(WebFullTransparentActivity target) {
    // Searches the whole window's decor view, so the ids must exist somewhere in the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebFullTransparentActivity_ViewBinding(final WebFullTransparentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView, so a layout change breaks binding immediately rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onBackClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener ignores repeat clicks that arrive before its reset, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mToolBarNormal = Utils.findRequiredView(source, R.id.toolar_normal, "field 'mToolBarNormal'");
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onCloseClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFullTransparentActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mToolBarNormal = null;
    target.mTvClose = null;

    // Removes the listeners so the views no longer hold references to the activity through them.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
  }
}
