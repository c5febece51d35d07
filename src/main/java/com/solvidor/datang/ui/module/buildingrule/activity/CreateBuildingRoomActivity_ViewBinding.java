/*
 * Connects a CreateBuildingRoomActivity to the views in its layout and later clears those links.
 * The constructor finds each view by resource id under a source view and stores it in the
 * activity's fields. For ten clickable views it also installs a debouncing click listener that
 * forwards to the activity's onViewClicked, and it keeps its own reference to each of those views.
 * unbind nulls the activity fields, then uses the kept references to remove the listeners. It may
 * run only once after construction; a second call throws.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.UnitEditText;

public class CreateBuildingRoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and nulled first in unbind, so a null value
   * means the bindings are already cleared.
   */
  private CreateBuildingRoomActivity target;

  /**
   * Kept apart from the activity's typed field so unbind can still reach this view and detach its
   * listener after that field is nulled; the other nine View fields below serve the same role.
   */
  private View mTvRuleView;

  private View mTvGroupRuleView;

  private View mTvOtherView;

  private View mTvLandLimitView;

  private View mTvBuildTypeView;

  private View mTvLandTypeView;

  private View mTvRightsLimitView;

  private View mTvBuildYearView;

  private View mClNextView;

  private View mTvHouseUseageView;

  @UiThread
  public CreateBuildingRoomActivity_ViewBinding(CreateBuildingRoomActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set and
    // every bound id must be present in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBuildingRoomActivity_ViewBinding(final CreateBuildingRoomActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, cast for the activity field,
    // then kept here for listener removal.
    View view;
    // Throws if the id is absent under source or the view is not a UnitEditText; the quoted text
    // names the field in that error.
    target.mTvInfloorCount = Utils.findRequiredViewAsType(source, R.id.tv_infloor_count, "field 'mTvInfloorCount'", UnitEditText.class);
    target.mTvFloorCount = Utils.findRequiredViewAsType(source, R.id.tv_floor_count, "field 'mTvFloorCount'", UnitEditText.class);
    // The description names both the field and the handler, so an error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    mTvRuleView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its re-enable step runs
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler with the clicked view, so the activity must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_rule, "field 'mTvGroupRule' and method 'onViewClicked'");
    target.mTvGroupRule = Utils.castView(view, R.id.tv_group_rule, "field 'mTvGroupRule'", TextView.class);
    mTvGroupRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only lookups: these views get no listener and no stored reference here.
    target.mTvNoDataTip = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tip, "field 'mTvNoDataTip'", TextView.class);
    target.mTvFloor1 = Utils.findRequiredViewAsType(source, R.id.tv_floor1, "field 'mTvFloor1'", TextView.class);
    target.mTvFloor2 = Utils.findRequiredViewAsType(source, R.id.tv_floor2, "field 'mTvFloor2'", TextView.class);
    target.mTvFloor3 = Utils.findRequiredViewAsType(source, R.id.tv_floor3, "field 'mTvFloor3'", TextView.class);
    target.mTvFloor4 = Utils.findRequiredViewAsType(source, R.id.tv_floor4, "field 'mTvFloor4'", TextView.class);
    target.mLlFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'mLlFloor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'onViewClicked'");
    target.mTvOther = Utils.castView(view, R.id.tv_other, "field 'mTvOther'", TextView.class);
    mTvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_land_limit, "field 'mTvLandLimit' and method 'onViewClicked'");
    target.mTvLandLimit = Utils.castView(view, R.id.tv_land_limit, "field 'mTvLandLimit'", TextView.class);
    mTvLandLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_build_type, "field 'mTvBuildType' and method 'onViewClicked'");
    target.mTvBuildType = Utils.castView(view, R.id.tv_build_type, "field 'mTvBuildType'", TextView.class);
    mTvBuildTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_land_type, "field 'mTvLandType' and method 'onViewClicked'");
    target.mTvLandType = Utils.castView(view, R.id.tv_land_type, "field 'mTvLandType'", TextView.class);
    mTvLandTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rights_limit, "field 'mTvRightsLimit' and method 'onViewClicked'");
    target.mTvRightsLimit = Utils.castView(view, R.id.tv_rights_limit, "field 'mTvRightsLimit'", TextView.class);
    mTvRightsLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_build_year, "field 'mTvBuildYear' and method 'onViewClicked'");
    target.mTvBuildYear = Utils.castView(view, R.id.tv_build_year, "field 'mTvBuildYear'", TextView.class);
    mTvBuildYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View without a type check, so the field only needs to accept a View.
    target.mLlOhter = Utils.findRequiredView(source, R.id.ll_other, "field 'mLlOhter'");
    view = Utils.findRequiredView(source, R.id.cl_next, "field 'mClNext' and method 'onViewClicked'");
    // castView throws if the view with id cl_next is not a CommonShapeButton.
    target.mClNext = Utils.castView(view, R.id.cl_next, "field 'mClNext'", CommonShapeButton.class);
    mClNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLlUnitName = Utils.findRequiredView(source, R.id.ll_unit_name, "field 'mLlUnitName'");
    target.mTvUnitTip = Utils.findRequiredViewAsType(source, R.id.tv_unit_tip, "field 'mTvUnitTip'", TextView.class);
    target.mEtUnitName = Utils.findRequiredViewAsType(source, R.id.et_unit_name, "field 'mEtUnitName'", UnitEditText.class);
    target.mLlBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlTi = Utils.findRequiredView(source, R.id.ll_ti, "field 'mLlTi'");
    target.mLlTi1 = Utils.findRequiredView(source, R.id.ll_ti1, "field 'mLlTi1'");
    // Field and id names differ here, for example mEtTi is bound to tv_ti, so match fields to the
    // layout by id.
    target.mEtTi = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'mEtTi'", UnitEditText.class);
    target.mEtHu = Utils.findRequiredViewAsType(source, R.id.tv_hu, "field 'mEtHu'", UnitEditText.class);
    target.mEtTi1 = Utils.findRequiredViewAsType(source, R.id.tv_ti1, "field 'mEtTi1'", UnitEditText.class);
    target.mEtHu1 = Utils.findRequiredViewAsType(source, R.id.tv_hu1, "field 'mEtHu1'", UnitEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_house_useage, "field 'mTvHouseUseage' and method 'onViewClicked'");
    target.mTvHouseUseage = Utils.castView(view, R.id.tv_house_useage, "field 'mTvHouseUseage'", TextView.class);
    mTvHouseUseageView = view;
    // The last listener attached; each earlier one is set right after its own lookup, so a lookup
    // failure partway through leaves earlier listeners in place.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any required lookup above throws, the constructor stops there and this and all later
    // fields stay unassigned.
    target.mEtStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'mEtStart'", UnitEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing the field, so the activity can still be reached while its
    // view fields are nulled.
    CreateBuildingRoomActivity target = this.target;
    // Guards against a second unbind; callers must call it at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not used after unbinding.
    target.mTvInfloorCount = null;
    target.mTvFloorCount = null;
    target.mTvRule = null;
    target.mTvGroupRule = null;
    target.mTvNoDataTip = null;
    target.mTvFloor1 = null;
    target.mTvFloor2 = null;
    target.mTvFloor3 = null;
    target.mTvFloor4 = null;
    target.mLlFloor = null;
    target.mTvOther = null;
    target.mTvLandLimit = null;
    target.mTvBuildType = null;
    target.mTvLandType = null;
    target.mTvRightsLimit = null;
    target.mTvBuildYear = null;
    target.mLlOhter = null;
    target.mClNext = null;
    target.mViewLine = null;
    target.mLlUnitName = null;
    target.mTvUnitTip = null;
    target.mEtUnitName = null;
    target.mLlBottom = null;
    target.mLlTi = null;
    target.mLlTi1 = null;
    target.mEtTi = null;
    target.mEtHu = null;
    target.mEtTi1 = null;
    target.mEtHu1 = null;
    target.mTvHouseUseage = null;
    target.mEtStart = null;

    // Listeners are removed through the kept views because the activity fields are already null;
    // without this, each view would keep an anonymous listener holding the activity.
    mTvRuleView.setOnClickListener(null);
    mTvRuleView = null;
    mTvGroupRuleView.setOnClickListener(null);
    mTvGroupRuleView = null;
    mTvOtherView.setOnClickListener(null);
    mTvOtherView = null;
    mTvLandLimitView.setOnClickListener(null);
    mTvLandLimitView = null;
    mTvBuildTypeView.setOnClickListener(null);
    mTvBuildTypeView = null;
    mTvLandTypeView.setOnClickListener(null);
    mTvLandTypeView = null;
    mTvRightsLimitView.setOnClickListener(null);
    mTvRightsLimitView = null;
    mTvBuildYearView.setOnClickListener(null);
    mTvBuildYearView = null;
    mClNextView.setOnClickListener(null);
    mClNextView = null;
    mTvHouseUseageView.setOnClickListener(null);
    mTvHouseUseageView = null;
  }
}
