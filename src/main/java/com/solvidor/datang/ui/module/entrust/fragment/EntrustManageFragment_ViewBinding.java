/*
 * Attaches the views of an EntrustManageFragment layout to its fields and wires two click
 * handlers, then undoes both in unbind. The constructor looks up each id under source and writes
 * the view straight into the target. The fragment's tv_more and lin_top views get listeners that
 * call moreOrder and goToSetting. The binding keeps those two views so that unbind can detach
 * their listeners. unbind nulls every field it set and works only once.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class EntrustManageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private EntrustManageFragment target;

  /**
   * Keeps the tv_more view only so that unbind can remove its listener after the fragment's fields
   * are cleared.
   */
  private View view2131689612;

  /**
   * Keeps the lin_top view for the same reason, so its listener can be detached in unbind.
   */
  private View view2131689818;

  @UiThread
  public EntrustManageFragment_ViewBinding(final EntrustManageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mTvNewOrder = Utils.findRequiredViewAsType(source, R.id.tv_new_order, "field 'mTvNewOrder'", TextView.class);
    target.mImgHeadUser = Utils.findRequiredViewAsType(source, R.id.img_head_user, "field 'mImgHeadUser'", ImageView.class);
    target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
    target.mLinCommunity = Utils.findRequiredViewAsType(source, R.id.lin_community, "field 'mLinCommunity'", LinearLayout.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mEditSubtractBuy = Utils.findRequiredViewAsType(source, R.id.edit_subtract_buy, "field 'mEditSubtractBuy'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'mTvRent'", TextView.class);
    target.mEditSubtractRent = Utils.findRequiredViewAsType(source, R.id.edit_subtract_rent, "field 'mEditSubtractRent'", TextView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'mTvCommunityName'", TextView.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mLayoutOrderTab = Utils.findRequiredViewAsType(source, R.id.layout_order_tab, "field 'mLayoutOrderTab'", ExtensionTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRelNewOrder = Utils.findRequiredViewAsType(source, R.id.rel_new_order, "field 'mRelNewOrder'", RelativeLayout.class);
    target.mLinNewOrder = Utils.findRequiredViewAsType(source, R.id.lin_new_order, "field 'mLinNewOrder'", LinearLayout.class);
    target.mFraNewOrder = Utils.findRequiredViewAsType(source, R.id.fra_new_order, "field 'mFraNewOrder'", FrameLayout.class);
    target.mCoorContent = Utils.findRequiredViewAsType(source, R.id.coor_layout, "field 'mCoorContent'", CoordinatorLayout.class);
    // No type check is needed here because only setOnClickListener is called; the quoted text
    // names the handler method in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'moreOrder'");
    view2131689612 = view;
    // The debouncing listener drops repeated taps that arrive together, so a quick double tap
    // calls moreOrder once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOrder();
      }
    });
    // The same pattern as tv_more: the view is stored in its own field and its clicks are routed
    // to goToSetting on the fragment.
    view = Utils.findRequiredView(source, R.id.lin_top, "method 'goToSetting'");
    view2131689818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustManageFragment target = this.target;
    // Because target is null after the first unbind, a second call throws IllegalStateException
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so it no longer holds
    // the fragment once unbind returns.
    this.target = null;

    target.mTvNewOrder = null;
    target.mImgHeadUser = null;
    target.mTvAgentName = null;
    target.mLinCommunity = null;
    target.mTvDeptName = null;
    target.mEditSubtractBuy = null;
    target.mTvSale = null;
    target.mTvRent = null;
    target.mEditSubtractRent = null;
    target.mTvBusinessName = null;
    target.mTvCommunityName = null;
    target.mLayoutAppBar = null;
    target.mLayoutOrderTab = null;
    target.mViewPager = null;
    target.mRelNewOrder = null;
    target.mLinNewOrder = null;
    target.mFraNewOrder = null;
    target.mCoorContent = null;

    // Clearing the listeners removes the anonymous classes that capture target, so the views stop
    // calling into a fragment whose fields are now null.
    view2131689612.setOnClickListener(null);
    view2131689612 = null;
    view2131689818.setOnClickListener(null);
    view2131689818 = null;
  }
}
