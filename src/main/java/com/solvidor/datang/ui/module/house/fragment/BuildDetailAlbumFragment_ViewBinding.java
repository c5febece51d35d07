/*
 * Connects BuildDetailAlbumFragment to its inflated layout. The constructor looks up the pager and
 * the counter text view, assigns them to the fragment's fields, and adds a page-change listener
 * that forwards page selection to changedPagerIndicator. unbind reverses this once by clearing the
 * fields and removing the listener, and a second call throws.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildDetailAlbumFragment_ViewBinding implements Unbinder {
  private BuildDetailAlbumFragment target;

  private View pagerBuildAlbumView;

  private ViewPager.OnPageChangeListener pagerBuildAlbumOnPageChangeListener;

  @UiThread
  public BuildDetailAlbumFragment_ViewBinding(final BuildDetailAlbumFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with this description in its message, so a
    // layout without the pager fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.pager_build_album, "field 'mPagerBuildAlbum' and method 'changedPagerIndicator'");
    target.mPagerBuildAlbum = Utils.castView(view, R.id.pager_build_album, "field 'mPagerBuildAlbum'", ViewPager.class);
    pagerBuildAlbumView = view;
    // Only page selection is acted on. Scroll progress and scroll-state changes are ignored, so
    // the counter changes once per newly selected page and not during a drag.
    pagerBuildAlbumOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int p1) {
        target.changedPagerIndicator(p1);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerBuildAlbumOnPageChangeListener);
    target.mTvPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_pager_indicator, "field 'mTvPagerIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildDetailAlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    // The fields are nulled before the listener is removed. The kept pager reference is what lets
    // the listener come off after the fragment's own field is gone.
    target.mPagerBuildAlbum = null;
    target.mTvPagerIndicator = null;

    ((ViewPager) pagerBuildAlbumView).removeOnPageChangeListener(pagerBuildAlbumOnPageChangeListener);
    pagerBuildAlbumOnPageChangeListener = null;
    pagerBuildAlbumView = null;
  }
}
