/*
 * Binds SharePhotoFragment's view pager from an inflated layout and sends its page selections to
 * onPageChange. The constructor finds the view, casts it to CustomViewPager, stores it on the
 * fragment and registers a listener. unbind undoes these steps and may run only once per binding.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.CustomViewPager;

public class SharePhotoFragment_ViewBinding implements Unbinder {
  private SharePhotoFragment target;

  private View viewPagerView;
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  @UiThread
  public SharePhotoFragment_ViewBinding(final SharePhotoFragment target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and the method if the layout has no view_pager.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded; the scroll callbacks are left empty.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePhotoFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
  }
}
