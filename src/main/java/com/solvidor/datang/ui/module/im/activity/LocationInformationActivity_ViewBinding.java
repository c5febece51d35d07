/*
 * Connects the map view and the two address text views of a LocationInformationActivity to its
 * fields. It also routes clicks on the recenter and navigation images to move() and navigation().
 * The clicked views are kept so that unbind can detach their listeners as well as clear the
 * fields.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solvidor.datang.R;

public class LocationInformationActivity_ViewBinding implements Unbinder {
  private LocationInformationActivity target;

  /**
   * References kept only so unbind can remove the click listeners; they are cleared along with
   * them.
   */
  private View view2131298130;

  private View view2131298134;

  @UiThread
  public LocationInformationActivity_ViewBinding(LocationInformationActivity target) {
    // Looks views up in the decor view, so the content view must already be set, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationInformationActivity_ViewBinding(LocationInformationActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_moveto_current, "method 'move'");
    view2131298130 = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap runs move() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.move();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_navigation, "method 'navigation'");
    view2131298134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationInformationActivity target = this.target;
    // Throws on a second call because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTvBuildName = null;
    target.mTvAddress = null;

    // Listeners are removed before the references are dropped, so a later tap cannot call into the
    // unbound activity.
    view2131298130.setOnClickListener(null);
    view2131298130 = null;
    view2131298134.setOnClickListener(null);
    view2131298134 = null;
  }
}
