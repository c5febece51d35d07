/*
 * Connects IKnownAnswerDetailActivity's view fields to the views in its layout and routes clicks
 * on six views to activity methods. The constructor looks up each view by id under a root view,
 * casts it to the field's type and assigns it. For each clickable view it keeps the view in a
 * private field and attaches a debouncing click listener. unbind undoes all of this: it clears the
 * activity's fields, removes the listeners and drops the kept views. A second call to unbind
 * throws. Both constructors are marked @UiThread.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownAnswerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is the check that makes a second unbind call fail.
   */
  private IKnownAnswerDetailActivity target;

  /**
   * Together with the fields below, this keeps each view that received a listener, so unbind can
   * detach it even after the activity's view fields are nulled.
   */
  private View view2131302369;

  private View view2131297730;

  private View view2131301996;

  private View view2131301062;

  private View view2131298675;

  private View view2131301119;

  /**
   * Uses the window's decor view as the root, so the whole activity hierarchy is searched. The
   * content must already be set when this runs.
   */
  @UiThread
  public IKnownAnswerDetailActivity_ViewBinding(IKnownAnswerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownAnswerDetailActivity_ViewBinding(final IKnownAnswerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mListRecommQuestion = Utils.findRequiredViewAsType(source, R.id.list_recomm_question, "field 'mListRecommQuestion'", RecyclerView.class);
    target.mListExceptionalUsers = Utils.findRequiredViewAsType(source, R.id.list_exceptional_users, "field 'mListExceptionalUsers'", RecyclerView.class);
    // Views that need both a field and a listener are found once and then cast, so the field, the
    // kept reference and the listener all share one view object.
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion' and method 'onClickQuesiton'");
    target.mTvQuestion = Utils.castView(view, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    view2131302369 = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so onClickQuesiton runs once for a
    // quick burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuesiton();
      }
    });
    target.mWvAnswerContext = Utils.findRequiredViewAsType(source, R.id.wv_answer_context, "field 'mWvAnswerContext'", WebView.class);
    view = Utils.findRequiredView(source, R.id.frame_reward, "field 'mFrameReward' and method 'exceptionalAnswer'");
    target.mFrameReward = Utils.castView(view, R.id.frame_reward, "field 'mFrameReward'", FrameLayout.class);
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exceptionalAnswer();
      }
    });
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'mTvFont'", TextView.class);
    target.mTvRewardNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_num, "field 'mTvRewardNum'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvdate'", TextView.class);
    target.mTvReadingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_reading_quantity, "field 'mTvReadingQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_likes, "field 'mTvLikes' and method 'onClickLikeComment'");
    target.mTvLikes = Utils.castView(view, R.id.tv_likes, "field 'mTvLikes'", CheckedTextView.class);
    view2131301996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLikeComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClickComment'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    view2131301062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComment();
      }
    });
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.mLayoutRecommQuestion = Utils.findRequiredView(source, R.id.layout_recomm_question, "field 'mLayoutRecommQuestion'");
    // Also stored as a plain View. The same object is kept for unbinding and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_toolbar_question, "field 'mLayoutToolbarQuestion' and method 'onClickToolbarQuestion'");
    target.mLayoutToolbarQuestion = view;
    view2131298675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToolbarQuestion();
      }
    });
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvToolbarAnswers = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_answers, "field 'mTvToolbarAnswers'", TextView.class);
    target.mFramNoNet = Utils.findRequiredViewAsType(source, R.id.fram_no_net, "field 'mFramNoNet'", FrameLayout.class);
    // Only a click handler is bound here and the activity gets no field, so the view is held only
    // by the private field below.
    view = Utils.findRequiredView(source, R.id.tv_complaint, "method 'onClickComplaint'");
    view2131301119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComplaint();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable before the field is nulled, so the clearing below
    // can still reach the activity.
    IKnownAnswerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mListRecommQuestion = null;
    target.mListExceptionalUsers = null;
    target.mTvQuestion = null;
    target.mWvAnswerContext = null;
    target.mFrameReward = null;
    target.mTvBack = null;
    target.mTvFont = null;
    target.mTvRewardNum = null;
    target.mTvAuthor = null;
    target.mTvdate = null;
    target.mTvReadingQuantity = null;
    target.mTvLikes = null;
    target.mTvComment = null;
    target.mLayoutRecommQuestion = null;
    target.mLayoutToolbarQuestion = null;
    target.mTvToolbarTitle = null;
    target.mTvToolbarAnswers = null;
    target.mFramNoNet = null;

    // Removing the listeners ends the links from these views back to the activity through the
    // anonymous listener classes.
    view2131302369.setOnClickListener(null);
    view2131302369 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131301996.setOnClickListener(null);
    view2131301996 = null;
    view2131301062.setOnClickListener(null);
    view2131301062 = null;
    view2131298675.setOnClickListener(null);
    view2131298675 = null;
    view2131301119.setOnClickListener(null);
    view2131301119 = null;
  }
}
