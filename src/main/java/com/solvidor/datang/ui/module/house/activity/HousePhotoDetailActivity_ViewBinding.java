/*
 * Binds HousePhotoDetailActivity's pager, radio group and horizontal scroll view from a view tree
 * into the activity's fields, and forwards page selections on the pager to the activity's
 * pageChange method. The constructor finds each view by id and keeps the pager view and its
 * listener in this object. unbind later uses those same two references to detach exactly that
 * listener. unbind works once per binding, because it clears target before releasing anything.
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

public class HousePhotoDetailActivity_ViewBinding implements Unbinder {
  private HousePhotoDetailActivity target;

  private View pagerHousePhotoView;

  private ViewPager.OnPageChangeListener pagerHousePhotoPageChangeListener;

  @UiThread
  public HousePhotoDetailActivity_ViewBinding(HousePhotoDetailActivity target) {
    // The window's decor view is the root, so lookups search the whole activity layout rather than
    // one sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePhotoDetailActivity_ViewBinding(final HousePhotoDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pager_house_photo, "field 'mPagerHousePhoto' and method 'pageChange'");
    target.mPagerHousePhoto = Utils.castView(view, R.id.pager_house_photo, "field 'mPagerHousePhoto'", PhotoViewViewPager.class);
    // Kept so unbind can remove this exact listener instance from this exact view.
    pagerHousePhotoView = view;
    pagerHousePhotoPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Only page selection is forwarded; scroll progress and scroll state callbacks are left
        // empty.
        target.pageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerHousePhotoPageChangeListener);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mHscPhotoType = Utils.findRequiredViewAsType(source, R.id.hsc_photo_type, "field 'mHscPhotoType'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePhotoDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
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
