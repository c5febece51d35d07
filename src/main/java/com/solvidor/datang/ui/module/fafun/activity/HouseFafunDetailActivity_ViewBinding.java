/*
 * Connects HouseFafunDetailActivity's annotated view fields and its click handler to views in its
 * layout. The constructor looks up each view by id, assigns the fields and attaches a listener
 * that calls onClickHouseRelease. unbind undoes all of this and can run only once per binding.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseFafunDetailActivity_ViewBinding implements Unbinder {
  private HouseFafunDetailActivity target;

  /**
   * Holds the release button so unbind can remove the click listener it was given.
   */
  private View view2131296739;

  @UiThread
  public HouseFafunDetailActivity_ViewBinding(HouseFafunDetailActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor must run after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseFafunDetailActivity_ViewBinding(final HouseFafunDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    target.mLayoutWebsites = Utils.findRequiredViewAsType(source, R.id.layout_websites, "field 'mLayoutWebsites'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onClickHouseRelease'");
    view2131296739 = view;
    // The debouncing listener ignores taps that arrive before it resets, so a quick double tap
    // calls onClickHouseRelease only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseRelease();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFafunDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLoadingBg = null;
    target.mLayoutWebsites = null;

    // Removing the listener drops the anonymous class that captured target, so the button no
    // longer holds a reference to the activity.
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
  }
}
