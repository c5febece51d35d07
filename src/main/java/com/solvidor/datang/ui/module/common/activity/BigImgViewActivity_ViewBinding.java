/*
 * Binds BigImgViewActivity's single photo pager field to the PhotoViewViewPager found under the
 * given root, and clears it again in unbind. A missing id or a view of another class fails in the
 * constructor, and a second unbind throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.PhotoViewViewPager;

public class BigImgViewActivity_ViewBinding implements Unbinder {
  private BigImgViewActivity target;

  @UiThread
  public BigImgViewActivity_ViewBinding(BigImgViewActivity target) {
    // Searches the activity's decor view, so its content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImgViewActivity_ViewBinding(BigImgViewActivity target, View source) {
    this.target = target;

    target.imgListVp = Utils.findRequiredViewAsType(source, R.id.pager_house_photo, "field 'imgListVp'", PhotoViewViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImgViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgListVp = null;
  }
}
