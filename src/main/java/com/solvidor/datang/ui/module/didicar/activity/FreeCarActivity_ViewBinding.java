/*
 * Connects a FreeCarActivity to the views of its layout and later undoes that link. The
 * constructor finds each required view by resource id under a source view and stores it in a field
 * of the activity. It attaches debounced click listeners and two text watchers that forward events
 * to the activity's onClick, gotoSafeActivity, onOriginLocationChanged and
 * onTerminalLocationChanged. The binding keeps its own reference to every view that got a listener
 * so that unbind can detach them. Call unbind only after construction and only once, because a
 * second call throws.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.DragView;
import com.solvidor.datang.ui.widget.WaveView;

public class FreeCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and set back to null in unbind, and
   * unbind treats null as meaning the bindings were already cleared.
   */
  private FreeCarActivity target;

  /**
   * Each view that received a listener is kept here so unbind can remove that listener even after
   * it has nulled the activity's fields.
   */
  private View tvRightView;
  private View textSelecterOriginView;
  /**
   * The same watcher instance must be kept, because removeTextChangedListener only detaches the
   * exact object that was added.
   */
  private TextWatcher textSelecterOriginTextWatcher;
  private View textSelecterTerminalView;
  private TextWatcher textSelecterTerminalTextWatcher;
  private View btnCallCarView;
  private View textAimBuildView;
  private View btnCallCarDetailView;
  private View btnResetLocationSelectView;
  private View btnResetLocationWaitView;
  private View dragView1View;
  private View dragView2View;
  private View ibtnBackView;

  @UiThread
  public FreeCarActivity_ViewBinding(FreeCarActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window. The
    // activity must already have its content view set, or the required lookups will not find their
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeCarActivity_ViewBinding(final FreeCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. The cast fails if the layout element is
    // not of the given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // A view that needs both a field and a listener is found once as a plain View. It is cast for
    // the activity field, and the uncast reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener calls doClick only when clicks are currently enabled, which limits
    // rapid repeated taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Several views share this same onClick, each passing itself, so onClick must tell them
        // apart from the view it is given.
        target.onClick(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview_baidu, "field 'mMapView'", MapView.class);
    target.mLayoutRipple = Utils.findRequiredView(source, R.id.layout_ripple, "field 'mLayoutRipple'");
    target.mLayoutOrigin = Utils.findRequiredView(source, R.id.layout_origin, "field 'mLayoutOrigin'");
    target.mViewWave = Utils.findRequiredViewAsType(source, R.id.view_wave, "field 'mViewWave'", WaveView.class);
    target.mTxtChronometer = Utils.findRequiredViewAsType(source, R.id.txt_chronometer, "field 'mTxtChronometer'", Chronometer.class);
    target.mStubDriverInfo = Utils.findRequiredViewAsType(source, R.id.stub_driver_info, "field 'mStubDriverInfo'", ViewStub.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.layoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layoutPoint'", FrameLayout.class);
    target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
    // textOrigin is bound as a Chronometer rather than a TextView, so the element with this id in
    // the layout must be a Chronometer.
    target.textOrigin = Utils.findRequiredViewAsType(source, R.id.text_origin, "field 'textOrigin'", Chronometer.class);
    target.imgCurrentLocation = Utils.findRequiredViewAsType(source, R.id.img_current_location, "field 'imgCurrentLocation'", ImageView.class);
    target.layoutOriginPoint = Utils.findRequiredViewAsType(source, R.id.layout_origin_point, "field 'layoutOriginPoint'", FrameLayout.class);
    target.viewCenterTwo = Utils.findRequiredView(source, R.id.view_center_two, "field 'viewCenterTwo'");
    // This view carries three bindings: a field, a click handler and a text watcher. A missing id
    // therefore reports all three.
    view = Utils.findRequiredView(source, R.id.text_selecter_origin, "field 'textSelecterOrigin', method 'onClick', and method 'onOriginLocationChanged'");
    target.textSelecterOrigin = Utils.castView(view, R.id.text_selecter_origin, "field 'textSelecterOrigin'", TextView.class);
    textSelecterOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only onTextChanged forwards to the activity; the other two callbacks do nothing. Text set
    // from code also fires TextView watchers, so setText on this view from the activity calls
    // onOriginLocationChanged too.
    textSelecterOriginTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOriginLocationChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(textSelecterOriginTextWatcher);
    // Mirrors the origin selector: clicks go to onClick, and every text change goes to
    // onTerminalLocationChanged.
    view = Utils.findRequiredView(source, R.id.text_selecter_terminal, "field 'textSelecterTerminal', method 'onClick', and method 'onTerminalLocationChanged'");
    target.textSelecterTerminal = Utils.castView(view, R.id.text_selecter_terminal, "field 'textSelecterTerminal'", TextView.class);
    textSelecterTerminalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A separate watcher instance is created so each selector can be unbound on its own.
    textSelecterTerminalTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTerminalLocationChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(textSelecterTerminalTextWatcher);
    target.layoutSelecterSite = Utils.findRequiredViewAsType(source, R.id.layout_selecter_site, "field 'layoutSelecterSite'", LinearLayout.class);
    // Found as a View and cast to TextView, so the call-car button needs only to be a TextView in
    // the layout, not necessarily a Button.
    view = Utils.findRequiredView(source, R.id.btn_call_car, "field 'btnCallCar' and method 'onClick'");
    target.btnCallCar = Utils.castView(view, R.id.btn_call_car, "field 'btnCallCar'", TextView.class);
    btnCallCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPriceCar = Utils.findRequiredViewAsType(source, R.id.text_price_car, "field 'textPriceCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_aim_build, "field 'textAimBuild' and method 'onClick'");
    target.textAimBuild = Utils.castView(view, R.id.text_aim_build, "field 'textAimBuild'", TextView.class);
    textAimBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_car_detail, "field 'btnCallCarDetail' and method 'onClick'");
    target.btnCallCarDetail = Utils.castView(view, R.id.btn_call_car_detail, "field 'btnCallCarDetail'", TextView.class);
    btnCallCarDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutWaitCallCar = Utils.findRequiredViewAsType(source, R.id.layout_wait_call_car, "field 'layoutWaitCallCar'", RelativeLayout.class);
    // The two reset-location buttons are bound as ImageButton. Both go to the shared onClick, so
    // it needs their views to separate them.
    view = Utils.findRequiredView(source, R.id.btn_reset_location_select, "field 'btnResetLocationSelect' and method 'onClick'");
    target.btnResetLocationSelect = Utils.castView(view, R.id.btn_reset_location_select, "field 'btnResetLocationSelect'", ImageButton.class);
    btnResetLocationSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_location_wait, "field 'btnResetLocationWait' and method 'onClick'");
    target.btnResetLocationWait = Utils.castView(view, R.id.btn_reset_location_wait, "field 'btnResetLocationWait'", ImageButton.class);
    btnResetLocationWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutWaitCarInfo = Utils.findRequiredViewAsType(source, R.id.layout_wait_car_info, "field 'layoutWaitCarInfo'", LinearLayout.class);
    target.mStubNotificationTip = Utils.findRequiredViewAsType(source, R.id.stub_notification_tip, "field 'mStubNotificationTip'", ViewStub.class);
    // Both drag views forward clicks to gotoSafeActivity with the view that was clicked.
    view = Utils.findRequiredView(source, R.id.drag_view1, "field 'dragView1' and method 'gotoSafeActivity'");
    target.dragView1 = Utils.castView(view, R.id.drag_view1, "field 'dragView1'", DragView.class);
    dragView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSafeActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_view2, "field 'dragView2' and method 'gotoSafeActivity'");
    target.dragView2 = Utils.castView(view, R.id.drag_view2, "field 'dragView2'", DragView.class);
    dragView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSafeActivity(p0);
      }
    });
    // The back button gets only a click listener and no activity field. ibtnBackView is the only
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    ibtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super so these bindings are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreeCarActivity target = this.target;
    // Checked before anything is touched, so a repeated call throws IllegalStateException without
    // side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released for any later unbind call.
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity no longer holds
    // these views. Activity code that reads them after unbind gets null.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mMapView = null;
    target.mLayoutRipple = null;
    target.mLayoutOrigin = null;
    target.mViewWave = null;
    target.mTxtChronometer = null;
    target.mStubDriverInfo = null;
    target.imgLocation = null;
    target.layoutPoint = null;
    target.viewCenter = null;
    target.textOrigin = null;
    target.imgCurrentLocation = null;
    target.layoutOriginPoint = null;
    target.viewCenterTwo = null;
    target.textSelecterOrigin = null;
    target.textSelecterTerminal = null;
    target.layoutSelecterSite = null;
    target.btnCallCar = null;
    target.textPriceCar = null;
    target.textAimBuild = null;
    target.btnCallCarDetail = null;
    target.layoutWaitCallCar = null;
    target.btnResetLocationSelect = null;
    target.btnResetLocationWait = null;
    target.layoutWaitCarInfo = null;
    target.mStubNotificationTip = null;
    target.dragView1 = null;
    target.dragView2 = null;

    // Listeners are removed through the references saved at bind time, since the activity fields
    // were nulled above.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    // The cast to TextView is needed because removeTextChangedListener is not declared on View.
    // The watcher is removed before its reference is dropped.
    textSelecterOriginView.setOnClickListener(null);
    ((TextView) textSelecterOriginView).removeTextChangedListener(textSelecterOriginTextWatcher);
    textSelecterOriginTextWatcher = null;
    textSelecterOriginView = null;
    // Same order as for the origin selector: drop the click listener, remove the watcher, then
    // release both references.
    textSelecterTerminalView.setOnClickListener(null);
    ((TextView) textSelecterTerminalView).removeTextChangedListener(textSelecterTerminalTextWatcher);
    textSelecterTerminalTextWatcher = null;
    textSelecterTerminalView = null;
    btnCallCarView.setOnClickListener(null);
    btnCallCarView = null;
    textAimBuildView.setOnClickListener(null);
    textAimBuildView = null;
    btnCallCarDetailView.setOnClickListener(null);
    btnCallCarDetailView = null;
    btnResetLocationSelectView.setOnClickListener(null);
    btnResetLocationSelectView = null;
    btnResetLocationWaitView.setOnClickListener(null);
    btnResetLocationWaitView = null;
    dragView1View.setOnClickListener(null);
    dragView1View = null;
    dragView2View.setOnClickListener(null);
    dragView2View = null;
    // The back button, which has no activity field, is released last through its saved reference.
    ibtnBackView.setOnClickListener(null);
    ibtnBackView = null;
  }
}
