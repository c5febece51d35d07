/*
 * Attaches ConfirmVerifyDialog's click handlers. The two buttons are found by id, and their clicks
 * are forwarded to messageClick and faceClick through debouncing listeners. Only listeners are
 * set, not dialog fields, and the button views are kept so unbind can detach them.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ConfirmVerifyDialog_ViewBinding implements Unbinder {
  private ConfirmVerifyDialog target;

  private View view2131296682;

  private View view2131296645;

  /**
   * Searches the decor view of the dialog's window, so the dialog's content must already be set
   * when this runs.
   */
  @UiThread
  public ConfirmVerifyDialog_ViewBinding(ConfirmVerifyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmVerifyDialog_ViewBinding(final ConfirmVerifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_msg, "method 'messageClick'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face, "method 'faceClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing both listeners stops later button taps from reaching the unbound dialog.
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
