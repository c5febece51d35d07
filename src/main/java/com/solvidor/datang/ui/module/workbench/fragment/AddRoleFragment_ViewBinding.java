/*
 * Binds the views of AddRoleFragment's layout to the fragment's fields with ButterKnife's Utils
 * lookups, and sends clicks on four of those views to the fragment's click method. The constructor
 * does every lookup against the given source view. It keeps each clickable view in its own field
 * so unbind can later remove that view's listener. unbind nulls every field it set on the target
 * and then clears the four listeners. It works only once, because a second call finds target null
 * and throws.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class AddRoleFragment_ViewBinding implements Unbinder {

  /**
   * Fragment whose fields get filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddRoleFragment target;

  /**
   * Clickable view held only so unbind can remove its listener; the next three View fields serve
   * the same purpose for the other clickable views.
   */
  private View view2131299347;

  private View view2131296877;

  private View view2131299298;

  private View view2131302941;

  @UiThread
  public AddRoleFragment_ViewBinding(final AddRoleFragment target, View source) {
    this.target = target;

    View view;
    target.mEtRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'mEtRoleName'", EditText.class);
    target.mLlRoleName = Utils.findRequiredViewAsType(source, R.id.ll_role_name, "field 'mLlRoleName'", LinearLayout.class);
    target.mTvRoleLevel = Utils.findRequiredViewAsType(source, R.id.tv_role_level, "field 'mTvRoleLevel'", TextView.class);
    // Fetched as a plain View first so the same reference can be cast into the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_role_level, "field 'mLlRoleLevel' and method 'click'");
    target.mLlRoleLevel = Utils.castView(view, R.id.ll_role_level, "field 'mLlRoleLevel'", LinearLayout.class);
    view2131299347 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same click method with the tapped view, so the fragment has
        // to tell the sources apart from that view.
        target.click(p0);
      }
    });
    target.mCbStatistics = Utils.findRequiredViewAsType(source, R.id.cb_statistics, "field 'mCbStatistics'", CheckBox.class);
    target.mLlStatisticsTip = Utils.findRequiredViewAsType(source, R.id.ll_statistics_tip, "field 'mLlStatisticsTip'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_add, "field 'mCbAdd' and method 'click'");
    // Stored as the uncast View returned by findRequiredView, unlike the other clickable fields,
    // which go through castView.
    target.mCbAdd = view;
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mCbRole = Utils.findRequiredViewAsType(source, R.id.cb_role, "field 'mCbRole'", CheckBox.class);
    // mViewManage, mAppBarLayout and mLlTemplate use findRequiredView, which checks that the id
    // exists but not the view's class.
    target.mViewManage = Utils.findRequiredView(source, R.id.view_manage, "field 'mViewManage'");
    target.mTvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_manage, "field 'mLlManage' and method 'click'");
    target.mLlManage = Utils.castView(view, R.id.ll_manage, "field 'mLlManage'", LinearLayout.class);
    view2131299298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mAppBarLayout = Utils.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'");
    target.mLlTemplate = Utils.findRequiredView(source, R.id.ll_template, "field 'mLlTemplate'");
    view = Utils.findRequiredView(source, R.id.tv_template, "field 'mTvTemplate' and method 'click'");
    target.mTvTemplate = Utils.castView(view, R.id.tv_template, "field 'mTvTemplate'", TextView.class);
    view2131302941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvRoleNameTip = Utils.findRequiredViewAsType(source, R.id.tv_role_name_tip, "field 'mTvRoleNameTip'", TextView.class);
    target.mViewRole = Utils.findRequiredView(source, R.id.view_role, "field 'mViewRole'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRoleFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the fragment even though the clearing
    // below uses the local copy.
    this.target = null;

    target.mEtRoleName = null;
    target.mLlRoleName = null;
    target.mTvRoleLevel = null;
    target.mLlRoleLevel = null;
    target.mCbStatistics = null;
    target.mLlStatisticsTip = null;
    target.mRecyclerView = null;
    target.mCbAdd = null;
    target.mCbRole = null;
    target.mViewManage = null;
    target.mTvManage = null;
    target.mLlManage = null;
    target.mStatusView = null;
    target.mAppBarLayout = null;
    target.mLlTemplate = null;
    target.mTvTemplate = null;
    target.mTvRoleNameTip = null;
    target.mViewRole = null;

    // Each listener is removed and its view field nulled, so the binding keeps no views and the
    // anonymous listeners no longer reach the fragment through the views.
    view2131299347.setOnClickListener(null);
    view2131299347 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131299298.setOnClickListener(null);
    view2131299298 = null;
    view2131302941.setOnClickListener(null);
    view2131302941 = null;
  }
}
