/*
 * Connects a VideoPreviewActivity to its layout. The constructor looks up each required view by id
 * under a root view, stores most of them in the activity's fields, and attaches click listeners
 * that forward to the activity's handler methods. Every view that receives a listener is also kept
 * in a private field here, so unbind can detach it later. unbind reverses the work and may run
 * only once. Three views share one handler that is given the clicked view.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.jikplayer.media.ExtendIjkVideoView;
import com.solvidor.datang.ui.widget.CustomerToolbar;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The binder's only link to the activity. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private VideoPreviewActivity target;

  /**
   * The seven listener-bearing views are held here because the protocol and save views have no
   * field on the activity. unbind needs all seven to clear their listeners.
   */
  private View viewUpload;

  private View viewSelectSource;

  private View viewHouse;

  private View viewUploadVideo;

  private View viewCreateAudio;

  private View viewProtocol;

  private View viewSave;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window. Call it only once the content view is set, so the ids exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The quoted text names the field in
    // that error message.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.ijk_video, "field 'videoView'", ExtendIjkVideoView.class);
    target.viewCooperation = Utils.findRequiredViewAsType(source, R.id.cb_cooperation, "field 'viewCooperation'", CompoundButton.class);
    target.customerToolbar = Utils.findRequiredViewAsType(source, R.id.customer_actionbar, "field 'customerToolbar'", CustomerToolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'upload' and method 'clickUpload'");
    target.upload = Utils.castView(view, R.id.btn_upload, "field 'upload'", Button.class);
    viewUpload = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so rapid taps do not run clickUpload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpload();
      }
    });
    target.layoutSave = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave'");
    target.layoutCooperation = Utils.findRequiredView(source, R.id.layout_cooperation, "field 'layoutCooperation'");
    view = Utils.findRequiredView(source, R.id.btn_upload_house_source, "field 'viewUploadHouseSource' and method 'selectSource'");
    target.viewUploadHouseSource = Utils.castView(view, R.id.btn_upload_house_source, "field 'viewUploadHouseSource'", Button.class);
    viewSelectSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSource();
      }
    });
    // This view, the upload-video view and the create-audio view all call onUploadOrAudioClick
    // with the clicked view p0, so the activity can branch on which one was pressed.
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'mTvHouse' and method 'onUploadOrAudioClick'");
    target.mTvHouse = Utils.castView(view, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    viewHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadOrAudioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_video, "field 'mBtnUploadVideo' and method 'onUploadOrAudioClick'");
    // Assigned without a cast, so this view may be of any View type in the layout.
    target.mBtnUploadVideo = view;
    viewUploadVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadOrAudioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_audio, "field 'tvCreateAudio' and method 'onUploadOrAudioClick'");
    target.tvCreateAudio = view;
    viewCreateAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadOrAudioClick(p0);
      }
    });
    // The protocol and save views are bound only for their handlers. After binding, only this
    // binder holds a reference to them.
    view = Utils.findRequiredView(source, R.id.txt_protocol, "method 'clickProtocol'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'clickSave'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the listeners and view
   * fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so they are no longer reachable through
    // the activity after unbinding.
    target.videoView = null;
    target.viewCooperation = null;
    target.customerToolbar = null;
    target.upload = null;
    target.layoutSave = null;
    target.layoutCooperation = null;
    target.viewUploadHouseSource = null;
    target.mTvHouse = null;
    target.mBtnUploadVideo = null;
    target.tvCreateAudio = null;

    // Each anonymous listener captures target. Clearing it breaks the path from the views back to
    // the activity, and nulling the field releases the view from this binder.
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewSelectSource.setOnClickListener(null);
    viewSelectSource = null;
    viewHouse.setOnClickListener(null);
    viewHouse = null;
    viewUploadVideo.setOnClickListener(null);
    viewUploadVideo = null;
    viewCreateAudio.setOnClickListener(null);
    viewCreateAudio = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
