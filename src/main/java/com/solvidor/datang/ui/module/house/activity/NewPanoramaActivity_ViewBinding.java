/*
 * Looks up six views of a NewPanoramaActivity into its fields. It wires four of them (the two
 * take-photo texts, the buy text and the watch-video frame) to the activity's single onClick,
 * which switches on the view id. The watch-video frame has no field in the activity and is held
 * only here so it can be unbound. A missing or mistyped required view throws during construction.
 * unbind sets the fields to null, detaches all four listeners, and throws if called again.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewPanoramaActivity_ViewBinding implements Unbinder {
  private NewPanoramaActivity target;

  /**
   * Views with listeners are kept here so unbind can clear their listeners after the activity's
   * fields have been set to null.
   */
  private View tvTakePhotoView;

  private View tvTakePhotoContentView;

  private View tvGoBuyView;

  private View flWatchVideoView;

  @UiThread
  public NewPanoramaActivity_ViewBinding(NewPanoramaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPanoramaActivity_ViewBinding(final NewPanoramaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'mTvTakePhoto' and method 'onClick'");
    target.mTvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'mTvTakePhoto'", TextView.class);
    tvTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick can choose its action from the view id.
        target.onClick(p0);
      }
    });
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_take_photo_content, "field 'mTvTakePhotoContent' and method 'onClick'");
    target.mTvTakePhotoContent = Utils.castView(view, R.id.tv_take_photo_content, "field 'mTvTakePhotoContent'", TextView.class);
    tvTakePhotoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRcl = Utils.findRequiredViewAsType(source, R.id.rcl_, "field 'mRcl'", RecyclerView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'mTvGoBuy' and method 'onClick'");
    target.mTvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'mTvGoBuy'", TextView.class);
    tvGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required even though no field receives it, so a layout without fl_watch_video fails here.
    view = Utils.findRequiredView(source, R.id.fl_watch_video, "method 'onClick'");
    flWatchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPanoramaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else, so that a second unbind hits the check above instead of
    // clearing things twice.
    this.target = null;

    target.mTvTakePhoto = null;
    target.mLlEmptyView = null;
    target.mTvTakePhotoContent = null;
    target.mRcl = null;
    target.mRlContent = null;
    target.mTvGoBuy = null;

    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvTakePhotoContentView.setOnClickListener(null);
    tvTakePhotoContentView = null;
    tvGoBuyView.setOnClickListener(null);
    tvGoBuyView = null;
    flWatchVideoView.setOnClickListener(null);
    flWatchVideoView = null;
  }
}
