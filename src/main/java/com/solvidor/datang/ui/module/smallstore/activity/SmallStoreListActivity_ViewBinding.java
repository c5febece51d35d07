/*
 * Wires a SmallStoreListActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches a page-change
 * listener to the pager and a click listener to the QR-code image, which forward to the activity's
 * onPageChange and submitToCode. The pager, its listener and the clicked view are kept so that
 * unbind can detach exactly those listeners later. unbind works once: it nulls every bound field
 * and listener, and a second call throws.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CustomViewPager;

public class SmallStoreListActivity_ViewBinding implements Unbinder {
  private SmallStoreListActivity target;

  /**
   * Kept so that unbind removes the listener from the same pager it was added to.
   */
  private View vpMainSmallStoreFragmentView;

  private ViewPager.OnPageChangeListener vpMainSmallStoreFragmentListener;

  /**
   * Holds the QR-code image view so that unbind can clear its click listener.
   */
  private View ivTwoCodeClickView;

  @UiThread
  public SmallStoreListActivity_ViewBinding(SmallStoreListActivity target) {
    // The window's decor view is the search root, so every id below must be somewhere in the
    // activity's content; if a required id is missing, the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallStoreListActivity_ViewBinding(final SmallStoreListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvFlagship = Utils.findRequiredViewAsType(source, R.id.tv_flagship, "field 'mTvFlagship'", TextView.class);
    // Looked up once as a plain View because the same view serves both the field and the listener;
    // the description string is what the lookup reports if the id is absent.
    view = Utils.findRequiredView(source, R.id.vp_small_store_main_fragment, "field 'mVpMainSmallStoreFragment' and method 'onPageChange'");
    target.mVpMainSmallStoreFragment = Utils.castView(view, R.id.vp_small_store_main_fragment, "field 'mVpMainSmallStoreFragment'", CustomViewPager.class);
    vpMainSmallStoreFragmentView = view;
    // Only page selection is forwarded to the activity; scroll progress and scroll-state changes
    // are ignored. The listener is added to the pager right after this block.
    vpMainSmallStoreFragmentListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageChange(p0);
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(vpMainSmallStoreFragmentListener);
    target.mSdUpdateHeadportrait = Utils.findRequiredViewAsType(source, R.id.sd_update_head_portrait, "field 'mSdUpdateHeadportrait'", ImageView.class);
    target.mTvSerciceDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_sercice_declaration, "field 'mTvSerciceDeclaration'", TextView.class);
    target.mTvOwnerNmae = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerNmae'", TextView.class);
    target.mTvBusinessCircle = Utils.findRequiredViewAsType(source, R.id.tv_business_circle, "field 'mTvBusinessCircle'", TextView.class);
    target.mTabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'mTabType'", ExtensionTabLayout.class);
    target.mTabLayoutType = Utils.findRequiredViewAsType(source, R.id.tab_layout_type, "field 'mTabLayoutType'", ExtensionTabLayout.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mRelaHeader = Utils.findRequiredView(source, R.id.rela_header, "field 'mRelaHeader'");
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    target.mCoorLayout = Utils.findRequiredViewAsType(source, R.id.coor_layout, "field 'mCoorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_two_code, "field 'ivTwoCode' and method 'submitToCode'");
    target.ivTwoCode = Utils.castView(view, R.id.iv_two_code, "field 'ivTwoCode'", ImageView.class);
    ivTwoCodeClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls submitToCode once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitToCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreListActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFlagship = null;
    target.mVpMainSmallStoreFragment = null;
    target.mSdUpdateHeadportrait = null;
    target.mTvSerciceDeclaration = null;
    target.mTvOwnerNmae = null;
    target.mTvBusinessCircle = null;
    target.mTabType = null;
    target.mTabLayoutType = null;
    target.mLayoutAppBar = null;
    target.mRelaHeader = null;
    target.mToolBarTitle = null;
    target.mCoorLayout = null;
    target.ivTwoCode = null;

    ((ViewPager) vpMainSmallStoreFragmentView).removeOnPageChangeListener(vpMainSmallStoreFragmentListener);
    vpMainSmallStoreFragmentListener = null;
    vpMainSmallStoreFragmentView = null;
    ivTwoCodeClickView.setOnClickListener(null);
    ivTwoCodeClickView = null;
  }
}
