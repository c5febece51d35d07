/*
 * Looks up the CreateBuildingUnitActivity views by resource id and stores them in the activity's
 * fields. Four of them, the rule, next, unit and person-name views, also forward clicks to the
 * activity's single onViewClicked. The clickable views are also kept in this object so that unbind
 * can detach their listeners. unbind nulls every field it set and clears the target, and it can
 * only run once.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.UnitEditText;

/**
 * target is the only link to the activity; unbind clears it, and that is how it detects a second
 * call.
 */
public class CreateBuildingUnitActivity_ViewBinding implements Unbinder {
  private CreateBuildingUnitActivity target;

  /**
   * These four fields exist only so unbind can reach the clickable views after the activity's own
   * fields have been set to null.
   */
  private View viewTvRule;

  private View viewClNext;

  private View viewTvUnit;

  private View viewTvPersonName;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window.
   */
  @UiThread
  public CreateBuildingUnitActivity_ViewBinding(CreateBuildingUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView/findRequiredViewAsType call fails with an exception naming the quoted
   * field if the id is missing or the view has the wrong type, so the layout must contain every id
   * listed here.
   */
  @UiThread
  public CreateBuildingUnitActivity_ViewBinding(final CreateBuildingUnitActivity target,
      View source) {
    this.target = target;

    View view;
    // The id prefix says tv, but the view is cast to EditText; the layout's widget type, not the
    // id name, decides whether this cast works.
    target.mEtEndUnit = Utils.findRequiredViewAsType(source, R.id.tv_end_unit, "field 'mEtEndUnit'", EditText.class);
    target.mEtStartUnit = Utils.findRequiredViewAsType(source, R.id.tv_start_unit, "field 'mEtStartUnit'", EditText.class);
    // Clickable views use the two-step pattern: findRequiredView gets a plain View to attach the
    // listener to, and castView then stores the typed field.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    viewTvRule = view;
    // All four listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'mEtAllCount'", EditText.class);
    // UnitEditText is the app's own widget; the cast needs the layout to declare that exact class
    // or a subclass for tv_ti, tv_hu and tv_ridgepole_name.
    target.mEtTi = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'mEtTi'", UnitEditText.class);
    target.mEtHu = Utils.findRequiredViewAsType(source, R.id.tv_hu, "field 'mEtHu'", UnitEditText.class);
    target.mTvNoDataTip = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tip, "field 'mTvNoDataTip'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_next, "field 'mClNext' and method 'onViewClicked'");
    target.mClNext = Utils.castView(view, R.id.cl_next, "field 'mClNext'", CommonShapeButton.class);
    viewClNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit' and method 'onViewClicked'");
    target.mTvUnit = Utils.castView(view, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    viewTvUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlUnit, mLlPerson, mLlRidgepoleName and mViewLine are bound as plain View with no cast, so
    // any widget type works for those ids.
    target.mLlUnit = Utils.findRequiredView(source, R.id.ll_unit, "field 'mLlUnit'");
    target.mTvPreviewTip = Utils.findRequiredViewAsType(source, R.id.tv_preview_tip, "field 'mTvPreviewTip'", TextView.class);
    target.mTvCountTip = Utils.findRequiredViewAsType(source, R.id.tv_count_tip, "field 'mTvCountTip'", TextView.class);
    target.mLlPerson = Utils.findRequiredView(source, R.id.ll_person, "field 'mLlPerson'");
    target.mLlRidgepoleName = Utils.findRequiredView(source, R.id.ll_ridgepole_name, "field 'mLlRidgepoleName'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvRidgepoleName = Utils.findRequiredViewAsType(source, R.id.tv_ridgepole_name, "field 'mTvRidgepoleName'", UnitEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_person_name, "field 'mTvPersonName' and method 'onViewClicked'");
    target.mTvPersonName = Utils.castView(view, R.id.tv_person_name, "field 'mTvPersonName'", TextView.class);
    viewTvPersonName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnitTip = Utils.findRequiredViewAsType(source, R.id.tv_unit_tip, "field 'mTvUnitTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBuildingUnitActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above holds even if a later step throws.
    this.target = null;

    target.mEtEndUnit = null;
    target.mEtStartUnit = null;
    target.mTvRule = null;
    target.mEtAllCount = null;
    target.mEtTi = null;
    target.mEtHu = null;
    target.mTvNoDataTip = null;
    target.mRecycler = null;
    target.mClNext = null;
    target.mTvUnit = null;
    target.mLlUnit = null;
    target.mTvPreviewTip = null;
    target.mTvCountTip = null;
    target.mLlPerson = null;
    target.mLlRidgepoleName = null;
    target.mViewLine = null;
    target.mTvBuildName = null;
    target.mTvRidgepoleName = null;
    target.mTvPersonName = null;
    target.mTvUnitTip = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which capture
    // the activity; the stored view references are then dropped.
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewClNext.setOnClickListener(null);
    viewClNext = null;
    viewTvUnit.setOnClickListener(null);
    viewTvUnit = null;
    viewTvPersonName.setOnClickListener(null);
    viewTvPersonName = null;
  }
}
