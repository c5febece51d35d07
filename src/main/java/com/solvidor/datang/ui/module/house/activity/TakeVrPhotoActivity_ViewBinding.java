/*
 * Connects a TakeVrPhotoActivity's layout to its fields and sends clicks from seven views to the
 * activity's single onClick(View). Nine fields get views: four with no listener and five that are
 * also clickable. Two more views are click-only and have no field. The seven raw clickable views
 * are kept in this binder so unbind() can detach their listeners and clear the nine fields, once
 * only.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.theta.view.MJpegView;

public class TakeVrPhotoActivity_ViewBinding implements Unbinder {
  private TakeVrPhotoActivity target;

  /**
   * Each of the seven view fields keeps a clickable view so its listener can be removed in unbind,
   * even when the activity has no field for that view.
   */
  private View tvTakePhotoView;

  private View tvDelayTenView;

  private View igvTakePhotoView;

  private View igvBackView;

  private View tvSceneView;

  private View tvTakePhoto2View;

  private View tvDelayTen2View;

  @UiThread
  public TakeVrPhotoActivity_ViewBinding(TakeVrPhotoActivity target) {
    // Searches from the window's decor view, so every id below must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeVrPhotoActivity_ViewBinding(final TakeVrPhotoActivity target, View source) {
    this.target = target;

    // Bound as a field with no listener; a missing id or wrong type makes the lookup throw, with
    // the quoted text naming the field.
    target.mTvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'mTvTakePhoto' and method 'onClick'");
    target.mTvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'mTvTakePhoto'", TextView.class);
    tvTakePhotoView = view;
    // Every listener passes the clicked view to the same onClick, so that method must tell the
    // seven sources apart by the view it gets, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each lookup; the previous view is already held in
    // tvTakePhotoView, so nothing is lost.
    view = Utils.findRequiredView(source, R.id.tv_delay_ten, "field 'mTvDelayTen' and method 'onClick'");
    target.mTvDelayTen = Utils.castView(view, R.id.tv_delay_ten, "field 'mTvDelayTen'", TextView.class);
    tvDelayTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The live view is bound as an MJpegView field only; no click handling is attached to it.
    target.mLiveView = Utils.findRequiredViewAsType(source, R.id.live_view, "field 'mLiveView'", MJpegView.class);
    view = Utils.findRequiredView(source, R.id.igv_take_photo, "field 'mIgvTakePhoto' and method 'onClick'");
    target.mIgvTakePhoto = Utils.castView(view, R.id.igv_take_photo, "field 'mIgvTakePhoto'", ImageView.class);
    igvTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_back, "field 'mIgvBack' and method 'onClick'");
    target.mIgvBack = Utils.castView(view, R.id.igv_back, "field 'mIgvBack'", ImageView.class);
    igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scene, "field 'mTvScene' and method 'onClick'");
    target.mTvScene = Utils.castView(view, R.id.tv_scene, "field 'mTvScene'", TextView.class);
    tvSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two RelativeLayout containers are bound as fields only, with no listener.
    target.mRlTake = Utils.findRequiredViewAsType(source, R.id.rl_take, "field 'mRlTake'", RelativeLayout.class);
    target.mRlDelay = Utils.findRequiredViewAsType(source, R.id.rl_delay, "field 'mRlDelay'", RelativeLayout.class);
    // Click-only binding: the view goes into tvTakePhoto2View but into no activity field, so
    // onClick is the activity's only contact with it.
    view = Utils.findRequiredView(source, R.id.tv_take_photo2, "method 'onClick'");
    tvTakePhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second click-only view, handled exactly like tv_take_photo2.
    view = Utils.findRequiredView(source, R.id.tv_delay_ten2, "method 'onClick'");
    tvDelayTen2View = view;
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
    TakeVrPhotoActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the nine activity fields; the two click-only views have no field to clear.
    target.mTvDelay = null;
    target.mTvTakePhoto = null;
    target.mTvDelayTen = null;
    target.mLiveView = null;
    target.mIgvTakePhoto = null;
    target.mIgvBack = null;
    target.mTvScene = null;
    target.mRlTake = null;
    target.mRlDelay = null;

    // Listeners are removed through the seven saved views, which also covers the two click-only
    // views the activity never held.
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvDelayTenView.setOnClickListener(null);
    tvDelayTenView = null;
    igvTakePhotoView.setOnClickListener(null);
    igvTakePhotoView = null;
    igvBackView.setOnClickListener(null);
    igvBackView = null;
    tvSceneView.setOnClickListener(null);
    tvSceneView = null;
    tvTakePhoto2View.setOnClickListener(null);
    tvTakePhoto2View = null;
    tvDelayTen2View.setOnClickListener(null);
    tvDelayTen2View = null;
  }
}
