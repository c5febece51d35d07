/*
 * Binds the activity's loading-background image view when constructed and clears that reference on
 * unbind.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SmallStoreDetailActivity_ViewBinding implements Unbinder {
  private SmallStoreDetailActivity target;

  @UiThread
  public SmallStoreDetailActivity_ViewBinding(SmallStoreDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the view is found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallStoreDetailActivity_ViewBinding(SmallStoreDetailActivity target, View source) {
    this.target = target;

    // Throws at once if the id is absent from the layout or the view is not an ImageView.
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreDetailActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLoadingBg = null;
  }
}
