/*
 * Binds views from an inflated layout to HomeFragment fields and wires one click handler, and
 * unbind undoes both. The constructor looks up sixteen views by id in source, checks each one's
 * type, and stores it on the fragment. The key-manage button gets a debounced listener that calls
 * the fragment's onViewClicked. That button is kept in a field only so unbind can remove its
 * listener. unbind works once and then throws on any later call.
 */
package com.solvidor.datang.ui.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.AutoScrollViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks that the bindings are already
   * cleared.
   */
  private HomeFragment target;

  private View btnKeyManageView;

  /**
   * Must run on the UI thread after the layout holding all these ids has been inflated into
   * source.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The error message includes the
    // quoted field description. ViewStub fields hold the stub itself, which leaves the hierarchy
    // once it is inflated.
    target.mLayoutBtns = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'mLayoutBtns'", ViewStub.class);
    target.mPagerBanner = Utils.findRequiredViewAsType(source, R.id.pager_banner, "field 'mPagerBanner'", AutoScrollViewPager.class);
    target.mRecyclerTopButton = Utils.findRequiredViewAsType(source, R.id.recycler_top_button, "field 'mRecyclerTopButton'", RecyclerView.class);
    target.mRecyclerCenterButton = Utils.findRequiredViewAsType(source, R.id.recycler_center_button, "field 'mRecyclerCenterButton'", RecyclerView.class);
    target.mRecommendDemand = Utils.findRequiredViewAsType(source, R.id.layout_recommend_demand, "field 'mRecommendDemand'", ViewStub.class);
    target.mRecommendFdd = Utils.findRequiredViewAsType(source, R.id.layout_recommend_fdd, "field 'mRecommendFdd'", ViewStub.class);
    target.mRecommendAgent = Utils.findRequiredViewAsType(source, R.id.layout_recommend_agent, "field 'mRecommendAgent'", ViewStub.class);
    target.mRecyclerTools = Utils.findRequiredViewAsType(source, R.id.recycler_tools, "field 'mRecyclerTools'", RecyclerView.class);
    target.mLinearTopBannerLink = Utils.findRequiredViewAsType(source, R.id.linear_top_banner_link, "field 'mLinearTopBannerLink'", LinearLayout.class);
    target.mLinearTopBannerElite = Utils.findRequiredViewAsType(source, R.id.linear_top_banner_elite, "field 'mLinearTopBannerElite'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mTvLogoText = Utils.findRequiredViewAsType(source, R.id.tv_logo_text, "field 'mTvLogoText'", TextView.class);
    target.mLayoutNewHouseDistribution = Utils.findRequiredViewAsType(source, R.id.layout_newhouse_distribution, "field 'mLayoutNewHouseDistribution'", ViewStub.class);
    // Found without a type check because only setOnClickListener, which every View has, is needed.
    View view = Utils.findRequiredView(source, R.id.btn_key_manage, "method 'onViewClicked'");
    btnKeyManageView = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread runs its
    // posted re-enable. This way a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not the field, so the callback still reaches the
        // fragment until unbind removes the listener.
        target.onViewClicked();
      }
    });
  }

  /**
   * Subclasses that override this must call it, so the fields and listener cleared here are always
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its layout without holding the old
    // views.
    target.mLayoutBtns = null;
    target.mPagerBanner = null;
    target.mRecyclerTopButton = null;
    target.mRecyclerCenterButton = null;
    target.mRecommendDemand = null;
    target.mRecommendFdd = null;
    target.mRecommendAgent = null;
    target.mRecyclerTools = null;
    target.mLinearTopBannerLink = null;
    target.mLinearTopBannerElite = null;
    target.mTvCompanyName = null;
    target.mTvStoreName = null;
    target.mTvAgentName = null;
    target.mImgLogo = null;
    target.mTvLogoText = null;
    target.mLayoutNewHouseDistribution = null;

    // Removing the listener breaks the path from the button back to the fragment through the
    // anonymous callback.
    btnKeyManageView.setOnClickListener(null);
    btnKeyManageView = null;
  }
}
