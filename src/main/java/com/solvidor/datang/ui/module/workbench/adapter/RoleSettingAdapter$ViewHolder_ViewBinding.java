/*
 * Connects the four view fields of a RoleSettingAdapter.ViewHolder to the children of its row
 * layout, and later clears them. The constructor finds each view by id in the source view and
 * casts it to the declared type. unbind nulls the same fields and can succeed only once per
 * binding object.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.solvidor.datang.R;

public class RoleSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoleSettingAdapter.ViewHolder target;

  @UiThread
  public RoleSettingAdapter$ViewHolder_ViewBinding(RoleSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // quoted field in the message. A layout lacking tv_delete, tv_role_name, tv_role_setting or
    // swipe therefore fails as soon as the holder is created, not later at bind time.
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'mTvRoleName'", TextView.class);
    target.mTvRoleSetting = Utils.findRequiredViewAsType(source, R.id.tv_role_setting, "field 'mTvRoleSetting'", TextView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleSettingAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind reaches this check and
    // fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDelete = null;
    target.mTvRoleName = null;
    target.mTvRoleSetting = null;
    target.mSwipe = null;
  }
}
