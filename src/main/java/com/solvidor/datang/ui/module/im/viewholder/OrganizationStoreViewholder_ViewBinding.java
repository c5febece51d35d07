/*
 * Connects OrganizationStoreViewholder to its inflated row through ButterKnife's Unbinder. The
 * constructor assigns each required view by id, including the parent-connector view, and attaches
 * a debouncing click listener on real_into that calls the holder's no-argument click. unbind
 * clears the fields and the listener, and throws if it is called a second time.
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

public class OrganizationStoreViewholder_ViewBinding implements Unbinder {
  private OrganizationStoreViewholder target;

  private View realIntoView;

  @UiThread
  public OrganizationStoreViewholder_ViewBinding(final OrganizationStoreViewholder target,
      View source) {
    this.target = target;

    View view;
    target.mImgLineDash = Utils.findRequiredViewAsType(source, R.id.img_line_dash, "field 'mImgLineDash'", ImageView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mViewDashTop = Utils.findRequiredViewAsType(source, R.id.view_dash_top, "field 'mViewDashTop'", ImageView.class);
    target.mViewDash = Utils.findRequiredViewAsType(source, R.id.view_dash, "field 'mViewDash'", ImageView.class);
    // A missing id or a wrong view type here fails at bind time, so the store layout must define
    // view_parent_dash.
    target.mViewParentDash = Utils.findRequiredViewAsType(source, R.id.view_parent_dash, "field 'mViewParentDash'", ImageView.class);
    target.mTvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'mTvAreaName'", TextView.class);
    target.mTvResponsibilityAddre = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_addre, "field 'mTvResponsibilityAddre'", TextView.class);
    target.mTvResponsibilityPhone = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_phone, "field 'mTvResponsibilityPhone'", TextView.class);
    target.mLineaResponsibility = Utils.findRequiredViewAsType(source, R.id.linea_responsibility, "field 'mLineaResponsibility'", LinearLayout.class);
    target.mImgUpOrDown = Utils.findRequiredViewAsType(source, R.id.img_up_or_down, "field 'mImgUpOrDown'", ImageView.class);
    // The view is found as a plain View because only a click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.real_into, "method 'click'");
    realIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is dropped because the holder's click takes no parameters.
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationStoreViewholder target = this.target;
    // Clearing target before the fields makes any repeated unbind hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLineDash = null;
    target.mImgIcon = null;
    target.mViewDashTop = null;
    target.mViewDash = null;
    target.mViewParentDash = null;
    target.mTvAreaName = null;
    target.mTvResponsibilityAddre = null;
    target.mTvResponsibilityPhone = null;
    target.mLineaResponsibility = null;
    target.mImgUpOrDown = null;

    // Removing the listener drops the anonymous class's hold on the holder.
    realIntoView.setOnClickListener(null);
    realIntoView = null;
  }
}
