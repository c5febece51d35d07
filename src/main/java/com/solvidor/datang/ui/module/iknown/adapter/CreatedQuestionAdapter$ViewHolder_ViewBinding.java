/*
 * Binds the six view fields of CreatedQuestionAdapter.ViewHolder to views in one item layout, and
 * clears them again. The constructor looks up each view by id inside the given source view and
 * stores it on the holder. unbind releases the holder and nulls those fields. One instance binds
 * one holder once, and unbind may run only one time.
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

public class CreatedQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  private CreatedQuestionAdapter.ViewHolder target;

  @UiThread
  public CreatedQuestionAdapter$ViewHolder_ViewBinding(CreatedQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_question_date, "field 'mTvDate'", TextView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'mTvTitle'", TextView.class);
    target.mTvQuestionTag = Utils.findRequiredViewAsType(source, R.id.tv_question_tag, "field 'mTvQuestionTag'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answers, "field 'mTvAnswer'", TextView.class);
    target.mTvNotApproved = Utils.findRequiredViewAsType(source, R.id.tv_not_approved, "field 'mTvNotApproved'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatedQuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mImgPhoto = null;
    target.mTvTitle = null;
    target.mTvQuestionTag = null;
    target.mTvAnswer = null;
    target.mTvNotApproved = null;
  }
}
