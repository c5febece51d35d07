/*
 * Connects MessageInvitationAdapter.ViewHolder fields to the views of an inflated row, and clears
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by its name and
 * runs the constructor, which fills every field. unbind nulls the fields and refuses a second
 * call.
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

public class MessageInvitationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageInvitationAdapter.ViewHolder target;

  @UiThread
  public MessageInvitationAdapter$ViewHolder_ViewBinding(MessageInvitationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTagType = Utils.findRequiredViewAsType(source, R.id.tv_tag_type, "field 'mTvTagType'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mImgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'mImgQuestion'", ImageView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswersCount = Utils.findRequiredViewAsType(source, R.id.tv_answers_count, "field 'mTvAnswersCount'", TextView.class);
    // These two fields are typed View, so findRequiredView checks only that the id exists and
    // performs no cast.
    target.mLayoutQuestion = Utils.findRequiredView(source, R.id.linear_question, "field 'mLayoutQuestion'");
    target.mTvAnswers = Utils.findRequiredView(source, R.id.tv_answers, "field 'mTvAnswers'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInvitationAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTagType = null;
    target.mTvDate = null;
    target.mImgQuestion = null;
    target.mTvQuestion = null;
    target.mTvAnswersCount = null;
    target.mLayoutQuestion = null;
    target.mTvAnswers = null;
  }
}
