/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes the pager's
 * page selections to changedPagerIndicator. The constructor looks up each required view by id;
 * Butter Knife throws, with a message naming the field, when a view is missing or has the wrong
 * type. It also adds a page-change listener to the pager. unbind clears every field and removes
 * that listener, and it may run only once.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewHouseDetailAlbumFragment_ViewBinding implements Unbinder {
  private NewHouseDetailAlbumFragment target;

  /**
   * The pager view, kept so that unbind removes the listener from the same view it was added to.
   */
  private View view2131299600;

  private ViewPager.OnPageChangeListener view2131299600OnPageChangeListener;

  @UiThread
  public NewHouseDetailAlbumFragment_ViewBinding(final NewHouseDetailAlbumFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view backs both the
    // field and the page-change handler.
    view = Utils.findRequiredView(source, R.id.pager_house_album, "field 'mPageHouseAlbum' and method 'changedPagerIndicator'");
    target.mPageHouseAlbum = Utils.castView(view, R.id.pager_house_album, "field 'mPageHouseAlbum'", ViewPager.class);
    view2131299600 = view;
    // Only onPageSelected is forwarded, so the index text changes when a page becomes selected,
    // not while the pager is scrolling.
    view2131299600OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.changedPagerIndicator(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131299600OnPageChangeListener);
    target.mTvPhotoIndex = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'mTvPhotoIndex'", TextView.class);
    target.mTvBulkPurchasing = Utils.findRequiredViewAsType(source, R.id.tv_bulk_purchasing, "field 'mTvBulkPurchasing'", TextView.class);
    target.mTvExclusivePreferential = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_preferential, "field 'mTvExclusivePreferential'", TextView.class);
    target.mLinerDes = Utils.findRequiredViewAsType(source, R.id.liner_des, "field 'mLinerDes'", LinearLayout.class);
    target.mLinLive = Utils.findRequiredViewAsType(source, R.id.lin_live, "field 'mLinLive'", LinearLayout.class);
    target.mImgLive = Utils.findRequiredViewAsType(source, R.id.img_live, "field 'mImgLive'", ImageView.class);
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseDetailAlbumFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any fragment code that touches them
    // after unbind sees null.
    target.mPageHouseAlbum = null;
    target.mTvPhotoIndex = null;
    target.mTvBulkPurchasing = null;
    target.mTvExclusivePreferential = null;
    target.mLinerDes = null;
    target.mLinLive = null;
    target.mImgLive = null;
    target.mTvLive = null;

    ((ViewPager) view2131299600).removeOnPageChangeListener(view2131299600OnPageChangeListener);
    view2131299600OnPageChangeListener = null;
    view2131299600 = null;
  }
}
