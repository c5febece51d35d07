/*
 * Wires an IKnownQuestionActivity to its layout. The constructor looks up nine views under the
 * source view and stores them in the activity's fields. It also attaches debounced click listeners
 * to two more views, which forward to onClickSearch and onClickWantToAnswer. unbind reverses all
 * of this by nulling those fields and detaching both listeners. unbind can run only once per
 * instance, because it clears target and throws on a second call.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IKnownQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how unbind detects a second call.
   */
  private IKnownQuestionActivity target;

  /**
   * Kept so unbind can remove this view's click listener without looking the view up again.
   */
  private View view2131298643;

  private View view2131298699;

  @UiThread
  public IKnownQuestionActivity_ViewBinding(IKnownQuestionActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownQuestionActivity_ViewBinding(IKnownQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.mListAnswer = Utils.findRequiredViewAsType(source, R.id.list_answer, "field 'mListAnswer'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'mLayoutTags'", LinearLayout.class);
    target.mTvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'mTvQuestionTitle'", TextView.class);
    target.mTvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'mTvQuestionContent'", TextView.class);
    target.mImgQuestionIllustration = Utils.findRequiredViewAsType(source, R.id.img_question_illustration, "field 'mImgQuestionIllustration'", ImageView.class);
    target.mTvAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_answer_number, "field 'mTvAnswerNumber'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mFramNoNet = Utils.findRequiredViewAsType(source, R.id.fram_no_net, "field 'mFramNoNet'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onClickSearch'");
    view2131298643 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs
    // onClickSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_want_to_answer, "method 'onClickWantToAnswer'");
    view2131298699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWantToAnswer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownQuestionActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an activity this binding no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views once the bindings are
    // released.
    target.mListAnswer = null;
    target.mRefreshLayout = null;
    target.mLayoutTags = null;
    target.mTvQuestionTitle = null;
    target.mTvQuestionContent = null;
    target.mImgQuestionIllustration = null;
    target.mTvAnswerNumber = null;
    target.mLayoutStatus = null;
    target.mFramNoNet = null;

    // Each anonymous listener captures target, so removing the listeners is what stops these views
    // from keeping the activity reachable.
    view2131298643.setOnClickListener(null);
    view2131298643 = null;
    view2131298699.setOnClickListener(null);
    view2131298699 = null;
  }
}
