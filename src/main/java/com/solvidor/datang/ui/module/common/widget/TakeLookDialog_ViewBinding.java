/*
 * Attaches debounced click listeners to the three TakeLookDialog buttons, each calling the
 * matching handler, and keeps the views so unbind can detach them. Views are found under the
 * dialog's decor view unless another root is given.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TakeLookDialog_ViewBinding implements Unbinder {
  private TakeLookDialog target;

  /**
   * Held only so unbind can remove the listener; set to null afterwards.
   */
  private View view2131296599;
  private View view2131296711;
  private View view2131296782;

  @UiThread
  public TakeLookDialog_ViewBinding(TakeLookDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeLookDialog_ViewBinding(final TakeLookDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the button is missing from the root, and the method name is used in the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_camera, "method 'onCameraModeSelected'");
    view2131296599 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a double tap emits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraModeSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo_album, "method 'onAlbumModeSelected'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumModeSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_look, "method 'onTakeLookSelected'");
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeLookSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws; on the first call the views are still released after target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
  }
}
