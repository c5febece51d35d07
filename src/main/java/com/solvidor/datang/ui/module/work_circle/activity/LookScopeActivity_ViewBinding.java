/*
 * Connects LookScopeActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that forward taps on
 * three rows to onSelectJoinCircle, onSelectDept and onSelectOrganization. The clicked views are
 * also kept in this object's own fields so that unbind can detach their listeners later. unbind
 * may be called at most once, and afterwards the activity's view fields are null.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LookScopeActivity_ViewBinding implements Unbinder {
  private LookScopeActivity target;

  private View linJoinCircleView;

  private View linSelectLookScopeView;

  private View linOrganizationView;

  @UiThread
  public LookScopeActivity_ViewBinding(LookScopeActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's content
    // view when this runs, which means after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookScopeActivity_ViewBinding(final LookScopeActivity target, View source) {
    this.target = target;

    target.mTvCompName = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'mTvCompName'", TextView.class);
    target.mImgOrganization = Utils.findRequiredViewAsType(source, R.id.img_organization, "field 'mImgOrganization'", ImageView.class);
    target.mImgDept = Utils.findRequiredViewAsType(source, R.id.img_dept, "field 'mImgDept'", ImageView.class);
    target.mTvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'mTvSelectName'", TextView.class);
    // A missing id throws at once, and the quoted text naming the field and method is what that
    // error message reports.
    View view = Utils.findRequiredView(source, R.id.lin_join_circle, "field 'mLinJoinCircle' and method 'onSelectJoinCircle'");
    target.mLinJoinCircle = Utils.castView(view, R.id.lin_join_circle, "field 'mLinJoinCircle'", LinearLayout.class);
    linJoinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectJoinCircle();
      }
    });
    target.mViewSplitJoinCircle = Utils.findRequiredView(source, R.id.view_split_join_circle, "field 'mViewSplitJoinCircle'");
    view = Utils.findRequiredView(source, R.id.lin_select_look_scope, "field 'mLinSelectLookScope' and method 'onSelectDept'");
    target.mLinSelectLookScope = Utils.castView(view, R.id.lin_select_look_scope, "field 'mLinSelectLookScope'", LinearLayout.class);
    linSelectLookScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDept();
      }
    });
    target.mImgJoinCircle = Utils.findRequiredViewAsType(source, R.id.img_join_circle, "field 'mImgJoinCircle'", ImageView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    // lin_organization gets a click handler but no activity field, yet its view is still kept here
    // so that unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.lin_organization, "method 'onSelectOrganization'");
    linOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectOrganization();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookScopeActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling
    // already released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompName = null;
    target.mImgOrganization = null;
    target.mImgDept = null;
    target.mTvSelectName = null;
    target.mLinJoinCircle = null;
    target.mViewSplitJoinCircle = null;
    target.mLinSelectLookScope = null;
    target.mImgJoinCircle = null;
    target.mTvAll = null;

    linJoinCircleView.setOnClickListener(null);
    linJoinCircleView = null;
    linSelectLookScopeView.setOnClickListener(null);
    linSelectLookScopeView = null;
    linOrganizationView.setOnClickListener(null);
    linOrganizationView = null;
  }
}
