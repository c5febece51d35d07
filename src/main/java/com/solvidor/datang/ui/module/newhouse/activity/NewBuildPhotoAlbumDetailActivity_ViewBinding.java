/*
 * Connects the photo-album detail activity to its views. It finds a ViewPager, a LinearLayout and
 * three TextViews under the given root view and stores them in the activity's fields. Each page
 * selection on the pager is forwarded to the activity's onPageChange. The pager and its listener
 * are also kept here so unbind can detach that same listener later, and unbind can run only once
 * per binding.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewBuildPhotoAlbumDetailActivity_ViewBinding implements Unbinder {
  private NewBuildPhotoAlbumDetailActivity target;

  private View viewPager;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  @UiThread
  public NewBuildPhotoAlbumDetailActivity_ViewBinding(NewBuildPhotoAlbumDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's whole hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBuildPhotoAlbumDetailActivity_ViewBinding(final NewBuildPhotoAlbumDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names both the field
    // and the method for that error.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Kept so unbind removes the listener from the exact view it was added to.
    viewPager = view;
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Only page selection is forwarded; the scroll callbacks are left empty on purpose.
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.mLinearReason = Utils.findRequiredViewAsType(source, R.id.linear_reason, "field 'mLinearReason'", LinearLayout.class);
    target.mTvBuildDes = Utils.findRequiredViewAsType(source, R.id.tv_build_des, "field 'mTvBuildDes'", TextView.class);
    target.mTvIntroduceReason = Utils.findRequiredViewAsType(source, R.id.tv_introduce_reason, "field 'mTvIntroduceReason'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildPhotoAlbumDetailActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views; the listener is detached after this so
    // no more page events reach onPageChange.
    target.mViewPager = null;
    target.mLinearReason = null;
    target.mTvBuildDes = null;
    target.mTvIntroduceReason = null;
    target.mTvDes = null;

    ((ViewPager) viewPager).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPager = null;
  }
}
