/*
 * Hooks the guide dialog's OK image to onClickOk and detaches that listener on unbind; no view is
 * stored in a field of the dialog.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SharePosterGuideDialog_ViewBinding implements Unbinder {
  private SharePosterGuideDialog target;

  private View view2131298139;

  @UiThread
  public SharePosterGuideDialog_ViewBinding(SharePosterGuideDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePosterGuideDialog_ViewBinding(final SharePosterGuideDialog target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks the OK image.
    view = Utils.findRequiredView(source, R.id.img_ok, "method 'onClickOk'");
    view2131298139 = view;
    // Debouncing drops a repeat click that arrives before the main thread has run again, so one
    // tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePosterGuideDialog target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131298139.setOnClickListener(null);
    view2131298139 = null;
  }
}
