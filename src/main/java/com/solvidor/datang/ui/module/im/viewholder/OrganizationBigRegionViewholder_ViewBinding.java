/*
 * Connects OrganizationBigRegionViewholder's annotated fields and its click handler to the views
 * of an inflated layout, and undoes that on unbind. The constructor looks up each view by id and
 * fails with a message naming the field when an id is missing or has the wrong type. It also wires
 * the real_into row to target.click. unbind clears every field and the listener so the holder no
 * longer holds the views.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class OrganizationBigRegionViewholder_ViewBinding implements Unbinder {
  private OrganizationBigRegionViewholder target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listener after it nulls
   * them.
   */
  private View realIntoView;

  @UiThread
  public OrganizationBigRegionViewholder_ViewBinding(final OrganizationBigRegionViewholder target,
      View source) {
    this.target = target;

    View view;
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mViewDash = Utils.findRequiredViewAsType(source, R.id.view_dash, "field 'mViewDash'", ImageView.class);
    target.mTvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'mTvAreaName'", TextView.class);
    target.mTvResponsibility = Utils.findRequiredViewAsType(source, R.id.tv_responsibility, "field 'mTvResponsibility'", TextView.class);
    target.mTvResponsibilityName = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_name, "field 'mTvResponsibilityName'", TextView.class);
    target.mTvResponsibilityPhone = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_phone, "field 'mTvResponsibilityPhone'", TextView.class);
    target.mLineaResponsibility = Utils.findRequiredViewAsType(source, R.id.linea_responsibility, "field 'mLineaResponsibility'", LinearLayout.class);
    target.mImgUpOrDown = Utils.findRequiredViewAsType(source, R.id.img_up_or_down, "field 'mImgUpOrDown'", ImageView.class);
    // One lookup serves both the mRealInto field and the click binding, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.real_into, "field 'mRealInto' and method 'click'");
    target.mRealInto = Utils.castView(view, R.id.real_into, "field 'mRealInto'", RelativeLayout.class);
    realIntoView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLineaStore = Utils.findRequiredViewAsType(source, R.id.linea_store, "field 'mLineaStore'", LinearLayout.class);
    target.mTvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
    target.mTvStoreAddre = Utils.findRequiredViewAsType(source, R.id.tv_store_addre, "field 'mTvStoreAddre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationBigRegionViewholder target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mViewDash = null;
    target.mTvAreaName = null;
    target.mTvResponsibility = null;
    target.mTvResponsibilityName = null;
    target.mTvResponsibilityPhone = null;
    target.mLineaResponsibility = null;
    target.mImgUpOrDown = null;
    target.mRealInto = null;
    target.mLineaStore = null;
    target.mTvStorePhone = null;
    target.mTvStoreAddre = null;

    realIntoView.setOnClickListener(null);
    realIntoView = null;
  }
}
