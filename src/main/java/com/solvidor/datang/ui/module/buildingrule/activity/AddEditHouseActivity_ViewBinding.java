/*
 * Connects AddEditHouseActivity's annotated fields and click handler to views in its layout, and
 * undoes that connection on unbind. The constructor looks up each view by id, assigns it to the
 * matching field and, for the four clickable ids, installs a listener that forwards to
 * onViewClicked. The clickable views are also kept here so that unbind can remove their listeners
 * after clearing the activity's fields.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.UnitEditText;

public class AddEditHouseActivity_ViewBinding implements Unbinder {
  private AddEditHouseActivity target;

  private View tvHouseDirectionView;

  private View layoutCloseView;

  private View clSaveView;

  private View tvLocalStreetView;

  @UiThread
  public AddEditHouseActivity_ViewBinding(AddEditHouseActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditHouseActivity_ViewBinding(AddEditHouseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // another type.
    target.mEditHouseNum = Utils.findRequiredViewAsType(source, R.id.edit_house_num, "field 'mEditHouseNum'", EditText.class);
    target.mEditHouseBalcony = Utils.findRequiredViewAsType(source, R.id.edit_house_balcony, "field 'mEditHouseBalcony'", UnitEditText.class);
    target.mEditHouseToilet = Utils.findRequiredViewAsType(source, R.id.edit_house_toilet, "field 'mEditHouseToilet'", UnitEditText.class);
    target.mEditHouseHall = Utils.findRequiredViewAsType(source, R.id.edit_house_hall, "field 'mEditHouseHall'", UnitEditText.class);
    target.mEditHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'mEditHouseRoom'", UnitEditText.class);
    target.mEditHouseArea = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'mEditHouseArea'", EditText.class);
    target.mEditInHouseArea = Utils.findRequiredViewAsType(source, R.id.edit_in_house_area, "field 'mEditInHouseArea'", EditText.class);
    // One lookup serves both the field and the click handler; the view is then cast and kept for
    // unbind.
    View view = Utils.findRequiredView(source, R.id.tv_house_direction, "field 'mTvHouseDirection' and method 'onViewClicked'");
    target.mTvHouseDirection = Utils.castView(view, R.id.tv_house_direction, "field 'mTvHouseDirection'", TextView.class);
    tvHouseDirectionView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_local_street, "field 'mTvLocalStreet' and method 'onViewClicked'");
    target.mTvLocalStreet = Utils.castView(view, R.id.tv_local_street, "field 'mTvLocalStreet'", TextView.class);
    tvLocalStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbRole = Utils.findRequiredViewAsType(source, R.id.cb_role, "field 'mCbRole'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cl_save, "field 'mClSave' and method 'onViewClicked'");
    target.mClSave = Utils.castView(view, R.id.cl_save, "field 'mClSave'", CommonShapeButton.class);
    clSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_close is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'onViewClicked'");
    layoutCloseView = view;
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
    AddEditHouseActivity target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.mEditHouseNum = null;
    target.mEditHouseBalcony = null;
    target.mEditHouseToilet = null;
    target.mEditHouseHall = null;
    target.mEditHouseRoom = null;
    target.mEditHouseArea = null;
    target.mEditInHouseArea = null;
    target.mTvHouseDirection = null;
    target.mTvLocalStreet = null;
    target.mCbRole = null;
    target.mClSave = null;

    // Each stored view loses its listener before being released, so the listeners stop holding on
    // to the activity.
    tvHouseDirectionView.setOnClickListener(null);
    tvHouseDirectionView = null;
    tvLocalStreetView.setOnClickListener(null);
    tvLocalStreetView = null;
    clSaveView.setOnClickListener(null);
    clSaveView = null;
    layoutCloseView.setOnClickListener(null);
    layoutCloseView = null;
  }
}
