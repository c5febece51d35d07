/*
 * Binds the views of an OrganizationTreeFragment's layout into its fields and routes clicks to its
 * handler methods, then undoes both in unbind. The constructor looks up each id under the given
 * root view and casts it to the declared widget type. For the ten views that get listeners, it
 * also keeps its own reference so unbind can detach the listener later. Clicks go to four fragment
 * methods: four views call editeBigRegion, two call editeRegion, three call editeStore, and
 * linear_search calls searchUser. Construct the binding once the view exists, and unbind it at
 * most once.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class OrganizationTreeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private OrganizationTreeFragment target;

  /**
   * Members are kept only for views that get listeners, so unbind can clear their click listeners.
   * Views without listeners live only in the target's fields.
   */
  private View tvBigRegingAddUserView;
  private View tvAddRegionView;
  private View tvAddBigRegionView;
  private View tvEditeBigRegionView;
  private View tvRegionAddUserView;
  private View tvEditeRegionView;
  private View tvAddUserView;
  private View tvAddGroupView;
  private View tvEditeStoreView;
  private View linearSearchView;

  @UiThread
  public OrganizationTreeFragment_ViewBinding(final OrganizationTreeFragment target, View source) {
    this.target = target;

    target.mRecyclerFrameworkIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_framework_indicator, "field 'mRecyclerFrameworkIndicator'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mLinearTree = Utils.findRequiredViewAsType(source, R.id.linear_tree, "field 'mLinearTree'", LinearLayout.class);
    // Reused for each view that gets a listener: looked up untyped, cast into the target field,
    // stored in its own member, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_big_reging_add_user, "field 'mTvBigRegionAddUser' and method 'editeBigRegion'");
    target.mTvBigRegionAddUser = Utils.castView(view, R.id.tv_big_reging_add_user, "field 'mTvBigRegionAddUser'", TextView.class);
    tvBigRegingAddUserView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // task posted with the first one, and that flag is shared by every such listener. A fast
    // double tap therefore calls editeBigRegion once. The handler receives the clicked view, which
    // lets the four views sharing this method be told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeBigRegion(p0);
      }
    });
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    // tv_add_region is routed to editeBigRegion, not editeRegion, so editeBigRegion receives this
    // view's id as well.
    view = Utils.findRequiredView(source, R.id.tv_add_region, "field 'mTvAddRegion' and method 'editeBigRegion'");
    target.mTvAddRegion = Utils.castView(view, R.id.tv_add_region, "field 'mTvAddRegion'", TextView.class);
    tvAddRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeBigRegion(p0);
      }
    });
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    view = Utils.findRequiredView(source, R.id.tv_add_big_region, "field 'mTvAddBigRegion' and method 'editeBigRegion'");
    target.mTvAddBigRegion = Utils.castView(view, R.id.tv_add_big_region, "field 'mTvAddBigRegion'", TextView.class);
    tvAddBigRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeBigRegion(p0);
      }
    });
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
    view = Utils.findRequiredView(source, R.id.tv_edite_big_region, "field 'mTvEditeBigRegion' and method 'editeBigRegion'");
    target.mTvEditeBigRegion = Utils.castView(view, R.id.tv_edite_big_region, "field 'mTvEditeBigRegion'", TextView.class);
    tvEditeBigRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeBigRegion(p0);
      }
    });
    // Both views in this group call editeRegion with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_region_add_user, "field 'mTvRegionAddUser' and method 'editeRegion'");
    target.mTvRegionAddUser = Utils.castView(view, R.id.tv_region_add_user, "field 'mTvRegionAddUser'", TextView.class);
    tvRegionAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeRegion(p0);
      }
    });
    target.mView4 = Utils.findRequiredView(source, R.id.view4, "field 'mView4'");
    view = Utils.findRequiredView(source, R.id.tv_edite_region, "field 'mTvEditeRegion' and method 'editeRegion'");
    target.mTvEditeRegion = Utils.castView(view, R.id.tv_edite_region, "field 'mTvEditeRegion'", TextView.class);
    tvEditeRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeRegion(p0);
      }
    });
    // tv_add_user, tv_add_group and tv_edite_store all call editeStore, which must tell them apart
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_add_user, "field 'mTvAddUser' and method 'editeStore'");
    target.mTvAddUser = Utils.castView(view, R.id.tv_add_user, "field 'mTvAddUser'", TextView.class);
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeStore(p0);
      }
    });
    target.mView5 = Utils.findRequiredView(source, R.id.view5, "field 'mView5'");
    view = Utils.findRequiredView(source, R.id.tv_add_group, "field 'mTvAddGroup' and method 'editeStore'");
    target.mTvAddGroup = Utils.castView(view, R.id.tv_add_group, "field 'mTvAddGroup'", TextView.class);
    tvAddGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeStore(p0);
      }
    });
    target.mView6 = Utils.findRequiredView(source, R.id.view6, "field 'mView6'");
    view = Utils.findRequiredView(source, R.id.tv_edite_store, "field 'mTvEditeStore' and method 'editeStore'");
    target.mTvEditeStore = Utils.castView(view, R.id.tv_edite_store, "field 'mTvEditeStore'", TextView.class);
    tvEditeStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editeStore(p0);
      }
    });
    // Views from here through view_top_line get no listeners, so unbind only nulls their target
    // fields.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvResponsibilityAdd = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_add, "field 'mTvResponsibilityAdd'", TextView.class);
    target.mTvResponsibilityPhone = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_phone, "field 'mTvResponsibilityPhone'", TextView.class);
    target.mLineaResponsibility = Utils.findRequiredViewAsType(source, R.id.linea_responsibility, "field 'mLineaResponsibility'", LinearLayout.class);
    target.mLinearUserList = Utils.findRequiredViewAsType(source, R.id.linear_user_list, "field 'mLinearUserList'", LinearLayout.class);
    target.mframNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mframNoContent'", FrameLayout.class);
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLinearBigRegion = Utils.findRequiredViewAsType(source, R.id.linear_big_region, "field 'mLinearBigRegion'", LinearLayout.class);
    target.mLinearRegion = Utils.findRequiredViewAsType(source, R.id.linear_region, "field 'mLinearRegion'", LinearLayout.class);
    target.mLinearStore = Utils.findRequiredViewAsType(source, R.id.linear_store, "field 'mLinearStore'", LinearLayout.class);
    target.mLinearBtns = Utils.findRequiredViewAsType(source, R.id.linear_btns, "field 'mLinearBtns'", LinearLayout.class);
    target.mViewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'mViewTopLine'");
    // Bound only for its click. No target field receives this view, and searchUser takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'searchUser'");
    linearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is copied to a local and cleared before any other work, so a second unbind throws
    // instead of clearing the fields again.
    OrganizationTreeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After these lines the fragment no longer holds its view tree. Fragment code that reads these
    // fields after unbind sees null.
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
    target.mframNoContent = null;
    target.mTvNoContent = null;
    target.mLayoutStatus = null;
    target.mLinearBigRegion = null;
    target.mLinearRegion = null;
    target.mLinearStore = null;
    target.mLinearBtns = null;
    target.mViewTopLine = null;

    // Each anonymous listener captures the final target parameter, so listeners are removed too.
    // Otherwise a view that outlives the binding would keep the fragment reachable.
    tvBigRegingAddUserView.setOnClickListener(null);
    tvBigRegingAddUserView = null;
    tvAddRegionView.setOnClickListener(null);
    tvAddRegionView = null;
    tvAddBigRegionView.setOnClickListener(null);
    tvAddBigRegionView = null;
    tvEditeBigRegionView.setOnClickListener(null);
    tvEditeBigRegionView = null;
    tvRegionAddUserView.setOnClickListener(null);
    tvRegionAddUserView = null;
    tvEditeRegionView.setOnClickListener(null);
    tvEditeRegionView = null;
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
    tvAddGroupView.setOnClickListener(null);
    tvAddGroupView = null;
    tvEditeStoreView.setOnClickListener(null);
    tvEditeStoreView = null;
    linearSearchView.setOnClickListener(null);
    linearSearchView = null;
  }
}
