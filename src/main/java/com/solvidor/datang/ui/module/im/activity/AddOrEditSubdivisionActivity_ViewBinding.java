/*
 * Connects AddOrEditSubdivisionActivity to its layout with ButterKnife. The constructor looks up
 * each required view, stores it in the activity's fields and attaches debounced click listeners,
 * and unbind later reverses all of it. Six text views plus the save view send clicks to
 * target.onViewClicked(View). That method gets the clicked view, so it must tell them apart by id,
 * while tv_service calls target.service() instead. Binding must run on the UI thread before the
 * activity reads its fields, and unbind may run only once.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AddOrEditSubdivisionActivity_ViewBinding implements Unbinder {
  private AddOrEditSubdivisionActivity target;

  /**
   * This and the six other view fields keep only the views that got click listeners, so unbind can
   * remove them later; views bound purely as fields need no slot here.
   */
  private View view2131300696;

  private View view2131301383;

  private View view2131301458;

  private View view2131301332;

  private View view2131301536;

  private View view2131301356;

  private View view2131301504;

  @UiThread
  public AddOrEditSubdivisionActivity_ViewBinding(AddOrEditSubdivisionActivity target) {
    // Uses the window's decor view as the root, so each id below may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditSubdivisionActivity_ViewBinding(AddOrEditSubdivisionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView then
    // checks that the view really is a TextView, so a layout change fails here rather than later
    // in the activity.
    view = Utils.findRequiredView(source, R.id.tv_superior_department, "field 'mTvSuperiorDepartment' and method 'onViewClicked'");
    target.mTvSuperiorDepartment = Utils.castView(view, R.id.tv_superior_department, "field 'mTvSuperiorDepartment'", TextView.class);
    view2131301383 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it; DebouncingOnClickListener ignores repeat clicks fired in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditDepartmentName = Utils.findRequiredViewAsType(source, R.id.edit_department_name, "field 'mEditDepartmentName'", EditText.class);
    target.mEditUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'mEditUserPhone'", EditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_define_hierarchy, "field 'mTvDefineHierarchy' and method 'onViewClicked'");
    target.mTvDefineHierarchy = Utils.castView(view, R.id.tv_define_hierarchy, "field 'mTvDefineHierarchy'", TextView.class);
    view2131301458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_structure, "field 'mTvBusinessStructure' and method 'onViewClicked'");
    target.mTvBusinessStructure = Utils.castView(view, R.id.tv_business_structure, "field 'mTvBusinessStructure'", TextView.class);
    view2131301332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_department_manager, "field 'mTvDepartmentManager' and method 'onViewClicked'");
    target.mTvDepartmentManager = Utils.castView(view, R.id.tv_department_manager, "field 'mTvDepartmentManager'", TextView.class);
    view2131301356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regionalism, "field 'mTvRegionalism' and method 'onViewClicked'");
    target.mTvRegionalism = Utils.castView(view, R.id.tv_regionalism, "field 'mTvRegionalism'", TextView.class);
    view2131301504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other clickable views, this one calls service() with no argument, so
    // onViewClicked never receives tv_service.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'service'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    view2131301536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
    // Bound as a plain View, so no cast or type check is done on it.
    target.mViewRegionalism = Utils.findRequiredView(source, R.id.view_regionalism, "field 'mViewRegionalism'");
    target.mLinearRegionalism = Utils.findRequiredViewAsType(source, R.id.linear_regionalism, "field 'mLinearRegionalism'", LinearLayout.class);
    target.mLlService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'mLlService'", LinearLayout.class);
    // tv_save has no field in the activity; it is looked up only to receive a click listener, and
    // the reference is kept in view2131300696 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131300696 = view;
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
    // Reading and nulling target before anything else makes a second call fail with
    // IllegalStateException instead of touching views that were already released.
    AddOrEditSubdivisionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSuperiorDepartment = null;
    target.mEditDepartmentName = null;
    target.mEditUserPhone = null;
    target.mEditAddress = null;
    target.mTvDefineHierarchy = null;
    target.mTvBusinessStructure = null;
    target.mTvDepartmentManager = null;
    target.mTvRegionalism = null;
    target.mTvService = null;
    target.mViewRegionalism = null;
    target.mLinearRegionalism = null;
    target.mLlService = null;

    // Removing each listener cuts the link from the view back to the activity that the anonymous
    // listener holds; the field is then nulled as well.
    view2131301383.setOnClickListener(null);
    view2131301383 = null;
    view2131301458.setOnClickListener(null);
    view2131301458 = null;
    view2131301332.setOnClickListener(null);
    view2131301332 = null;
    view2131301356.setOnClickListener(null);
    view2131301356 = null;
    view2131301504.setOnClickListener(null);
    view2131301504 = null;
    view2131301536.setOnClickListener(null);
    view2131301536 = null;
    view2131300696.setOnClickListener(null);
    view2131300696 = null;
  }
}
