/*
 * Connects PanoramaActivity's view fields to views found under a root view and routes clicks from
 * four views to the activity's handlers. The constructor looks up and assigns the fields and
 * attaches the listeners. unbind undoes both steps. The target reference and four clickable views
 * are kept in this object so unbind can detach exactly the listeners it attached. The object is
 * built once after the layout exists and unbound at most once; a second unbind throws.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClassifyView;

public class PanoramaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private PanoramaActivity target;

  /**
   * Kept only so unbind can remove its click listener; tv_go_buy and fl_watch_video have no
   * activity field, so these references are the only way to reach them.
   */
  private View btnShootingView;

  private View tvTakePhotoView;

  private View tvGoBuyView;

  private View flWatchVideoView;

  @UiThread
  public PanoramaActivity_ViewBinding(PanoramaActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaActivity_ViewBinding(final PanoramaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mClassifyView = Utils.findRequiredViewAsType(source, R.id.classify_view, "field 'mClassifyView'", ClassifyView.class);
    target.mFolderLayout = Utils.findRequiredView(source, R.id.layout_folders, "field 'mFolderLayout'");
    target.mGuideView = Utils.findRequiredView(source, R.id.layout_guide, "field 'mGuideView'");
    // btn_shooting is both a field and a click source, so it is looked up once, cast for the
    // field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_shooting, "field 'mBtnShooting' and method 'onClick'");
    target.mBtnShooting = Utils.castView(view, R.id.btn_shooting, "field 'mBtnShooting'", Button.class);
    btnShootingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick handles btn_shooting, tv_take_photo and tv_go_buy, and receives the
        // clicked view.
        target.onClick(p0);
      }
    });
    target.mTvElectric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'mTvElectric'", TextView.class);
    target.mFramElectricBackground = Utils.findRequiredViewAsType(source, R.id.fram_electric_background, "field 'mFramElectricBackground'", FrameLayout.class);
    target.mTvElectricPercent = Utils.findRequiredViewAsType(source, R.id.tv_electric_percent, "field 'mTvElectricPercent'", TextView.class);
    target.mLinearElectric = Utils.findRequiredViewAsType(source, R.id.linear_electric, "field 'mLinearElectric'", LinearLayout.class);
    target.mRelaElectric = Utils.findRequiredViewAsType(source, R.id.rela_electric, "field 'mRelaElectric'", RelativeLayout.class);
    target.mTvVoltameter = Utils.findRequiredViewAsType(source, R.id.tv_voltameter, "field 'mTvVoltameter'", TextView.class);
    target.mTvClassiftTips = Utils.findRequiredViewAsType(source, R.id.tv_classify_tips, "field 'mTvClassiftTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'mTvTakePhoto' and method 'onClick'");
    target.mTvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'mTvTakePhoto'", TextView.class);
    tvTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "method 'onClick'");
    tvGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // teachVideo takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.fl_watch_video, "method 'teachVideo'");
    flWatchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teachVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PanoramaActivity target = this.target;
    // Guards against a double unbind, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the guard above.
    this.target = null;

    target.mClassifyView = null;
    target.mFolderLayout = null;
    target.mGuideView = null;
    target.mBtnShooting = null;
    target.mTvElectric = null;
    target.mFramElectricBackground = null;
    target.mTvElectricPercent = null;
    target.mLinearElectric = null;
    target.mRelaElectric = null;
    target.mTvVoltameter = null;
    target.mTvClassiftTips = null;
    target.mTvTakePhoto = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, alive.
    btnShootingView.setOnClickListener(null);
    btnShootingView = null;
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvGoBuyView.setOnClickListener(null);
    tvGoBuyView = null;
    flWatchVideoView.setOnClickListener(null);
    flWatchVideoView = null;
  }
}
