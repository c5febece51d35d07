/*
 * Binds the views of an EntrustSettingActivity layout to its fields and wires click handling,
 * following Butter Knife's Unbinder pattern. The constructor looks up each view by id under a
 * source root, casts it and stores it on the activity. For five views it also installs a debounced
 * listener that forwards to target.onViewClicked. unbind reverses this once, clearing every
 * activity field and listener; a second call throws.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.widget.CustomerSeekBar;
import com.solvidor.datang.utils.ViewGrouTouchLinearLayout;

public class EntrustSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private EntrustSettingActivity target;

  /**
   * Clickable views are remembered here, including three with no matching activity field, because
   * unbind must remove their listeners.
   */
  private View relaRegionView;

  private View linearFreeOrderView;

  private View relInstructionsView;

  private View relAttentionBuildView;

  private View relBusinessDistrictView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's window; call after setContentView, or the required lookups throw.
   */
  @UiThread
  public EntrustSettingActivity_ViewBinding(EntrustSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public EntrustSettingActivity_ViewBinding(final EntrustSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.mTvRegionName = Utils.findRequiredViewAsType(source, R.id.tv_region_name, "field 'mTvRegionName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rela_region, "field 'mRelaRegion' and method 'onViewClicked'");
    target.mRelaRegion = Utils.castView(view, R.id.rela_region, "field 'mRelaRegion'", RelativeLayout.class);
    relaRegionView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, which has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'mTvSectionName'", TextView.class);
    target.mTvAttentionBuild = Utils.findRequiredViewAsType(source, R.id.tv_attention_build, "field 'mTvAttentionBuild'", TextView.class);
    target.mSwitchLease = Utils.findRequiredViewAsType(source, R.id.switch_lease, "field 'mSwitchLease'", CheckBox.class);
    target.mLinearSettingLease = Utils.findRequiredViewAsType(source, R.id.linear_setting_lease, "field 'mLinearSettingLease'", LinearLayout.class);
    target.mSeekbarLease = Utils.findRequiredViewAsType(source, R.id.seekbar_lease, "field 'mSeekbarLease'", CustomerSeekBar.class);
    target.mSwitchSale = Utils.findRequiredViewAsType(source, R.id.switch_sale, "field 'mSwitchSale'", CheckBox.class);
    target.mLinearSettingSale = Utils.findRequiredViewAsType(source, R.id.linear_setting_sale, "field 'mLinearSettingSale'", LinearLayout.class);
    target.mSeekbarSale = Utils.findRequiredViewAsType(source, R.id.seekbar_sale, "field 'mSeekbarSale'", CustomerSeekBar.class);
    target.mTvFreeCount = Utils.findRequiredViewAsType(source, R.id.tv_free_count, "field 'mTvFreeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_free_order, "field 'mLinearFreeOrder' and method 'onViewClicked'");
    target.mLinearFreeOrder = Utils.castView(view, R.id.linear_free_order, "field 'mLinearFreeOrder'", LinearLayout.class);
    linearFreeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRentDes = Utils.findRequiredViewAsType(source, R.id.tv_rent_des, "field 'mTvRentDes'", TextView.class);
    // These two rows must be ViewGrouTouchLinearLayout in the layout; a plain LinearLayout there
    // would fail the cast and throw.
    target.mLinearSale = Utils.findRequiredViewAsType(source, R.id.linear_sale, "field 'mLinearSale'", ViewGrouTouchLinearLayout.class);
    target.mLinearLease = Utils.findRequiredViewAsType(source, R.id.linear_lease, "field 'mLinearLease'", ViewGrouTouchLinearLayout.class);
    target.mTvSaleLow = Utils.findRequiredViewAsType(source, R.id.tv_sale_low, "field 'mTvSaleLow'", TextView.class);
    target.mTvSaleHigh = Utils.findRequiredViewAsType(source, R.id.tv_sale_high, "field 'mTvSaleHigh'", TextView.class);
    target.mTvRentLow = Utils.findRequiredViewAsType(source, R.id.tv_rent_low, "field 'mTvRentLow'", TextView.class);
    target.mTvRentHigh = Utils.findRequiredViewAsType(source, R.id.tv_rent_high, "field 'mTvRentHigh'", TextView.class);
    // Only a listener is installed here; the activity keeps no field for this view, so the
    // description names the method alone.
    view = Utils.findRequiredView(source, R.id.rel_instructions, "method 'onViewClicked'");
    relInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_attention_build, "method 'onViewClicked'");
    relAttentionBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_business_district, "method 'onViewClicked'");
    relBusinessDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustSettingActivity target = this.target;
    // Guards against a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from reaching these views after the bindings are
    // released.
    target.mTvRegionName = null;
    target.mRelaRegion = null;
    target.mTvSectionName = null;
    target.mTvAttentionBuild = null;
    target.mSwitchLease = null;
    target.mLinearSettingLease = null;
    target.mSeekbarLease = null;
    target.mSwitchSale = null;
    target.mLinearSettingSale = null;
    target.mSeekbarSale = null;
    target.mTvFreeCount = null;
    target.mLinearFreeOrder = null;
    target.mTvRentDes = null;
    target.mLinearSale = null;
    target.mLinearLease = null;
    target.mTvSaleLow = null;
    target.mTvSaleHigh = null;
    target.mTvRentLow = null;
    target.mTvRentHigh = null;

    // Removing the listeners drops the anonymous classes that captured target, so these views no
    // longer hold a reference to the activity.
    relaRegionView.setOnClickListener(null);
    relaRegionView = null;
    linearFreeOrderView.setOnClickListener(null);
    linearFreeOrderView = null;
    relInstructionsView.setOnClickListener(null);
    relInstructionsView = null;
    relAttentionBuildView.setOnClickListener(null);
    relAttentionBuildView = null;
    relBusinessDistrictView.setOnClickListener(null);
    relBusinessDistrictView = null;
  }
}
