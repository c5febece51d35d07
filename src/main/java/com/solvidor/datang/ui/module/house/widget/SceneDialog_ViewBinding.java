/*
 * Assigns SceneDialog's five bound view fields from its window and clears them on unbind. It
 * registers no click listeners; the close image's listener is set in onCreate directly.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;

public class SceneDialog_ViewBinding implements Unbinder {
  private SceneDialog target;

  @UiThread
  public SceneDialog_ViewBinding(SceneDialog target) {
    // Uses the window's decor view, so binding must follow setContentView, which is why the dialog
    // binds in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneDialog_ViewBinding(SceneDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so a mismatched layout fails
    // here rather than at first use.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mLinearContainer = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'mLinearContainer'", LinearLayout.class);
    target.mImageChoosePoint = Utils.findRequiredViewAsType(source, R.id.image_choose_point, "field 'mImageChoosePoint'", ImageView.class);
    target.mRsvRangeSensitometry = Utils.findRequiredViewAsType(source, R.id.rsv_range_sensitometry, "field 'mRsvRangeSensitometry'", RangeSelectView.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mLinearContainer = null;
    target.mImageChoosePoint = null;
    target.mRsvRangeSensitometry = null;
    target.mImgClose = null;
  }
}
