/*
 * ButterKnife binding for a message-setting row: the constructor finds the text and check-image
 * views by id and stores them in the holder, and unbind() clears them again.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MessageSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageSettingAdapter.ViewHolder target;

  @UiThread
  public MessageSettingAdapter$ViewHolder_ViewBinding(MessageSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if no view has this id or it is not of the given type; the quoted field name goes
    // into the error message.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingAdapter.ViewHolder target = this.target;
    // A second unbind() fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mImgChoose = null;
  }
}
