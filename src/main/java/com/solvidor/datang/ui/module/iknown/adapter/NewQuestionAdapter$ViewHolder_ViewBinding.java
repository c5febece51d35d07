/*
 * Connects NewQuestionAdapter.ViewHolder fields to the views of an inflated row, and clears them
 * on unbind. The constructor is reached through ButterKnife.bind in the holder. It fills every
 * field and fails if a required view is missing or has another type. unbind nulls the fields and
 * throws on a second call.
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

public class NewQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewQuestionAdapter.ViewHolder target;

  @UiThread
  public NewQuestionAdapter$ViewHolder_ViewBinding(NewQuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswersCount = Utils.findRequiredViewAsType(source, R.id.tv_answers_count, "field 'mTvAnswersCount'", TextView.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.mImgPhoto = null;
    target.mTvQuestion = null;
    target.mTvAnswersCount = null;
    target.mImgClose = null;
    target.mTvAnswer = null;
  }
}
