/*
 * Connects the views of FeedBackActivity's layout to its fields and sends clicks on the commit
 * button to clickCommit. The constructor looks up the two RecyclerViews, the length TextView, the
 * content EditText and the commit Button; unbind clears those five fields and removes the click
 * listener.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept so unbind can remove the listener from the same commit button it was set on.
   */
  private View view2131296616;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; setContentView must have run before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, so layout changes that drop
    // or retype these ids fail at bind time.
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.rv_question_type, "field 'mRecyclerViewType'", RecyclerView.class);
    target.mRecyclerViewUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_upload_img, "field 'mRecyclerViewUploadImg'", RecyclerView.class);
    target.mTextViewLength = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTextViewLength'", TextView.class);
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mEditTextContent'", EditText.class);
    // One lookup serves both the mButtonCommit field and the clickCommit listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mButtonCommit' and method 'clickCommit'");
    target.mButtonCommit = Utils.castView(view, R.id.btn_commit, "field 'mButtonCommit'", Button.class);
    view2131296616 = view;
    // The debouncing listener ignores a second click that arrives before it has reset, which keeps
    // a double tap from calling clickCommit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind call fails here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewType = null;
    target.mRecyclerViewUploadImg = null;
    target.mTextViewLength = null;
    target.mEditTextContent = null;
    target.mButtonCommit = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
