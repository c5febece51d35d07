/*
 * Connects a VideoRecorderFragment to its layout. The constructor looks up each required view in
 * source by id, casts it and stores it in the fragment's fields. It attaches touch or click
 * listeners to four views, each forwarding to a fragment method, and it reads three colors from
 * resources. unbind reverses this: it clears the fields and detaches the listeners, and it may run
 * only once per binding.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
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
import com.solvidor.datang.ui.module.common.widget.RecordTimelineView;

public class VideoRecorderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the next unbind checks this to detect a repeated call.
   */
  private VideoRecorderFragment target;

  /**
   * Kept only so unbind can detach the touch listener from this view after the fragment's own
   * field has been cleared.
   */
  private View view2131303341;

  private View view2131296732;

  private View view2131296632;

  private View view2131296622;

  /**
   * The lint warning is suppressed because raw touch listeners are installed without any
   * performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public VideoRecorderFragment_ViewBinding(final VideoRecorderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.view_gl_surface, "field 'mGlSurfaceView' and method 'dispatchGestureTouch'");
    target.mGlSurfaceView = Utils.castView(view, R.id.view_gl_surface, "field 'mGlSurfaceView'", SurfaceView.class);
    view2131303341 = view;
    // The fragment's return value decides whether the touch event is consumed, so returning false
    // there lets later events in the gesture go elsewhere.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.dispatchGestureTouch(p1);
      }
    });
    // A touch listener, not a click listener, is used here so recordVideo receives every
    // MotionEvent, such as press and release, of the record button.
    view = Utils.findRequiredView(source, R.id.btn_record_video, "field 'mBtnRecordVideo' and method 'recordVideo'");
    target.mBtnRecordVideo = Utils.castView(view, R.id.btn_record_video, "field 'mBtnRecordVideo'", ImageButton.class);
    view2131296732 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.recordVideo(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deletePart'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", ImageButton.class);
    view2131296632 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap calls
    // deletePart only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'recordComplete'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", ImageButton.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordComplete();
      }
    });
    // These five views are bound as fields only and receive no listener, so unbind has nothing to
    // detach for them.
    target.mViewRecordTimeline = Utils.findRequiredViewAsType(source, R.id.view_record_time_line, "field 'mViewRecordTimeline'", RecordTimelineView.class);
    target.mRecordDescription = Utils.findRequiredViewAsType(source, R.id.txt_record_description, "field 'mRecordDescription'", TextView.class);
    target.mAliyunRecordTime = Utils.findRequiredViewAsType(source, R.id.aliyun_record_time, "field 'mAliyunRecordTime'", TextView.class);
    target.mLinRecordTime = Utils.findRequiredViewAsType(source, R.id.lin_record_time, "field 'mLinRecordTime'", LinearLayout.class);
    target.mImgRecord = Utils.findRequiredViewAsType(source, R.id.img_record, "field 'mImgRecord'", ImageView.class);
    // The colors are resolved once, at bind time, from the context of source; later theme or
    // resource changes will not update these three fields.
    Context context = source.getContext();
    target.recordTimeLienTintColor = ContextCompat.getColor(context, R.color.record_time_line_tint_color);
    target.recordTimeLienDelColor = ContextCompat.getColor(context, R.color.aliyun_defalut_primary_color_alpha40);
    target.recordTimeLineBgColor = ContextCompat.getColor(context, R.color.aliyun_editor_overlay_line);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecorderFragment target = this.target;
    // The target is nulled just after this check, so a second unbind fails here instead of
    // touching cleared fields.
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
    target.mImgRecord = null;

    // The anonymous listeners capture the fragment, so they are removed to stop the views from
    // keeping it reachable after unbind.
    view2131303341.setOnTouchListener(null);
    view2131303341 = null;
    view2131296732.setOnTouchListener(null);
    view2131296732 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
  }
}
