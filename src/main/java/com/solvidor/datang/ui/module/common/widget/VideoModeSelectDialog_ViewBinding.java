/*
 * Wires debounced click listeners on the two VideoModeSelectDialog buttons to onAlbumModeSelected
 * and onShootModeSelected. It keeps the views so unbind can detach the listeners. The search root
 * defaults to the dialog window's decor view.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class VideoModeSelectDialog_ViewBinding implements Unbinder {
  private VideoModeSelectDialog target;

  /**
   * Kept only for unbind, which clears the listener and then the reference.
   */
  private View view2131296796;
  private View view2131296797;

  @UiThread
  public VideoModeSelectDialog_ViewBinding(VideoModeSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoModeSelectDialog_ViewBinding(final VideoModeSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the button is not under the root, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.btn_video_album, "method 'onAlbumModeSelected'");
    view2131296796 = view;
    // Debouncing ignores a repeat click that arrives before the main thread re-enables clicks, so
    // a fast double tap emits one VideoMode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumModeSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_shoot, "method 'onShootModeSelected'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShootModeSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws; after the first call these buttons no longer run the dialog's
    // handlers.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
  }
}
