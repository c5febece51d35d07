/*
 * Binds CustomerDetailActivity's view fields and click handlers to views found under a source
 * view, and releases them again. The constructor looks up each required id, casts it to the
 * field's type where needed, and for six clickable views installs a DebouncingOnClickListener that
 * forwards to a method on the activity. Each clickable view is kept in a private field. unbind
 * clears the activity's fields and detaches every stored listener, and it may run only once.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Implements butterknife's Unbinder so the owner can drop these bindings when its views go away.
 */
public class CustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private CustomerDetailActivity target;

  /**
   * Each private View field keeps a clicked view so unbind can detach its listener. view2131302625
   * and view2131301268 are the only references to their views.
   */
  private View view2131302420;

  private View view2131302613;

  private View view2131296653;

  private View view2131296608;

  private View view2131302625;

  private View view2131301268;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mNetedScrollView = Utils.findRequiredViewAsType(source, R.id.neted_scroll_view, "field 'mNetedScrollView'", NestedScrollView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.frameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'frameNoContent'", FrameLayout.class);
    // Kept as a plain View, so no cast is applied.
    target.mLlCustomerDetail = Utils.findRequiredView(source, R.id.ll_customer_detail, "field 'mLlCustomerDetail'");
    target.mFlBroker = Utils.findRequiredViewAsType(source, R.id.fl_broker, "field 'mFlBroker'", FrameLayout.class);
    // One lookup serves both the field and the click handler, which is why the error description
    // names both.
    View view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend' and method 'onClickrecommend'");
    target.mTvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
    view2131302420 = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClickrecommend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickrecommend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'mTvSee' and method 'onClickSee'");
    target.mTvSee = Utils.castView(view, R.id.tv_see, "field 'mTvSee'", TextView.class);
    view2131302613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSee();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_cust, "field 'mBtnGetCust' and method 'onClickGetCust'");
    target.mBtnGetCust = Utils.castView(view, R.id.btn_get_cust, "field 'mBtnGetCust'", Button.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetCust();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_core_information, "field 'mBtnCheckCoreInformation' and method 'lookCustomerCoreInfo'");
    target.mBtnCheckCoreInformation = Utils.castView(view, R.id.btn_check_core_information, "field 'mBtnCheckCoreInformation'", Button.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookCustomerCoreInfo();
      }
    });
    target.mLlContent = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    // Bound only for its click. The activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_seek_house, "method 'onClickSeekHouse'");
    view2131302625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeekHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_track, "method 'onClickTrack'");
    view2131301268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail the check above.
    this.target = null;

    // Releases the activity's references to views of the torn-down hierarchy.
    target.mNetedScrollView = null;
    target.mToolbarTitle = null;
    target.tvNoContent = null;
    target.frameNoContent = null;
    target.mLlCustomerDetail = null;
    target.mFlBroker = null;
    target.mTvRecommend = null;
    target.mTvSee = null;
    target.mBtnGetCust = null;
    target.mBtnCheckCoreInformation = null;
    target.mLlContent = null;

    // Listeners must be removed too, because each anonymous listener captures target and would
    // otherwise keep the activity reachable from the view.
    view2131302420.setOnClickListener(null);
    view2131302420 = null;
    view2131302613.setOnClickListener(null);
    view2131302613 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131302625.setOnClickListener(null);
    view2131302625 = null;
    view2131301268.setOnClickListener(null);
    view2131301268 = null;
  }
}
