/*
 * Looks up BuildPhotoDetailActivity's pager, radio group and photo-type scroll view with
 * ButterKnife and stores them on the activity. It also wires page selection on the pager to
 * target.pageChange. unbind undoes this by nulling the three fields and removing the listener, and
 * it may run only once per binding.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.PhotoViewViewPager;

public class BuildPhotoDetailActivity_ViewBinding implements Unbinder {
  private BuildPhotoDetailActivity target;

  private View pagerHousePhotoView;

  private ViewPager.OnPageChangeListener pagerHousePhotoPageChangeListener;

  @UiThread
  public BuildPhotoDetailActivity_ViewBinding(BuildPhotoDetailActivity target) {
    // Uses the window decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildPhotoDetailActivity_ViewBinding(final BuildPhotoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pager_house_photo, "field 'mPagerHousePhoto' and method 'pageChange'");
    target.mPagerHousePhoto = Utils.castView(view, R.id.pager_house_photo, "field 'mPagerHousePhoto'", PhotoViewViewPager.class);
    // The view and listener are kept so that unbind can remove this exact listener instance.
    pagerHousePhotoView = view;
    pagerHousePhotoPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageSelected(int arg0) {
        target.pageChange(arg0);
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerHousePhotoPageChangeListener);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mHscPhotoType = Utils.findRequiredViewAsType(source, R.id.hsc_photo_type, "field 'mHscPhotoType'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildPhotoDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerHousePhoto = null;
    target.mRadioGroup = null;
    target.mHscPhotoType = null;

    ((ViewPager) pagerHousePhotoView).removeOnPageChangeListener(pagerHousePhotoPageChangeListener);
    pagerHousePhotoPageChangeListener = null;
    pagerHousePhotoView = null;
  }
}
