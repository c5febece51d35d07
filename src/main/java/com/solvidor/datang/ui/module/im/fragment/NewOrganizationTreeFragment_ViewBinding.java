/*
 * Fills the view fields of a NewOrganizationTreeFragment from its inflated layout and connects
 * four click targets to the fragment's methods. The constructor looks up each id in the source
 * view with Utils.findRequiredViewAsType or findRequiredView, which throw if a view is absent or
 * of the wrong class, and assigns the result to the fragment's field. The tv_add_user,
 * tv_add_group and tv_edite_store views all route to editeStore, while linear_search routes to
 * searchUser. The clickable views are also kept here so that unbind can detach their listeners
 * after nulling every fragment field; unbind works only once per binding.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class NewOrganizationTreeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private NewOrganizationTreeFragment target;

  /**
   * Kept apart from target.mTvAddUser so unbind can still reach the view to clear its listener
   * after the fragment field is nulled.
   */
  private View viewTvAddUser;

  private View viewTvAddGroup;

  private View viewTvEditeStore;

  private View viewLinearSearch;

  /**
   * Precondition: source must contain every id referenced below, or construction stops at the
   * first missing one with an exception naming the field.
   */
  @UiThread
  public NewOrganizationTreeFragment_ViewBinding(final NewOrganizationTreeFragment target,
      View source) {
    this.target = target;

    // The quoted description is only used in the error message when the lookup or the class check
    // fails.
    target.mRecyclerFrameworkIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_framework_indicator, "field 'mRecyclerFrameworkIndicator'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mLinearTree = Utils.findRequiredViewAsType(source, R.id.linear_tree, "field 'mLinearTree'", LinearLayout.class);
    target.mTvBigRegionAddUser = Utils.findRequiredViewAsType(source, R.id.tv_big_reging_add_user, "field 'mTvBigRegionAddUser'", TextView.class);
    // A plain View is enough here, so no type check is applied to these divider-style fields.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mTvAddRegion = Utils.findRequiredViewAsType(source, R.id.tv_add_region, "field 'mTvAddRegion'", TextView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mTvAddBigRegion = Utils.findRequiredViewAsType(source, R.id.tv_add_big_region, "field 'mTvAddBigRegion'", TextView.class);
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
    target.mTvEditeBigRegion = Utils.findRequiredViewAsType(source, R.id.tv_edite_big_region, "field 'mTvEditeBigRegion'", TextView.class);
    target.mTvRegionAddUser = Utils.findRequiredViewAsType(source, R.id.tv_region_add_user, "field 'mTvRegionAddUser'", TextView.class);
    target.mView4 = Utils.findRequiredView(source, R.id.view4, "field 'mView4'");
    target.mTvEditeRegion = Utils.findRequiredViewAsType(source, R.id.tv_edite_region, "field 'mTvEditeRegion'", TextView.class);
    // Looked up once as a plain View so the same instance can be cast into the field and used for
    // the click listener; the description mentions both uses for error reporting.
    View view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'mTvAddUser' and method 'editeStore'");
    target.mTvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'mTvAddUser'", TextView.class);
    viewTvAddUser = view;
    // The debouncing listener ignores a further click on any bound view until the current one has
    // been dispatched, so rapid taps do not run editeStore twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along because three different views share editeStore, and
        // only this argument lets the handler tell them apart.
        target.editeStore(p0);
      }
    });
    target.mView5 = Utils.findRequiredView(source, R.id.view5, "field 'mView5'");
    // Reuses the local variable; the previous view is already stored in viewTvAddUser, so nothing
    // is lost.
    view = Utils.findRequiredView(source, R.id.tv_add_group, "field 'mTvAddGroup' and method 'editeStore'");
    target.mTvAddGroup = Utils.castView(view, R.id.tv_add_group, "field 'mTvAddGroup'", TextView.class);
    viewTvAddGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeStore(p0);
      }
    });
    target.mView6 = Utils.findRequiredView(source, R.id.view6, "field 'mView6'");
    // Third view bound to the same editeStore handler.
    view = Utils.findRequiredView(source, R.id.tv_edite_store, "field 'mTvEditeStore' and method 'editeStore'");
    target.mTvEditeStore = Utils.castView(view, R.id.tv_edite_store, "field 'mTvEditeStore'", TextView.class);
    viewTvEditeStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeStore(p0);
      }
    });
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvResponsibilityAdd = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_add, "field 'mTvResponsibilityAdd'", TextView.class);
    target.mTvResponsibilityPhone = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_phone, "field 'mTvResponsibilityPhone'", TextView.class);
    target.mLineaResponsibility = Utils.findRequiredViewAsType(source, R.id.linea_responsibility, "field 'mLineaResponsibility'", LinearLayout.class);
    target.mLinearUserList = Utils.findRequiredViewAsType(source, R.id.linear_user_list, "field 'mLinearUserList'", LinearLayout.class);
    target.mRelaUserHeader = Utils.findRequiredViewAsType(source, R.id.rela_user_header, "field 'mRelaUserHeader'", RelativeLayout.class);
    target.mframNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mframNoContent'", FrameLayout.class);
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLinearBigRegion = Utils.findRequiredViewAsType(source, R.id.linear_big_region, "field 'mLinearBigRegion'", LinearLayout.class);
    target.mLinearRegion = Utils.findRequiredViewAsType(source, R.id.linear_region, "field 'mLinearRegion'", LinearLayout.class);
    target.mLinearStore = Utils.findRequiredViewAsType(source, R.id.linear_store, "field 'mLinearStore'", LinearLayout.class);
    target.mLinearBtns = Utils.findRequiredViewAsType(source, R.id.linear_btns, "field 'mLinearBtns'", LinearLayout.class);
    target.mViewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'mViewTopLine'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // This view has no fragment field; it is bound only for its click, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'searchUser'");
    viewLinearSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // searchUser takes no argument, unlike editeStore, since only this one view triggers it.
        target.searchUser();
      }
    });
  }

  /**
   * Overriding subclasses must call this implementation so these fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewOrganizationTreeFragment target = this.target;
    // A second call, or a call after the fields were already cleared, fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so this binding no longer references the fragment even if a
    // later step throws.
    this.target = null;

    // Dropping each view reference lets the view hierarchy be released while the fragment object
    // itself lives on.
    target.mRecyclerFrameworkIndicator = null;
    target.mRecycler = null;
    target.mLinearTree = null;
    target.mTvBigRegionAddUser = null;
    target.mView1 = null;
    target.mTvAddRegion = null;
    target.mView2 = null;
    target.mTvAddBigRegion = null;
    target.mView3 = null;
    target.mTvEditeBigRegion = null;
    target.mTvRegionAddUser = null;
    target.mView4 = null;
    target.mTvEditeRegion = null;
    target.mTvAddUser = null;
    target.mView5 = null;
    target.mTvAddGroup = null;
    target.mView6 = null;
    target.mTvEditeStore = null;
    target.mImgIcon = null;
    target.mTvStoreName = null;
    target.mTvResponsibilityAdd = null;
    target.mTvResponsibilityPhone = null;
    target.mLineaResponsibility = null;
    target.mLinearUserList = null;
    target.mRelaUserHeader = null;
    target.mframNoContent = null;
    target.mTvNoContent = null;
    target.mLayoutStatus = null;
    target.mLinearBigRegion = null;
    target.mLinearRegion = null;
    target.mLinearStore = null;
    target.mLinearBtns = null;
    target.mViewTopLine = null;
    target.mViewLine = null;

    // The anonymous listeners capture target, so removing them breaks the view-to-fragment
    // reference as well.
    viewTvAddUser.setOnClickListener(null);
    viewTvAddUser = null;
    viewTvAddGroup.setOnClickListener(null);
    viewTvAddGroup = null;
    viewTvEditeStore.setOnClickListener(null);
    viewTvEditeStore = null;
    viewLinearSearch.setOnClickListener(null);
    viewLinearSearch = null;
  }
}
