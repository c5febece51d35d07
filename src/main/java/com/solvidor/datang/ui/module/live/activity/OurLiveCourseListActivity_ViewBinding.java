/*
 * Binds the views of an OurLiveCourseListActivity layout to the activity's fields and wires click
 * handlers for the income and fans areas. unbind later undoes both. The one-argument constructor
 * searches the window's decor view; the two-argument one searches any given root. Every lookup is
 * required, so a missing id or a view of the wrong type throws at bind time, naming the quoted
 * field or method. The two clickable views are kept here so unbind can detach their listeners.
 * unbind works only once per binding.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class OurLiveCourseListActivity_ViewBinding implements Unbinder {
  private OurLiveCourseListActivity target;

  /**
   * This field and the next keep the views that received click listeners, so unbind can remove
   * those listeners again.
   */
  private View view2131299015;

  private View view2131298988;

  @UiThread
  public OurLiveCourseListActivity_ViewBinding(OurLiveCourseListActivity target) {
    // The decor view holds the layout only after the activity's content view has been set, so
    // binding earlier makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OurLiveCourseListActivity_ViewBinding(final OurLiveCourseListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mCheckRealPlus = Utils.findRequiredViewAsType(source, R.id.check_real_plus, "field 'mCheckRealPlus'", CheckBox.class);
    target.mCheckRealName = Utils.findRequiredViewAsType(source, R.id.check_real_name, "field 'mCheckRealName'", CheckBox.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mTabLayoutCenter = Utils.findRequiredViewAsType(source, R.id.tab_layout_center, "field 'mTabLayoutCenter'", ExtensionTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The income view is both a field and a click target. It is found once, then cast separately
    // so the same reference serves both uses.
    view = Utils.findRequiredView(source, R.id.linear_income, "field 'mLinearIncome' and method 'income'");
    target.mLinearIncome = Utils.castView(view, R.id.linear_income, "field 'mLinearIncome'", LinearLayout.class);
    view2131299015 = view;
    // The debouncing listener ignores rapid repeated taps, so income() is not run several times
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.income();
      }
    });
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mLayoutAppBar'", AppBarLayout.class);
    // The fans view has a listener but no field on the activity. The reference kept here is the
    // only one unbind can use.
    view = Utils.findRequiredView(source, R.id.linear_fans, "method 'fans'");
    view2131298988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fans();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OurLiveCourseListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mImgHeader = null;
    target.mTvName = null;
    target.mCheckRealPlus = null;
    target.mCheckRealName = null;
    target.mTvFans = null;
    target.mTvZan = null;
    target.mTvIncome = null;
    target.mTabLayoutCenter = null;
    target.mViewPager = null;
    target.mLinearIncome = null;
    target.mLayoutAppBar = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable after unbind.
    view2131299015.setOnClickListener(null);
    view2131299015 = null;
    view2131298988.setOnClickListener(null);
    view2131298988 = null;
  }
}
