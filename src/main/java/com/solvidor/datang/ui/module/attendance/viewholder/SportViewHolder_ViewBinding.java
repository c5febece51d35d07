/*
 * Wires the seven public fields of SportViewHolder to their views and releases them. The
 * constructor looks up each field by id in the source view, typed as ImageView or TextView. unbind
 * clears the target reference first, then nulls every field, so it works once.
 */
package com.solvidor.datang.ui.module.attendance.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SportViewHolder_ViewBinding implements Unbinder {
  private SportViewHolder target;

  @UiThread
  public SportViewHolder_ViewBinding(SportViewHolder target, View source) {
    this.target = target;

    target.mImgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'mImgRank'", ImageView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mImgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'mImgLocation'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvRankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'mTvRankNumber'", TextView.class);
    target.mTvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'mTvSteps'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportViewHolder target = this.target;
    // Calling unbind again finds no target and throws IllegalStateException rather than clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRank = null;
    target.mImgHead = null;
    target.mImgLocation = null;
    target.mTvName = null;
    target.mTvDistance = null;
    target.mTvRankNumber = null;
    target.mTvSteps = null;
  }
}
