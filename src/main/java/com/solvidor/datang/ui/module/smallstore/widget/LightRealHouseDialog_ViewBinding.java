/*
 * Connects LightRealHouseDialog's two click handlers to their buttons found under a root view,
 * using debounced listeners. It keeps the button references so that unbind can remove the
 * listeners later.
 */
package com.solvidor.datang.ui.module.smallstore.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LightRealHouseDialog_ViewBinding implements Unbinder {
  private LightRealHouseDialog target;

  private View goLightHouseView;
  private View cancelLightView;

  @UiThread
  public LightRealHouseDialog_ViewBinding(LightRealHouseDialog target) {
    // The decor view is only usable as root after the dialog has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightRealHouseDialog_ViewBinding(final LightRealHouseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_light_house, "method 'giveUpOffer'");
    goLightHouseView = view;
    // Debouncing drops clicks that come before the listener re-enables, so the detail activity is
    // not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveUpOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_light, "method 'repetitionOffer'");
    cancelLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repetitionOffer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LightRealHouseDialog target = this.target;
    // Unbinding twice throws because target is cleared on the first call; afterwards both buttons
    // have no click listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    goLightHouseView.setOnClickListener(null);
    goLightHouseView = null;
    cancelLightView.setOnClickListener(null);
    cancelLightView = null;
  }
}
