package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LastUnReadMessageViewHolder_ViewBinding implements Unbinder {
  private LastUnReadMessageViewHolder target;

  @UiThread
  public LastUnReadMessageViewHolder_ViewBinding(LastUnReadMessageViewHolder target, View source) {
    this.target = target;

    target.mImgViewHead = Utils.findRequiredViewAsType(source, R.id.img_head_last, "field 'mImgViewHead'", ImageView.class);
    target.mTvUnReadNum = Utils.findRequiredViewAsType(source, R.id.tv_un_read_num, "field 'mTvUnReadNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastUnReadMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewHead = null;
    target.mTvUnReadNum = null;
  }
}
