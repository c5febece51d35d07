/*
 * Connects PanoramaPreviewActivity's view fields to views found under a root view and attaches
 * click listeners for upload, save and save-and-continue. The three clickable views are stored so
 * unbind can remove their listeners. unbind clears the fields, and a second call throws.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PanoramaPreviewActivity_ViewBinding implements Unbinder {
  private PanoramaPreviewActivity target;

  private View btnUploadToHouseView;

  private View btnSaveView;

  private View btnSaveContinueView;

  @UiThread
  public PanoramaPreviewActivity_ViewBinding(PanoramaPreviewActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaPreviewActivity_ViewBinding(final PanoramaPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of the wrong type; the quoted
    // text names the field in that message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mFramePreview = Utils.findRequiredViewAsType(source, R.id.frame_preview, "field 'mFramePreview'", FrameLayout.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear_save, "field 'mLinear'", LinearLayout.class);
    // The upload button is both a field and a click source, so it is found once, cast, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_upload_to_house, "field 'mBtnUploadToHouse' and method 'uplodVrToHouse'");
    target.mBtnUploadToHouse = Utils.castView(view, R.id.btn_upload_to_house, "field 'mBtnUploadToHouse'", Button.class);
    btnUploadToHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uplodVrToHouse();
      }
    });
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    // btn_save and btn_save_continue have no activity field; they are kept only here to detach
    // later.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_continue, "method 'saveContinue'");
    btnSaveContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PanoramaPreviewActivity target = this.target;
    // Stops a second unbind from dereferencing the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard works on any later call.
    this.target = null;

    target.mToolbarTitle = null;
    target.mFramePreview = null;
    target.mLinear = null;
    target.mBtnUploadToHouse = null;
    target.mToolbarActionbar = null;

    // Removing the listeners drops their hold on the activity once it is destroyed.
    btnUploadToHouseView.setOnClickListener(null);
    btnUploadToHouseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSaveContinueView.setOnClickListener(null);
    btnSaveContinueView = null;
  }
}
