/*
 * Binds views from a CompactSettingTypeActivity layout to the activity's fields and wires five
 * click listeners to its handler methods, then undoes both in unbind. The one-argument constructor
 * searches under the window's decor view, while the two-argument one accepts any root view. Each
 * required lookup throws if the id is absent or the view has the wrong type, naming the quoted
 * field in the message. Views that carry listeners are also kept in this binder's own fields so
 * unbind can detach the listeners after the activity's fields are cleared.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class CompactSettingTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private CompactSettingTypeActivity target;

  /**
   * These five fields are the binder's own references to the clicked views, needed in unbind
   * because the activity's copies are nulled first.
   */
  private View view2131298310;

  private View view2131298493;

  private View view2131298595;

  private View view2131296750;

  private View view2131301081;

  @UiThread
  public CompactSettingTypeActivity_ViewBinding(CompactSettingTypeActivity target) {
    // Lookups run against the decor view, so the activity's content must already be set, or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompactSettingTypeActivity_ViewBinding(final CompactSettingTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once and reused for both the cast field and the listener, so the field
    // and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onToolBarViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131298310 = view;
    // The debouncing listener drops rapid repeat clicks rather than invoking the handler for each
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarViewClicked(p0);
      }
    });
    // The checkbox gets no listener of its own; taps are handled through its parent row below.
    target.mCbContainCompany = Utils.findRequiredViewAsType(source, R.id.cb_contain_company, "field 'mCbContainCompany'", CheckBox.class);
    // Both containment rows share onAchievementViewClicked, which receives the clicked view so it
    // can tell the rows apart.
    view = Utils.findRequiredView(source, R.id.layout_contain_company, "field 'mLayoutContainCompany' and method 'onAchievementViewClicked'");
    target.mLayoutContainCompany = Utils.castView(view, R.id.layout_contain_company, "field 'mLayoutContainCompany'", RelativeLayout.class);
    view2131298493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAchievementViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_not_contain_company, "field 'mLayoutNotContainCompany' and method 'onAchievementViewClicked'");
    target.mLayoutNotContainCompany = Utils.castView(view, R.id.layout_not_contain_company, "field 'mLayoutNotContainCompany'", RelativeLayout.class);
    view2131298595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAchievementViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", CommonShapeButton.class);
    view2131296750 = view;
    // Save calls onViewClicked with no argument, so that handler cannot see which view fired it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The add text shares onToolBarViewClicked with the back button and is distinguished by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.tv_compact_add, "field 'mTvCompactAdd' and method 'onToolBarViewClicked'");
    target.mTvCompactAdd = Utils.castView(view, R.id.tv_compact_add, "field 'mTvCompactAdd'", TextView.class);
    view2131301081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    // Bound as a plain View with no cast, so any view type under that id is accepted.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mTvCompactThirdItem = Utils.findRequiredViewAsType(source, R.id.tv_compact_third_item, "field 'mTvCompactThirdItem'", TextView.class);
    target.mTvCompatType = Utils.findRequiredViewAsType(source, R.id.tv_compat_type, "field 'mTvCompatType'", TextView.class);
    target.mTvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'mTvTabName'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mCbNotContainCompany = Utils.findRequiredViewAsType(source, R.id.cb_not_contain_company, "field 'mCbNotContainCompany'", CheckBox.class);
    target.mLayoutCompactAchievementSetting = Utils.findRequiredViewAsType(source, R.id.layout_compact_achievement_setting, "field 'mLayoutCompactAchievementSetting'", LinearLayout.class);
    target.mLayoutSave = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'mLayoutSave'", LinearLayout.class);
  }

  /**
   * Valid once only; a second call throws. Overrides must call super so these bindings are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompactSettingTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later call hits the guard above.
    this.target = null;

    target.mIvBack = null;
    target.mCbContainCompany = null;
    target.mLayoutContainCompany = null;
    target.mLayoutNotContainCompany = null;
    target.mBtnSave = null;
    target.mToolbarTitle = null;
    target.mTvCompactAdd = null;
    target.mRecyclerView = null;
    target.mTabLayout = null;
    target.mView1 = null;
    target.mTvCompactThirdItem = null;
    target.mTvCompatType = null;
    target.mTvTabName = null;
    target.mTvTips = null;
    target.mCbNotContainCompany = null;
    target.mLayoutCompactAchievementSetting = null;
    target.mLayoutSave = null;

    // Removing the listeners matters because each anonymous listener captures target, so leaving
    // them on the views would keep the activity reachable through them.
    view2131298310.setOnClickListener(null);
    view2131298310 = null;
    view2131298493.setOnClickListener(null);
    view2131298493 = null;
    view2131298595.setOnClickListener(null);
    view2131298595 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131301081.setOnClickListener(null);
    view2131301081 = null;
  }
}
