/*
 * Wires the answer row holder to its layout. The constructor fetches nine views by id from the row
 * and assigns each to the matching holder field after a type check, and unbind sets them all back
 * to null. The holder's own constructor depends on these fields being filled, because it
 * configures the picture list right after binding.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IKnownQuestionAdapter.ViewHolder target;

  @UiThread
  public IKnownQuestionAdapter$ViewHolder_ViewBinding(IKnownQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given type. A
    // layout that drops one of these ids therefore breaks row creation instead of leaving a null
    // field.
    target.mIbtnUserAvatar = Utils.findRequiredViewAsType(source, R.id.ibtn_user_avatar, "field 'mIbtnUserAvatar'", ImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvIssueDesc = Utils.findRequiredViewAsType(source, R.id.tv_issue_desc, "field 'mTvIssueDesc'", TextView.class);
    target.mListAnswerIllustration = Utils.findRequiredViewAsType(source, R.id.list_answer_illustration, "field 'mListAnswerIllustration'", RecyclerView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mImgIgnore = Utils.findRequiredViewAsType(source, R.id.img_ignore, "field 'mImgIgnore'", ImageView.class);
    target.mLinearUserInfo = Utils.findRequiredViewAsType(source, R.id.linear_user_info, "field 'mLinearUserInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownQuestionAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbtnUserAvatar = null;
    target.mTvUsername = null;
    target.mTvQuestion = null;
    target.mTvIssueDesc = null;
    target.mListAnswerIllustration = null;
    target.mTvComment = null;
    target.mTvLike = null;
    target.mImgIgnore = null;
    target.mLinearUserInfo = null;
  }
}
