/*
 * Connects GroupTraceListActivity's annotated fields to views in its layout. The constructor looks
 * up each id under the given root, casts it to the field's type and assigns it. It also keeps the
 * back and read views so it can attach click listeners that call goBakc and toDetail. unbind
 * clears those fields, detaches both listeners, and can only run once.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.solvidor.datang.R;

public class GroupTraceListActivity_ViewBinding implements Unbinder {
  private GroupTraceListActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view2131297952;

  private View view2131302384;

  @UiThread
  public GroupTraceListActivity_ViewBinding(GroupTraceListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupTraceListActivity_ViewBinding(final GroupTraceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'goBakc'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageButton.class);
    view2131297952 = view;
    // The debouncing listener ignores repeated taps that arrive before the previous tap's handling
    // has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBakc();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TextureMapView.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'mTvRead' and method 'toDetail'");
    target.mTvRead = Utils.castView(view, R.id.tv_read, "field 'mTvRead'", TextView.class);
    view2131302384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupTraceListActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mMapView = null;
    target.mRlList = null;
    target.mTvDesc = null;
    target.mTvRead = null;
    target.mLlDetail = null;

    // Removing the listeners ensures the views no longer hold a reference to the activity through
    // the click handlers.
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131302384.setOnClickListener(null);
    view2131302384 = null;
  }
}
