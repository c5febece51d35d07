/*
 * Connects OrganizationRegionViewholder to its inflated row through ButterKnife's Unbinder
 * contract. The constructor looks up every annotated view by id and assigns it to the holder's
 * fields, then routes clicks on the real_into view to the holder's click method. unbind reverses
 * this by clearing each field and removing the click listener, so it can run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class OrganizationRegionViewholder_ViewBinding implements Unbinder {
  private OrganizationRegionViewholder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View realIntoView;

  @UiThread
  public OrganizationRegionViewholder_ViewBinding(final OrganizationRegionViewholder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view is not the requested
    // type, so the layout must contain all these ids.
    target.mImgLineDash = Utils.findRequiredViewAsType(source, R.id.img_line_dash, "field 'mImgLineDash'", ImageView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mViewDashTop = Utils.findRequiredViewAsType(source, R.id.view_dash_top, "field 'mViewDashTop'", ImageView.class);
    target.mViewDash = Utils.findRequiredViewAsType(source, R.id.view_dash, "field 'mViewDash'", ImageView.class);
    target.mImgLineDashChildren = Utils.findRequiredViewAsType(source, R.id.img_line_dash_children, "field 'mImgLineDashChildren'", ImageView.class);
    target.mTvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'mTvAreaName'", TextView.class);
    target.mTvResponsibility = Utils.findRequiredViewAsType(source, R.id.tv_responsibility, "field 'mTvResponsibility'", TextView.class);
    target.mTvResponsibilityName = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_name, "field 'mTvResponsibilityName'", TextView.class);
    target.mTvResponsibilityPhone = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_phone, "field 'mTvResponsibilityPhone'", TextView.class);
    target.mLineaResponsibility = Utils.findRequiredViewAsType(source, R.id.linea_responsibility, "field 'mLineaResponsibility'", LinearLayout.class);
    target.mImgUpOrDown = Utils.findRequiredViewAsType(source, R.id.img_up_or_down, "field 'mImgUpOrDown'", ImageView.class);
    // This view is only looked up as a plain View, because it needs nothing beyond a click
    // listener.
    view = Utils.findRequiredView(source, R.id.real_into, "method 'click'");
    realIntoView = view;
    // The debouncing listener ignores rapid repeat taps, so the holder's click runs once per
    // burst; the tapped view is passed through to click(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationRegionViewholder target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLineDash = null;
    target.mImgIcon = null;
    target.mViewDashTop = null;
    target.mViewDash = null;
    target.mImgLineDashChildren = null;
    target.mTvAreaName = null;
    target.mTvResponsibility = null;
    target.mTvResponsibilityName = null;
    target.mTvResponsibilityPhone = null;
    target.mLineaResponsibility = null;
    target.mImgUpOrDown = null;

    // Detaching the listener drops the anonymous class's reference to the holder along with the
    // view reference.
    realIntoView.setOnClickListener(null);
    realIntoView = null;
  }
}
