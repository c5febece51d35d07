/*
 * Binds AllocationGoodActivity's views with ButterKnife: eleven EditTexts, one CheckBox, the Next
 * button and the tips TextView, all found under a source view. Only the Next button gets a
 * listener, which calls clickNext through a debouncing wrapper. unbind() nulls all fourteen
 * activity fields, detaches that listener and drops the target, so it may run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AllocationGoodActivity_ViewBinding implements Unbinder {
  private AllocationGoodActivity target;

  private View view2131296692;

  @UiThread
  public AllocationGoodActivity_ViewBinding(AllocationGoodActivity target) {
    // The decor view is the lookup root, so the layout must be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationGoodActivity_ViewBinding(final AllocationGoodActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not of the given class; the
    // description names the field in that error.
    target.mEditeHouseAdd = Utils.findRequiredViewAsType(source, R.id.edite_house_add, "field 'mEditeHouseAdd'", EditText.class);
    target.mEditeCustomereAdd = Utils.findRequiredViewAsType(source, R.id.edite_customere_add, "field 'mEditeCustomereAdd'", EditText.class);
    target.mEditeProspect = Utils.findRequiredViewAsType(source, R.id.edite_prospect, "field 'mEditeProspect'", EditText.class);
    target.mEditeTakeLook = Utils.findRequiredViewAsType(source, R.id.edite_take_look, "field 'mEditeTakeLook'", EditText.class);
    target.mEditeKey = Utils.findRequiredViewAsType(source, R.id.edite_key, "field 'mEditeKey'", EditText.class);
    target.mEditeRealHouse = Utils.findRequiredViewAsType(source, R.id.edite_real_house, "field 'mEditeRealHouse'", EditText.class);
    target.mEditeSale = Utils.findRequiredViewAsType(source, R.id.edite_sale, "field 'mEditeSale'", EditText.class);
    target.mEditeRent = Utils.findRequiredViewAsType(source, R.id.edite_rent, "field 'mEditeRent'", EditText.class);
    target.mEditeNewHouse = Utils.findRequiredViewAsType(source, R.id.edite_new_house, "field 'mEditeNewHouse'", EditText.class);
    target.mEditeHousing = Utils.findRequiredViewAsType(source, R.id.edite_housing, "field 'mEditeHousing'", EditText.class);
    target.mEditeStick = Utils.findRequiredViewAsType(source, R.id.edite_stick, "field 'mEditeStick'", EditText.class);
    target.mSwitchExecut = Utils.findRequiredViewAsType(source, R.id.switch_execut, "field 'mSwitchExecut'", CheckBox.class);
    // One lookup serves both the mBtnNext field and the clickNext handler; castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'clickNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    // Kept only so unbind can remove the click listener.
    view2131296692 = view;
    // The debouncing wrapper collapses rapid repeated taps, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    // Bound after the Next button; each lookup is independent, so the order does not affect the
    // result.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationGoodActivity target = this.target;
    // A cleared target means unbind already ran; a repeat call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEditeHouseAdd = null;
    target.mEditeCustomereAdd = null;
    target.mEditeProspect = null;
    target.mEditeTakeLook = null;
    target.mEditeKey = null;
    target.mEditeRealHouse = null;
    target.mEditeSale = null;
    target.mEditeRent = null;
    target.mEditeNewHouse = null;
    target.mEditeHousing = null;
    target.mEditeStick = null;
    target.mSwitchExecut = null;
    target.mBtnNext = null;
    target.mTvTips = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
