/*
 * Binds each ExpertVillageAdapter.ViewHolder field to its view in an inflated item row, and clears
 * those fields again on unbind. The constructor looks up five views in source by id and casts each
 * one to its field's type. unbind nulls the same five fields. It drops its own target first, so a
 * binding can be unbound only once.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.widget.CountDownView;

public class ExpertVillageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertVillageAdapter.ViewHolder target;

  @UiThread
  public ExpertVillageAdapter$ViewHolder_ViewBinding(ExpertVillageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id, and the quoted field name appears in
    // that error. The item layout must therefore contain all five ids.
    target.consultantHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_consultant_head_portrait, "field 'consultantHeadPortrait'", ImageView.class);
    target.consultantMarkPic = Utils.findRequiredViewAsType(source, R.id.iv_consultant_mark_pic, "field 'consultantMarkPic'", ImageView.class);
    target.consultantRankPic = Utils.findRequiredViewAsType(source, R.id.iv_consultant_rank_pic, "field 'consultantRankPic'", ImageView.class);
    target.consultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'consultantName'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.tv_new_dish_end_time, "field 'countDownView'", CountDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertVillageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, before touching any holder field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consultantHeadPortrait = null;
    target.consultantMarkPic = null;
    target.consultantRankPic = null;
    target.consultantName = null;
    target.countDownView = null;
  }
}
