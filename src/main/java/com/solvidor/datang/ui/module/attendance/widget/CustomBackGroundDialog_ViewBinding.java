/*
 * Binds CustomBackGroundDialog's four annotated views from its decor view and routes the close
 * button's clicks to closeDialog; unbind clears these references and the listener.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomBackGroundDialog_ViewBinding implements Unbinder {
  private CustomBackGroundDialog target;

  private View btnCloseView;

  @UiThread
  public CustomBackGroundDialog_ViewBinding(CustomBackGroundDialog target) {
    // This searches the decor view, so it must run after setContentView, as the dialog's onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomBackGroundDialog_ViewBinding(final CustomBackGroundDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so layout mismatches
    // fail when the dialog first opens.
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'mImageBackground'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvInspirationalHint = Utils.findRequiredViewAsType(source, R.id.tv_inspirational_hint, "field 'mTvInspirationalHint'", TextView.class);
    target.mTvInspirationalText = Utils.findRequiredViewAsType(source, R.id.tv_inspirational_text, "field 'mTvInspirationalText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeDialog'");
    btnCloseView = view;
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
    CustomBackGroundDialog target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBackground = null;
    target.mTvTime = null;
    target.mTvInspirationalHint = null;
    target.mTvInspirationalText = null;

    // Clearing the listener drops the anonymous class that holds the dialog.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
