/*
 * Connects CustScanSureLookActivity to its layout: the constructor puts the QR code ImageView into
 * mIvQrcode and sends taps on tv_share to onShareClick. Both ids are required, so a missing view
 * throws at once. unbind clears the field and the listener, and a second call throws.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustScanSureLookActivity_ViewBinding implements Unbinder {
  private CustScanSureLookActivity target;

  /**
   * Kept only so unbind can remove the share button's listener; the activity has no field for this
   * view.
   */
  private View view2131302714;

  @UiThread
  public CustScanSureLookActivity_ViewBinding(CustScanSureLookActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustScanSureLookActivity_ViewBinding(final CustScanSureLookActivity target,
      View source) {
    this.target = target;

    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    View view;
    // tv_share is bound for its click only; onShareClick takes no arguments, so the clicked view
    // is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClick'");
    view2131302714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustScanSureLookActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrcode = null;

    // Detaching the listener removes the view's reference back to the activity.
    view2131302714.setOnClickListener(null);
    view2131302714 = null;
  }
}
