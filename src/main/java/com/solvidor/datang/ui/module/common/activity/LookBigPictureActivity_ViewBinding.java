/*
 * ButterKnife binding that looks up the pager in the activity's view tree, stores it in the
 * photoViewViewPager field, and registers a page-change listener whose onPageSelected calls the
 * activity's pageChange. unbind clears the field and removes that same listener.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.PhotoViewViewPager;

public class LookBigPictureActivity_ViewBinding implements Unbinder {
  private LookBigPictureActivity target;

  private View view2131299601;

  private ViewPager.OnPageChangeListener view2131299601OnPageChangeListener;

  @UiThread
  public LookBigPictureActivity_ViewBinding(LookBigPictureActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookBigPictureActivity_ViewBinding(final LookBigPictureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and names the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.pager_house_photo, "field 'photoViewViewPager' and method 'pageChange'");
    target.photoViewViewPager = Utils.castView(view, R.id.pager_house_photo, "field 'photoViewViewPager'", PhotoViewViewPager.class);
    view2131299601 = view;
    view2131299601OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }

      @Override
      public void onPageSelected(int p1) {
        // Only page selection is forwarded; scroll callbacks are ignored.
        target.pageChange(p1);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131299601OnPageChangeListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookBigPictureActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewViewPager = null;

    ((ViewPager) view2131299601).removeOnPageChangeListener(view2131299601OnPageChangeListener);
    view2131299601OnPageChangeListener = null;
    view2131299601 = null;
  }
}
