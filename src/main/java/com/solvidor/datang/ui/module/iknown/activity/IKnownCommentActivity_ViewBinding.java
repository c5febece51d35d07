/*
 * Connects an IKnownCommentActivity to its layout. The constructor looks up five views and stores
 * them on the activity, forwards each finished edit of the comment box to onCommentInputChanged,
 * and routes submit-button taps to onClickSubmitComment. unbind reverses this by clearing the view
 * fields and detaching both listeners, and it may run only once.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IKnownCommentActivity_ViewBinding implements Unbinder {
  private IKnownCommentActivity target;

  /**
   * Holds the comment EditText so unbind can still reach it after the activity field is cleared.
   * The watcher below is kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private View view2131297159;

  private TextWatcher view2131297159TextWatcher;

  private View view2131296778;

  @UiThread
  public IKnownCommentActivity_ViewBinding(IKnownCommentActivity target) {
    // With no root given, the window decor view is used, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownCommentActivity_ViewBinding(final IKnownCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that failure.
    target.mRecyclerComments = Utils.findRequiredViewAsType(source, R.id.recycler_comments, "field 'mRecyclerComments'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mLayoutStaus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStaus'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.edit_comment, "field 'mEditComment' and method 'onCommentInputChanged'");
    target.mEditComment = Utils.castView(view, R.id.edit_comment, "field 'mEditComment'", EditText.class);
    view2131297159 = view;
    view2131297159TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onCommentInputChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297159TextWatcher);
    target.mTvLabelComments = Utils.findRequiredViewAsType(source, R.id.tv_label_comment, "field 'mTvLabelComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickSubmitComment'");
    view2131296778 = view;
    // The debouncing listener drops a rapid repeat tap instead of submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownCommentActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerComments = null;
    target.mRefresh = null;
    target.mLayoutStaus = null;
    target.mEditComment = null;
    target.mTvLabelComments = null;

    ((TextView) view2131297159).removeTextChangedListener(view2131297159TextWatcher);
    view2131297159TextWatcher = null;
    view2131297159 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
