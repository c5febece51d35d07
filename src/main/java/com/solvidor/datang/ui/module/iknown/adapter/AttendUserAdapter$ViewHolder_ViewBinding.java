/*
 * Binds the five views of an AttendUserAdapter row to its ViewHolder's fields, and clears them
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

public class AttendUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendUserAdapter.ViewHolder target;

  @UiThread
  public AttendUserAdapter$ViewHolder_ViewBinding(AttendUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or if the view is not of the given class. The
    // quoted field name labels the error, so a renamed or retyped view in the layout fails as soon
    // as the holder is created.
    target.mImgHeadPhoto = Utils.findRequiredViewAsType(source, R.id.img_head_photo, "field 'mImgHeadPhoto'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mCheckAttentionTag = Utils.findRequiredViewAsType(source, R.id.check_attention_tag, "field 'mCheckAttentionTag'", CheckBox.class);
    target.mTvAttentionInfo = Utils.findRequiredViewAsType(source, R.id.tv_attention_info, "field 'mTvAttentionInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendUserAdapter.ViewHolder target = this.target;
    // Nulling this.target before clearing the fields makes a repeated unbind throw. The cleared
    // fields let the row's views be released along with the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHeadPhoto = null;
    target.mTvName = null;
    target.mTvCompany = null;
    target.mCheckAttentionTag = null;
    target.mTvAttentionInfo = null;
  }
}
