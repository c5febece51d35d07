/*
 * Binds the member-row holder of IMSettingMemberAdapter to its avatar view by id, throwing if that
 * view is missing or is not a HeadImageView. unbind clears it, and drops the target first so a
 * second call throws.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class IMSettingMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IMSettingMemberAdapter.ViewHolder target;

  @UiThread
  public IMSettingMemberAdapter$ViewHolder_ViewBinding(IMSettingMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", HeadImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSettingMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHeader = null;
  }
}
