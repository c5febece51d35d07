/*
 * Looks up the photo, photo container and title views of a HousePlanDetailActivity and stores them
 * on the activity. It also routes upload button clicks to onClickUpload. The button is never
 * stored on the activity. It is kept here only so unbind can detach its listener. unbind then
 * nulls the activity's view fields and cannot be called twice.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * 户型图详情
 */

public class HousePlanDetailActivity_ViewBinding implements Unbinder {
  private HousePlanDetailActivity target;

  private View btnUploadView;

  @UiThread
  public HousePlanDetailActivity_ViewBinding(HousePlanDetailActivity target) {
    // Looks up the views from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePlanDetailActivity_ViewBinding(final HousePlanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mImgHousePlanPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePlanPhoto'", ImageView.class);
    target.mLayoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'mLayoutPhoto'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'mTvTitle'", TextView.class);
    // The description names only the method because no activity field receives this button.
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onClickUpload'");
    btnUploadView = view;
    // Debounced so that rapid repeated taps produce a single onClickUpload call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePlanDetailActivity target = this.target;
    // Throws on a repeated unbind instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mImgHousePlanPhoto = null;
    target.mLayoutPhoto = null;
    target.mTvTitle = null;

    btnUploadView.setOnClickListener(null);
    btnUploadView = null;

  }
}
