/*
 * Binds RoleManageLevelFragment's views to its fields: two labels, the setting button, the count,
 * the list and the status view. It routes clicks on the setting button and the count to
 * onSettingLevelClick and onViewClicked through ButterKnife's DebouncingOnClickListener, which
 * filters out rapid repeat taps. The search box has no field; a TextWatcher on it calls serch
 * after each change. unbind clears the fields, removes the click listeners, detaches the same
 * watcher instance it added, and throws if called a second time.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class RoleManageLevelFragment_ViewBinding implements Unbinder {
  private RoleManageLevelFragment target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View view2131302712;

  private View view2131301192;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener matches the exact
   * object that was added.
   */
  private TextWatcher view2131297361TextWatcher;

  private View view2131297361;

  @UiThread
  public RoleManageLevelFragment_ViewBinding(final RoleManageLevelFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has a different type; the message
    // names the field.
    target.mTvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'mTvRoleName'", TextView.class);
    target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_level, "field 'mTvSettingLevel' and method 'onSettingLevelClick'");
    target.mTvSettingLevel = Utils.castView(view, R.id.tv_setting_level, "field 'mTvSettingLevel'", TextView.class);
    view2131302712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingLevelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'onViewClicked'");
    target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view2131301192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // edit_search is bound only for its text-change callback.
    view = Utils.findRequiredView(source, R.id.edit_search, "method 'serch'");
    view2131297361 = view;
    // Only afterTextChanged forwards to serch, which matches the AFTER_TEXT_CHANGED callback the
    // fragment asks for; the other two callbacks do nothing.
    view2131297361TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.serch(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297361TextWatcher);
  }

  @CallSuper
  @Override
  public void unbind() {
    RoleManageLevelFragment target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoleName = null;
    target.mTvLevelName = null;
    target.mTvSettingLevel = null;
    target.mTvCount = null;
    target.mRecycleView = null;
    target.mStatusView = null;

    // Removing the listeners stops later clicks from calling into the fragment after unbinding.
    view2131302712.setOnClickListener(null);
    view2131302712 = null;
    view2131301192.setOnClickListener(null);
    view2131301192 = null;
    ((TextView) view2131297361).removeTextChangedListener(view2131297361TextWatcher);
    // The watcher was removed just above, so it is safe to drop this reference.
    view2131297361TextWatcher = null;
    view2131297361 = null;
  }
}
