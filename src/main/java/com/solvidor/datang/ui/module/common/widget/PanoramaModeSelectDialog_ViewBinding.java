/*
 * Attaches debounced click listeners to the two mode buttons of PanoramaModeSelectDialog, each
 * calling the matching selection method; no fields of the dialog are assigned. The button
 * references are kept only so that unbind can remove those listeners.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PanoramaModeSelectDialog_ViewBinding implements Unbinder {
  private PanoramaModeSelectDialog target;

  private View albumModeView;

  private View shootModeView;

  @UiThread
  public PanoramaModeSelectDialog_ViewBinding(PanoramaModeSelectDialog target) {
    // The decor view is the search root, so the dialog's content must already be set when binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaModeSelectDialog_ViewBinding(final PanoramaModeSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this button id.
    view = Utils.findRequiredView(source, R.id.btn_panorama_album, "method 'onAlbumModeSelected'");
    albumModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumModeSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_panorama_shoot, "method 'onShootModeSelected'");
    shootModeView = view;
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
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    albumModeView.setOnClickListener(null);
    albumModeView = null;
    shootModeView.setOnClickListener(null);
    shootModeView = null;
  }
}
