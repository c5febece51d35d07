/*
 * Connects CreateVRActivity to its layout. The constructor looks up thirteen views into the
 * activity's fields and fails at once if any required id is absent. It attaches a click listener
 * to five views, and each one forwards the clicked view to target.onclick. Those five views are
 * also kept in fields of this binding so unbind can detach them later. unbind clears the
 * activity's view fields and the listeners, and it may run only once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.UnitEditText;

public class CreateVRActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its being null marks the binding as already released.
   */
  private CreateVRActivity target;

  /**
   * The five View fields exist only so unbind can remove the listeners; two of those views have no
   * matching field on the activity.
   */
  private View view2131297468;

  private View view2131299235;

  private View view2131302591;

  private View view2131303054;

  private View view2131300262;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found by id.
   */
  @UiThread
  public CreateVRActivity_ViewBinding(CreateVRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateVRActivity_ViewBinding(final CreateVRActivity target, View source) {
    this.target = target;

    target.mVpAlbum = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'mVpAlbum'", ViewPager.class);
    View view;
    // findRequiredView throws if the id is missing; the quoted text only feeds that error message,
    // naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.edt_input_floor, "field 'mEdtInputFloor' and method 'onclick'");
    target.mEdtInputFloor = Utils.castView(view, R.id.edt_input_floor, "field 'mEdtInputFloor'", EditText.class);
    view2131297468 = view;
    // All five listeners call the same onclick with the clicked view, so onclick has to tell the
    // sources apart, for example by the view's id; the debouncing base class filters out rapid
    // repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", ExtensionTabLayout.class);
    target.mEditHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'mEditHouseRoom'", UnitEditText.class);
    target.mEditHouseTing = Utils.findRequiredViewAsType(source, R.id.edit_house_ting, "field 'mEditHouseTing'", UnitEditText.class);
    target.mEditHouseWei = Utils.findRequiredViewAsType(source, R.id.edit_house_wei, "field 'mEditHouseWei'", UnitEditText.class);
    target.mEditHouseYang = Utils.findRequiredViewAsType(source, R.id.edit_house_yang, "field 'mEditHouseYang'", UnitEditText.class);
    target.mTvHouseDirect = Utils.findRequiredViewAsType(source, R.id.tv_house_direct, "field 'mTvHouseDirect'", TextView.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mEditTakeHeight = Utils.findRequiredViewAsType(source, R.id.edit_take_height, "field 'mEditTakeHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_house, "field 'mLlContactHouse' and method 'onclick'");
    target.mLlContactHouse = Utils.castView(view, R.id.ll_contact_house, "field 'mLlContactHouse'", LinearLayout.class);
    view2131299235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onclick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131302591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    // tv_upload and rl_house_direct are bound only for clicks, with no field on the activity; the
    // binding's own field is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onclick'");
    view2131303054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house_direct, "method 'onclick'");
    view2131300262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Must be called on the same binding at most once; afterwards every bound field on the activity
   * is null, so later code must null-check views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateVRActivity target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means any later call reaches the guard above even if this
    // call fails partway through.
    this.target = null;

    target.mVpAlbum = null;
    target.mEdtInputFloor = null;
    target.mTablayout = null;
    target.mEditHouseRoom = null;
    target.mEditHouseTing = null;
    target.mEditHouseWei = null;
    target.mEditHouseYang = null;
    target.mTvHouseDirect = null;
    target.mTvHouseTitle = null;
    target.mEditTakeHeight = null;
    target.mLlContactHouse = null;
    target.mTvSave = null;
    target.mToolbarActionbar = null;

    // Removing the listeners drops the references from the views back to the activity, so the
    // views no longer keep it reachable after unbind.
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131299235.setOnClickListener(null);
    view2131299235 = null;
    view2131302591.setOnClickListener(null);
    view2131302591 = null;
    view2131303054.setOnClickListener(null);
    view2131303054 = null;
    view2131300262.setOnClickListener(null);
    view2131300262 = null;
  }
}
