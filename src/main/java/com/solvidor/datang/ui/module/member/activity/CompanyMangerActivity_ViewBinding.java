/*
 * Looks up the company detail screen's twelve views by id in a source view and stores them in
 * CompanyMangerActivity's fields; unbind sets them all back to null. A missing id or a view of the
 * wrong class makes findRequiredViewAsType throw an exception naming the field, at bind time. No
 * click listeners are attached here; the header and menu-row listeners are set by the activity
 * itself.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompanyMangerActivity_ViewBinding implements Unbinder {
  private CompanyMangerActivity target;

  @UiThread
  public CompanyMangerActivity_ViewBinding(CompanyMangerActivity target) {
    // Uses the decor view as the source, so this must run after setContentView or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMangerActivity_ViewBinding(CompanyMangerActivity target, View source) {
    this.target = target;

    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mTvSpaceScore = Utils.findRequiredViewAsType(source, R.id.tv_space_score, "field 'mTvSpaceScore'", TextView.class);
    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
    target.mIgvDeptArrow = Utils.findRequiredViewAsType(source, R.id.igv_dept_arrow, "field 'mIgvDeptArrow'", ImageView.class);
    target.mLlDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'mLlDept'", LinearLayout.class);
    target.mTvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.tv_company_logo, "field 'mTvCompanyLogo'", TextView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mIgvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.igv_company_logo, "field 'mIgvCompanyLogo'", ImageView.class);
    // This is the container that initView appends group titles, rows and dividers into.
    target.mLlCompanyManagerParent = Utils.findRequiredViewAsType(source, R.id.ll_companyManager_parent, "field 'mLlCompanyManagerParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMangerActivity target = this.target;
    // Unbinding twice is rejected: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view methods must not run, as they dereference these
    // now-null fields.
    target.mTvCompanyName = null;
    target.mTvDeptName = null;
    target.mTvSpaceScore = null;
    target.mTvTotalScore = null;
    target.mIgvDeptArrow = null;
    target.mLlDept = null;
    target.mTvCompanyLogo = null;
    target.mRlHead = null;
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mIgvCompanyLogo = null;
    target.mLlCompanyManagerParent = null;
  }
}
