/*
 * Binds the six views of a CreatedAnswerAdapter row to its ViewHolder's fields, and clears them
 * again on unbind.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CreatedAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreatedAnswerAdapter.ViewHolder target;

  @UiThread
  public CreatedAnswerAdapter$ViewHolder_ViewBinding(CreatedAnswerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if source has no view with that id, or if the view is not of the requested
    // class. The quoted field name in the error points to the failing binding, so a changed layout
    // fails when the holder is first created.
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answers, "field 'mTvAnswer'", TextView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'mTvReadCount'", TextView.class);
    target.mTvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mTvLikes'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatedAnswerAdapter.ViewHolder target = this.target;
    // Emptying this.target first turns a second unbind into an exception. The six fields are then
    // nulled so the holder stops referencing the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAnswer = null;
    target.mTvQuestion = null;
    target.mTvReadCount = null;
    target.mTvLikes = null;
    target.mTvDate = null;
    target.mImgPhoto = null;
  }
}
