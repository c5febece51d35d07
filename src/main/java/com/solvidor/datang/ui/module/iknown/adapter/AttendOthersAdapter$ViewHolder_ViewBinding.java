/*
 * Binds the four views of an AttendOthersAdapter row to its ViewHolder's fields, and clears them
 * again on unbind.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AttendOthersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendOthersAdapter.ViewHolder target;

  @UiThread
  public AttendOthersAdapter$ViewHolder_ViewBinding(AttendOthersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id, or if that view is not of the given
    // class. The quoted field name appears in the error, so a layout mismatch shows up when the
    // holder is created rather than as a later null.
    target.mImgHeadPhoto = Utils.findRequiredViewAsType(source, R.id.img_head_photo, "field 'mImgHeadPhoto'", ImageView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'mTvAttentionCount'", TextView.class);
    target.mCheckAttentionTag = Utils.findRequiredViewAsType(source, R.id.check_attention_tag, "field 'mCheckAttentionTag'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendOthersAdapter.ViewHolder target = this.target;
    // Clearing this.target first makes a second unbind throw instead of quietly running twice. The
    // fields are then nulled so the holder no longer references the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHeadPhoto = null;
    target.mTvCompany = null;
    target.mTvAttentionCount = null;
    target.mCheckAttentionTag = null;
  }
}
