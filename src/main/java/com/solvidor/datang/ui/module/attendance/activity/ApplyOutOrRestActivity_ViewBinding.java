/*
 * Binds views from an ApplyOutOrRestActivity layout to the activity's fields and routes UI events
 * back to it. The constructor looks up each view by id and throws if a required one is absent. It
 * sends clicks on the three selector rows and the next button to target.onClick, and adds a
 * TextWatcher on the reason field that forwards only onTextChanged. The views that carry listeners
 * are kept in fields so unbind can detach those exact listeners and null every bound field. unbind
 * is allowed to succeed only once.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ApplyOutOrRestActivity_ViewBinding implements Unbinder {
  private ApplyOutOrRestActivity target;

  private View relaSelectResetTypeView;

  private View relaSelectStartTimeView;

  private View relaSelectEndTimeView;

  private View editContentView;

  private TextWatcher editContentTextWatcher;

  private View btnNextView;

  /**
   * The window's decor view is the search root, so ids anywhere in the activity's content
   * hierarchy are found.
   */
  @UiThread
  public ApplyOutOrRestActivity_ViewBinding(ApplyOutOrRestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOutOrRestActivity_ViewBinding(final ApplyOutOrRestActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionBar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionBar'", Toolbar.class);
    target.mTvSelectResetType = Utils.findRequiredViewAsType(source, R.id.tv_select_reset_type, "field 'mTvSelectResetType'", TextView.class);
    // The view is fetched as a plain View and cast separately because the same reference is also
    // kept in relaSelectResetTypeView for unbinding.
    view = Utils.findRequiredView(source, R.id.rela_select_reset_type, "field 'mRelaSelectResetType' and method 'onClick'");
    target.mRelaSelectResetType = Utils.castView(view, R.id.rela_select_reset_type, "field 'mRelaSelectResetType'", RelativeLayout.class);
    relaSelectResetTypeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one's posted reset
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onClick and pass the tapped view, so the handler has to
        // branch on that view's id.
        target.onClick(p0);
      }
    });
    target.mTvSelectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_select_start_time, "field 'mTvSelectStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_select_start_time, "field 'mRelaSelectStartTime' and method 'onClick'");
    target.mRelaSelectStartTime = Utils.castView(view, R.id.rela_select_start_time, "field 'mRelaSelectStartTime'", RelativeLayout.class);
    relaSelectStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_select_end_time, "field 'mTvSelectEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_select_end_time, "field 'mRelaSelectEndTime' and method 'onClick'");
    target.mRelaSelectEndTime = Utils.castView(view, R.id.rela_select_end_time, "field 'mRelaSelectEndTime'", RelativeLayout.class);
    relaSelectEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectLongTime = Utils.findRequiredViewAsType(source, R.id.tv_select_long_time, "field 'mTvSelectLongTime'", TextView.class);
    // The duration row is bound as a field only and gets no click listener, unlike the start and
    // end rows.
    target.mRelaSelectLongTime = Utils.findRequiredViewAsType(source, R.id.rela_select_long_time, "field 'mRelaSelectLongTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'passwdEditWatcher'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    editContentView = view;
    // Only onTextChanged is forwarded, with the text, start, before and count arguments passed
    // through unchanged. The other two callbacks do nothing.
    editContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passwdEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editContentTextWatcher);
    target.mRecyclerFile = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'mRecyclerFile'", RecyclerView.class);
    target.mRecyclerApprove = Utils.findRequiredViewAsType(source, R.id.recycler_approve, "field 'mRecyclerApprove'", RecyclerView.class);
    target.mTvSelectResetTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_select_reset_type_label, "field 'mTvSelectResetTypeLabel'", TextView.class);
    target.mTvSelectLongTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_select_long_time_label, "field 'mTvSelectLongTimeLabel'", TextView.class);
    target.mTvReasonLabel = Utils.findRequiredViewAsType(source, R.id.tv_reason_label, "field 'mTvReasonLabel'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    // lLPerson is bound as a plain View with no type check, so any view type under that id is
    // accepted.
    target.lLPerson = Utils.findRequiredView(source, R.id.ll_person, "field 'lLPerson'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // The next button has no field in the activity; it is looked up only so the listener can be
    // attached and later removed.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets target be cleared first, so a second unbind throws IllegalStateException
    // instead of touching listener views that were already nulled.
    ApplyOutOrRestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarActionBar = null;
    target.mTvSelectResetType = null;
    target.mRelaSelectResetType = null;
    target.mTvSelectStartTime = null;
    target.mRelaSelectStartTime = null;
    target.mTvSelectEndTime = null;
    target.mRelaSelectEndTime = null;
    target.mTvSelectLongTime = null;
    target.mRelaSelectLongTime = null;
    target.mEditContent = null;
    target.mRecyclerFile = null;
    target.mRecyclerApprove = null;
    target.mTvSelectResetTypeLabel = null;
    target.mTvSelectLongTimeLabel = null;
    target.mTvReasonLabel = null;
    target.mTvNumber = null;
    target.lLPerson = null;
    target.mScrollView = null;

    // Listeners are detached through the stored view references, because the activity's fields
    // were set to null just above.
    relaSelectResetTypeView.setOnClickListener(null);
    relaSelectResetTypeView = null;
    relaSelectStartTimeView.setOnClickListener(null);
    relaSelectStartTimeView = null;
    relaSelectEndTimeView.setOnClickListener(null);
    relaSelectEndTimeView = null;
    ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
    // Removal needs the same watcher instance that was added, which is why it was kept in a field
    // until this point.
    editContentTextWatcher = null;
    editContentView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
