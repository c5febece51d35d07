/*
 * Binds the views of a CompatWriteTrackActivity layout to the activity's fields and wires their
 * events. The constructor looks up each required view in the source tree, casts it and stores it
 * on the target. It attaches debounced click listeners that pass the clicked view to
 * onViewClicked. It attaches text watchers that pass the current text to remarkTrackNumber or
 * remarkNumber on each change. The binding keeps its own reference to every view that got a
 * listener, and to each watcher, so unbind can detach exactly those; unbind clears the target's
 * view fields too and succeeds only once.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompatWriteTrackActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CompatWriteTrackActivity target;

  /**
   * Each of these View fields is kept only so unbind can remove the listener the constructor set
   * on that view.
   */
  private View view2131298464;

  private View view2131297394;

  /**
   * Held because removeTextChangedListener needs the very instance that was added, so unbind can
   * detach it from the track-content EditText.
   */
  private TextWatcher view2131297394TextWatcher;

  private View view2131302457;

  private View view2131297346;

  private TextWatcher view2131297346TextWatcher;

  private View view2131298484;

  private View view2131298628;

  @UiThread
  public CompatWriteTrackActivity_ViewBinding(CompatWriteTrackActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity content; this must run after the layout is set, since the required lookups throw
    // when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompatWriteTrackActivity_ViewBinding(final CompatWriteTrackActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method for that error; this one view is both stored on the target and given a click handler.
    view = Utils.findRequiredView(source, R.id.layout_bind_step, "field 'mLayoutBindStep' and method 'onViewClicked'");
    target.mLayoutBindStep = Utils.castView(view, R.id.layout_bind_step, "field 'mLayoutBindStep'", RelativeLayout.class);
    view2131298464 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // reaches onViewClicked once; the clicked view is passed so the one handler can tell the
    // buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_track_content, "field 'mEditTrackContent' and method 'remarkTrackNumber'");
    target.mEditTrackContent = Utils.castView(view, R.id.edit_track_content, "field 'mEditTrackContent'", EditText.class);
    view2131297394 = view;
    // Only onTextChanged forwards; its first argument is the whole current text, so typing a third
    // character hands remarkTrackNumber the full three-character text, not just the new one.
    view2131297394TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.remarkTrackNumber(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297394TextWatcher);
    // Looked up without any listener, so the binding keeps no separate reference for unbind.
    target.mTvTrackContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_track_content_number, "field 'mTvTrackContentNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remind_add, "field 'mTvRemindAdd' and method 'onViewClicked'");
    target.mTvRemindAdd = Utils.castView(view, R.id.tv_remind_add, "field 'mTvRemindAdd'", TextView.class);
    view2131302457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_remind_content, "field 'mEditRemindContent' and method 'remarkNumber'");
    target.mEditRemindContent = Utils.castView(view, R.id.edit_remind_content, "field 'mEditRemindContent'", EditText.class);
    view2131297346 = view;
    view2131297346TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.remarkNumber(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297346TextWatcher);
    target.mTvRemindContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_remind_content_number, "field 'mTvRemindContentNumber'", TextView.class);
    target.mTvStepName = Utils.findRequiredViewAsType(source, R.id.tv_step_name, "field 'mTvStepName'", TextView.class);
    target.mTvRemindUser = Utils.findRequiredViewAsType(source, R.id.tv_remind_user, "field 'mTvRemindUser'", TextView.class);
    target.mLayoutRemindView = Utils.findRequiredViewAsType(source, R.id.layout_remind_view, "field 'mLayoutRemindView'", LinearLayout.class);
    // Bound for its click only: the target has no field for it, so the binding's own reference is
    // the only way unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'onViewClicked'");
    view2131298484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reminder_person, "method 'onViewClicked'");
    view2131298628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompatWriteTrackActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references on the activity are dropped first, then every listener is detached, so the
    // views stop holding the anonymous handlers that point back to the activity.
    target.mLayoutBindStep = null;
    target.mEditTrackContent = null;
    target.mTvTrackContentNumber = null;
    target.mTvRemindAdd = null;
    target.mEditRemindContent = null;
    target.mTvRemindContentNumber = null;
    target.mTvStepName = null;
    target.mTvRemindUser = null;
    target.mLayoutRemindView = null;

    view2131298464.setOnClickListener(null);
    view2131298464 = null;
    ((TextView) view2131297394).removeTextChangedListener(view2131297394TextWatcher);
    // The watcher reference is dropped only after it has been removed from the view, because
    // removal needs the same instance.
    view2131297394TextWatcher = null;
    view2131297394 = null;
    view2131302457.setOnClickListener(null);
    view2131302457 = null;
    ((TextView) view2131297346).removeTextChangedListener(view2131297346TextWatcher);
    view2131297346TextWatcher = null;
    view2131297346 = null;
    view2131298484.setOnClickListener(null);
    view2131298484 = null;
    view2131298628.setOnClickListener(null);
    view2131298628 = null;
  }
}
