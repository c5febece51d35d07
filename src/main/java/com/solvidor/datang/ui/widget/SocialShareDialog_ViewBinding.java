/*
 * Binds SocialShareDialog's recycler and tip views from a source view, and wires the cancel button
 * to cancelShare through a debouncing click listener. unbind reverses this: it clears the fields,
 * removes the click listener and throws if called a second time.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SocialShareDialog_ViewBinding implements Unbinder {
  private SocialShareDialog target;

  private View btnCancelView;

  @UiThread
  public SocialShareDialog_ViewBinding(SocialShareDialog target) {
    // With no source given, the dialog window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialShareDialog_ViewBinding(final SocialShareDialog target, View source) {
    this.target = target;

    target.mRecyclerSocialPlatform = Utils.findRequiredViewAsType(source, R.id.recycler_social_platform, "field 'mRecyclerSocialPlatform'", RecyclerView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelShare'");
    btnCancelView = view;
    // The debouncing listener drops taps that follow too closely on an accepted one, so rapid taps
    // call cancelShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSocialPlatform = null;
    target.mTvTip = null;

    // The listener is also removed, so a click after unbind cannot reach the cleared target.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
