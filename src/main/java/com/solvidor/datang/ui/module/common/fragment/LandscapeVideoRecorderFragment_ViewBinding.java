/*
 * Connects a LandscapeVideoRecorderFragment to the views of its layout through ButterKnife's
 * Unbinder contract. The constructor finds each required view by id under the source view, stores
 * it in the fragment's field, and for some views attaches a touch or click listener that forwards
 * to a fragment method. It keeps its own reference to each of the six views that get a listener.
 * unbind can run only once: it clears the fragment's fields and detaches every listener.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.widget.LandscapeRecordTimelineView;

public class LandscapeVideoRecorderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private LandscapeVideoRecorderFragment target;

  /**
   * This field and the five after it exist only so unbind can remove the listeners on those views.
   */
  private View viewGlSurface;

  private View viewBtnRecordVideo;

  private View viewBtnDelete;

  private View viewBtnComplete;

  private View viewAlbum;

  private View viewClose;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public LandscapeVideoRecorderFragment_ViewBinding(LandscapeVideoRecorderFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error, so a renamed id fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.view_gl_surface, "field 'mGlSurfaceView' and method 'dispatchGestureTouch'");
    target.mGlSurfaceView = Utils.castView(view, R.id.view_gl_surface, "field 'mGlSurfaceView'", SurfaceView.class);
    viewGlSurface = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's boolean becomes the listener's result; when it is false, the event
        // continues to the view's own onTouchEvent handling.
        return target.dispatchGestureTouch(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record_video, "field 'mBtnRecordVideo' and method 'recordVideo'");
    target.mBtnRecordVideo = Utils.castView(view, R.id.btn_record_video, "field 'mBtnRecordVideo'", ImageButton.class);
    viewBtnRecordVideo = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The record button uses a touch listener instead of a click listener, so the fragment
        // sees both press and release through the MotionEvent.
        return target.recordVideo(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deletePart'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", ImageButton.class);
    viewBtnDelete = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap runs deletePart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'recordComplete'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", ImageButton.class);
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordComplete();
      }
    });
    // These views get no listener, so only the fragment field is set and unbind needs no view
    // reference for them.
    target.mViewRecordTimeline = Utils.findRequiredViewAsType(source, R.id.view_record_time_line, "field 'mViewRecordTimeline'", LandscapeRecordTimelineView.class);
    target.mRecordDescription = Utils.findRequiredViewAsType(source, R.id.txt_record_description, "field 'mRecordDescription'", TextView.class);
    target.mAliyunRecordTime = Utils.findRequiredViewAsType(source, R.id.aliyun_record_time, "field 'mAliyunRecordTime'", TextView.class);
    target.mLinRecordTime = Utils.findRequiredViewAsType(source, R.id.lin_record_time, "field 'mLinRecordTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_album, "field 'mAlbumView' and method 'album'");
    target.mAlbumView = Utils.castView(view, R.id.iv_album, "field 'mAlbumView'", ImageView.class);
    viewAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.album();
      }
    });
    target.mRlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mFlRight = Utils.findRequiredView(source, R.id.fl_right, "field 'mFlRight'");
    target.mFlLeft = Utils.findRequiredView(source, R.id.fl_left, "field 'mFlLeft'");
    // The close view is bound only to a method and has no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandscapeVideoRecorderFragment target = this.target;
    // target is cleared before anything else, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGlSurfaceView = null;
    target.mBtnRecordVideo = null;
    target.mBtnDelete = null;
    target.mBtnComplete = null;
    target.mViewRecordTimeline = null;
    target.mRecordDescription = null;
    target.mAliyunRecordTime = null;
    target.mLinRecordTime = null;
    target.mAlbumView = null;
    target.mRlRoot = null;
    target.mFlRight = null;
    target.mFlLeft = null;

    // Removing the listeners drops their reference to the fragment, so a view that outlives it
    // does not keep it reachable.
    viewGlSurface.setOnTouchListener(null);
    viewGlSurface = null;
    viewBtnRecordVideo.setOnTouchListener(null);
    viewBtnRecordVideo = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
    viewAlbum.setOnClickListener(null);
    viewAlbum = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
