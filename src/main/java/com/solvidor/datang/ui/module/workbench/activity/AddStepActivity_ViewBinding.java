/*
 * Binds the views of AddStepActivity from a layout root into the activity's fields, using
 * ButterKnife helpers, and routes their click and text-change events to the activity's handlers.
 * The two-argument constructor does every lookup and all wiring in one pass. It keeps each view
 * that gets a listener, and both TextWatchers, in fields of its own so that unbind can later
 * detach exactly those listeners. unbind then clears the activity's view fields and these
 * references, and it works only once per binding.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.workbench.widget.AddLeadingItem;

public class AddStepActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and a null value marks
   * the binding as cleared.
   */
  private AddStepActivity target;

  /**
   * Views that get a listener are also kept here, so unbind can still reach them to detach
   * listeners after the activity's own fields have been nulled.
   */
  private View aliExecutePersonView;

  private View aliPlanTimeView;

  private View aliRealTimeView;

  /**
   * The same watcher instance is kept so that unbind can pass it to removeTextChangedListener,
   * because a fresh instance would not match the one that was added.
   */
  private TextWatcher editExecuteMsgBackupWatcher;

  private View editExecuteMsgBackupView;

  private View aliReminderPersonView;

  private View remindAddView;

  private TextWatcher editRemindContentWatcher;

  private View editRemindContentView;

  private View saveView;

  @UiThread
  public AddStepActivity_ViewBinding(AddStepActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
    // hierarchy resolve. The activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStepActivity_ViewBinding(final AddStepActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has the wrong type. A layout missing any of these ids therefore fails
    // here instead of leaving a null field.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mEditOrder = Utils.findRequiredViewAsType(source, R.id.edit_order, "field 'mEditOrder'", EditText.class);
    target.mEditStepName = Utils.findRequiredViewAsType(source, R.id.edit_step_name, "field 'mEditStepName'", EditText.class);
    // Each view is found once and then cast into the activity field, kept for unbind, and given
    // its listener. The description names both field and handler for error messages.
    view = Utils.findRequiredView(source, R.id.ali_execute_person, "field 'mAliExecutePerson' and method 'onClick'");
    target.mAliExecutePerson = Utils.castView(view, R.id.ali_execute_person, "field 'mAliExecutePerson'", AddLeadingItem.class);
    aliExecutePersonView = view;
    // The debouncing listener ignores a click that arrives before the UI thread has finished with
    // the previous one, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's single onClick can tell these items and
        // the save button apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_plan_time, "field 'mAliPlanTime' and method 'onClick'");
    target.mAliPlanTime = Utils.castView(view, R.id.ali_plan_time, "field 'mAliPlanTime'", AddLeadingItem.class);
    aliPlanTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_real_time, "field 'mAliRealTime' and method 'onClick'");
    target.mAliRealTime = Utils.castView(view, R.id.ali_real_time, "field 'mAliRealTime'", AddLeadingItem.class);
    aliRealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_execute_msg_backup, "field 'mEditExecuteMsgBackup' and method 'executeMsgNumber'");
    target.mEditExecuteMsgBackup = Utils.castView(view, R.id.edit_execute_msg_backup, "field 'mEditExecuteMsgBackup'", EditText.class);
    editExecuteMsgBackupView = view;
    // Only onTextChanged forwards anything, and it passes the whole current text on every edit,
    // deletions included. For example, typing "ab" into an empty field calls executeMsgNumber with
    // "a" and then with "ab"; the position and count arguments are dropped.
    editExecuteMsgBackupWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.executeMsgNumber(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editExecuteMsgBackupWatcher);
    view = Utils.findRequiredView(source, R.id.ali_reminder_person, "field 'mAliReminderPerson' and method 'onClick'");
    target.mAliReminderPerson = Utils.castView(view, R.id.ali_reminder_person, "field 'mAliReminderPerson'", AddLeadingItem.class);
    aliReminderPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_add, "field 'mTvRemindAdd' and method 'onAddClick'");
    target.mTvRemindAdd = Utils.castView(view, R.id.tv_remind_add, "field 'mTvRemindAdd'", TextView.class);
    remindAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onAddClick takes no argument, so the clicked view is not passed along.
        target.onAddClick();
      }
    });
    // These containers get no listener, so no separate reference is kept for unbind.
    target.mLayoutRemindView = Utils.findRequiredViewAsType(source, R.id.layout_remind_view, "field 'mLayoutRemindView'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.edit_remind_content, "field 'mEditRemindContent' and method 'remarkNumber'");
    target.mEditRemindContent = Utils.castView(view, R.id.edit_remind_content, "field 'mEditRemindContent'", EditText.class);
    editRemindContentView = view;
    editRemindContentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // As with the other watcher, each change hands remarkNumber the full current text rather
        // than the delta.
        target.remarkNumber(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editRemindContentWatcher);
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.mLlStepMsg = Utils.findRequiredView(source, R.id.ll_step_msg, "field 'mLlStepMsg'");
    target.mTvExecuteMsgBackupNumber = Utils.findRequiredViewAsType(source, R.id.tv_execute_msg_backup_number, "field 'mTvExecuteMsgBackupNumber'", TextView.class);
    target.mTvRemindContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_remind_content_number, "field 'mTvRemindContentNumber'", TextView.class);
    // The save button has no field on the activity. Only its click is wired, and the view is kept
    // solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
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
    AddStepActivity target = this.target;
    // Because target is nulled before anything else, a second call to unbind throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no view references, and any code reading these fields
    // afterwards sees null.
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mEditOrder = null;
    target.mEditStepName = null;
    target.mAliExecutePerson = null;
    target.mAliPlanTime = null;
    target.mAliRealTime = null;
    target.mEditExecuteMsgBackup = null;
    target.mAliReminderPerson = null;
    target.mTvRemindAdd = null;
    target.mLayoutRemindView = null;
    target.mScrollView = null;
    target.mEditRemindContent = null;
    target.mLlStepMsg = null;
    target.mTvExecuteMsgBackupNumber = null;
    target.mTvRemindContentNumber = null;

    // Listeners are removed through this binding's own references, since the activity fields were
    // cleared above.
    aliExecutePersonView.setOnClickListener(null);
    aliExecutePersonView = null;
    aliPlanTimeView.setOnClickListener(null);
    aliPlanTimeView = null;
    aliRealTimeView.setOnClickListener(null);
    aliRealTimeView = null;
    ((TextView) editExecuteMsgBackupView).removeTextChangedListener(editExecuteMsgBackupWatcher);
    editExecuteMsgBackupWatcher = null;
    editExecuteMsgBackupView = null;
    aliReminderPersonView.setOnClickListener(null);
    aliReminderPersonView = null;
    remindAddView.setOnClickListener(null);
    remindAddView = null;
    ((TextView) editRemindContentView).removeTextChangedListener(editRemindContentWatcher);
    editRemindContentWatcher = null;
    editRemindContentView = null;
    // The save button is last; once this runs, every listener the constructor attached has been
    // detached.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
