/*
 * Connects AttendanceMapActivity to its layout with ButterKnife. The constructor looks up each
 * view by id, stores most of them in the activity's fields, and wires click, long-click and
 * text-change callbacks to activity methods. Views that carry listeners are also kept here so they
 * can be detached later. unbind reverses all of this and may run only once per binding.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solvidor.datang.R;

public class AttendanceMapActivity_ViewBinding implements Unbinder {
  private AttendanceMapActivity target;

  private View tvRepositionView;

  private TextWatcher editRemarkTextWatcher;
  private View editRemarkView;

  private View imageTakePhotoView;

  private View btnClockInView;

  private View tvOpenWifiView;

  private View linearLocationInfoView;

  @UiThread
  public AttendanceMapActivity_ViewBinding(AttendanceMapActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceMapActivity_ViewBinding(final AttendanceMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is
    // missing, and the quoted text names the affected field or method in that message.
    target.mLinearWifiHintLayout = Utils.findRequiredViewAsType(source, R.id.linear_wifi_hint_layout, "field 'mLinearWifiHintLayout'", LinearLayout.class);
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapview'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_reposition, "field 'mTvReposition' and method 'reposition'");
    target.mTvReposition = Utils.castView(view, R.id.tv_reposition, "field 'mTvReposition'", TextView.class);
    tvRepositionView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a rapid double tap calls reposition only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reposition();
      }
    });
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvAttendanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_attendance_status, "field 'mTvAttendanceStatus'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark' and method 'listenerRemarkEditInput'");
    target.mEditRemark = Utils.castView(view, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    editRemarkView = view;
    // Only onTextChanged is forwarded, with the text, start, before count and after count passed
    // unchanged. The watcher is kept in a field so that unbind can remove this exact instance.
    editRemarkTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.listenerRemarkEditInput(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editRemarkTextWatcher);
    view = Utils.findRequiredView(source, R.id.image_take_photo, "field 'mImageTakePhoto' and method 'startTakePhoto'");
    target.mImageTakePhoto = Utils.castView(view, R.id.image_take_photo, "field 'mImageTakePhoto'", ImageView.class);
    imageTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clock_in, "field 'mBtnClockIn' and method 'clockIn'");
    target.mBtnClockIn = Utils.castView(view, R.id.btn_clock_in, "field 'mBtnClockIn'", Button.class);
    btnClockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clockIn();
      }
    });
    // This view and the location-info view are bound only for their callbacks, and no activity
    // field refers to either of them.
    view = Utils.findRequiredView(source, R.id.tv_open_wifi, "method 'openWifi'");
    tvOpenWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWifi();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_location_info, "method 'interceptDoubleClick'");
    linearLocationInfoView = view;
    // Uses a long press rather than a click. The boolean from interceptDoubleClick decides whether
    // the long press is consumed, and returning false lets a normal click follow when the touch is
    // released.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.interceptDoubleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceMapActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearWifiHintLayout = null;
    target.mMapview = null;
    target.mTvReposition = null;
    target.mTvDistance = null;
    target.mTvAttendanceStatus = null;
    target.mTvAddress = null;
    target.mEditRemark = null;
    target.mImageTakePhoto = null;
    target.mBtnClockIn = null;

    // Each anonymous listener captures the activity, so leaving listeners attached would keep the
    // activity reachable from its views.
    tvRepositionView.setOnClickListener(null);
    tvRepositionView = null;
    ((TextView) editRemarkView).removeTextChangedListener(editRemarkTextWatcher);
    editRemarkTextWatcher = null;
    editRemarkView = null;
    imageTakePhotoView.setOnClickListener(null);
    imageTakePhotoView = null;
    btnClockInView.setOnClickListener(null);
    btnClockInView = null;
    tvOpenWifiView.setOnClickListener(null);
    tvOpenWifiView = null;
    linearLocationInfoView.setOnLongClickListener(null);
    linearLocationInfoView = null;
  }
}
