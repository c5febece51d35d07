/*
 * Connects the icon and name fields of a MyPrivilegeAdapter.ViewHolder to the views in its item
 * layout, filling them on creation and nulling them in unbind.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MyPrivilegeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPrivilegeAdapter.ViewHolder target;

  @UiThread
  public MyPrivilegeAdapter$ViewHolder_ViewBinding(MyPrivilegeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // type differs.
    target.mIvPrivilegePic = Utils.findRequiredViewAsType(source, R.id.iv_privilege_pic, "field 'mIvPrivilegePic'", ImageView.class);
    target.mTvPricilegeName = Utils.findRequiredViewAsType(source, R.id.tv_privilege_name, "field 'mTvPricilegeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPrivilegeAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPrivilegePic = null;
    target.mTvPricilegeName = null;
  }
}
