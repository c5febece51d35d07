/*
 * Connects a RecommQuestionAdapter.ViewHolder to its row layout. The constructor finds the
 * question title, photo and flag views by id, checks that each has the expected type and stores
 * them in the holder. unbind clears all three references and the holder, and a second unbind
 * throws because target is already null.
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

public class RecommQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommQuestionAdapter.ViewHolder target;

  @UiThread
  public RecommQuestionAdapter$ViewHolder_ViewBinding(RecommQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks that id, rather than leaving a null field.
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mImgQuestionPhoto = Utils.findRequiredViewAsType(source, R.id.img_question_photo, "field 'mImgQuestionPhoto'", ImageView.class);
    target.mTvQuestionFlag = Utils.findRequiredViewAsType(source, R.id.tv_question_flag, "field 'mTvQuestionFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommQuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mImgQuestionPhoto = null;
    target.mTvQuestionFlag = null;
  }
}
