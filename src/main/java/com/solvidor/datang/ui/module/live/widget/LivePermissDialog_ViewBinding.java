/*
 * Connects LivePermissDialog's six view fields to its views and wires the close icon to close();
 * unbind undoes both. The one-argument constructor, which ButterKnife.bind(this) uses for a
 * dialog, searches the dialog window's decor view, so the content view must already be set.
 */
package com.solvidor.datang.ui.module.live.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LivePermissDialog_ViewBinding implements Unbinder {
  private LivePermissDialog target;

  private View imgCloseView;

  @UiThread
  public LivePermissDialog_ViewBinding(LivePermissDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePermissDialog_ViewBinding(final LivePermissDialog target, View source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click target, so it is found once, cast separately, and
    // kept in imgCloseView for unbind.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'close'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a rapid double tap calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mLinearCamera = Utils.findRequiredViewAsType(source, R.id.linear_camera, "field 'mLinearCamera'", LinearLayout.class);
    target.mLinearVoice = Utils.findRequiredViewAsType(source, R.id.linear_voice, "field 'mLinearVoice'", LinearLayout.class);
    target.mLinearOpenPermiss = Utils.findRequiredViewAsType(source, R.id.linear_open_permiss, "field 'mLinearOpenPermiss'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePermissDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgClose = null;
    target.mTvTitle = null;
    target.mTvSubject = null;
    target.mLinearCamera = null;
    target.mLinearVoice = null;
    target.mLinearOpenPermiss = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
