/*
 * Connects BillPictureActivity's views and callbacks to its fields and methods, and disconnects
 * them again in unbind. The constructor looks up the toolbar title, the photo pager and the
 * download button under a root view. It adds a page listener that forwards selections to
 * pageChange and a click listener that calls downloadPicture.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.PhotoViewViewPager;

public class BillPictureActivity_ViewBinding implements Unbinder {
  private BillPictureActivity target;

  private View pagerHousePhotoView;

  private ViewPager.OnPageChangeListener pagerHousePhotoOnPageChangeListener;

  private View downloadPictureView;

  @UiThread
  public BillPictureActivity_ViewBinding(BillPictureActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillPictureActivity_ViewBinding(final BillPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so each of these views must
    // exist.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pager_house_photo, "field 'photoViewViewPager' and method 'pageChange'");
    target.photoViewViewPager = Utils.castView(view, R.id.pager_house_photo, "field 'photoViewViewPager'", PhotoViewViewPager.class);
    pagerHousePhotoView = view;
    // Only onPageSelected is forwarded; scroll events are ignored.
    pagerHousePhotoOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.pageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerHousePhotoOnPageChangeListener);
    view = Utils.findRequiredView(source, R.id.csbtn_download, "method 'downloadPicture'");
    downloadPictureView = view;
    // The debouncing listener ignores a click that comes too soon after another, so one tap does
    // not start two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadPicture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPictureActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.photoViewViewPager = null;

    ((ViewPager) pagerHousePhotoView).removeOnPageChangeListener(pagerHousePhotoOnPageChangeListener);
    pagerHousePhotoOnPageChangeListener = null;
    pagerHousePhotoView = null;
    downloadPictureView.setOnClickListener(null);
    downloadPictureView = null;
  }
}
