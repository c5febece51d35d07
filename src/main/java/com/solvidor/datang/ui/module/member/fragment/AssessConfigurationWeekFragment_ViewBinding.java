/*
 * Connects AssessConfigurationWeekFragment to its inflated layout and undoes that on unbind. The
 * constructor fills eleven view fields and attaches debouncing click listeners that call
 * clickScope, clickRole and btnOk. The scope row is looked up once and used for both the
 * mRelaAssessScope field and the scope click listener. The three clickable views are kept so
 * unbind can detach their listeners before it nulls the target and every bound field.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AssessConfigurationWeekFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. Its null state is what makes a repeated unbind throw.
   */
  private AssessConfigurationWeekFragment target;

  /**
   * Kept only so unbind can clear this view's listener. The same holds for the next two fields.
   */
  private View view2131300036;

  private View view2131300035;

  private View view2131296692;

  @UiThread
  public AssessConfigurationWeekFragment_ViewBinding(final AssessConfigurationWeekFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvAssessScope = Utils.findRequiredViewAsType(source, R.id.tv_assess_scope, "field 'mTvAssessScope'", TextView.class);
    target.mTvAssessRole = Utils.findRequiredViewAsType(source, R.id.tv_assess_role, "field 'mTvAssessRole'", TextView.class);
    // A single lookup serves both the field and the click handler. The description names both so a
    // missing view reports what depended on it.
    view = Utils.findRequiredView(source, R.id.rela_assess_scope, "field 'mRelaAssessScope' and method 'clickScope'");
    // castView throws IllegalStateException if the view under this id is not a RelativeLayout.
    target.mRelaAssessScope = Utils.castView(view, R.id.rela_assess_scope, "field 'mRelaAssessScope'", RelativeLayout.class);
    view2131300036 = view;
    // The debouncing listener ignores repeat clicks on debounced views until its posted reset
    // runs, so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScope();
      }
    });
    // Throws IllegalStateException if the id is missing or the view has the wrong type. The quoted
    // text names the field in the error.
    target.mEditeHouseAdd = Utils.findRequiredViewAsType(source, R.id.edite_house_add, "field 'mEditeHouseAdd'", EditText.class);
    target.mEditeCustomereAdd = Utils.findRequiredViewAsType(source, R.id.edite_customere_add, "field 'mEditeCustomereAdd'", EditText.class);
    target.mEditeProspect = Utils.findRequiredViewAsType(source, R.id.edite_prospect, "field 'mEditeProspect'", EditText.class);
    target.mEditeTakeLook = Utils.findRequiredViewAsType(source, R.id.edite_take_look, "field 'mEditeTakeLook'", EditText.class);
    target.mEditeKey = Utils.findRequiredViewAsType(source, R.id.edite_key, "field 'mEditeKey'", EditText.class);
    target.mEditeEmptyLook = Utils.findRequiredViewAsType(source, R.id.edite_empty_look, "field 'mEditeEmptyLook'", EditText.class);
    target.mEditeEntrust = Utils.findRequiredViewAsType(source, R.id.edite_entrust, "field 'mEditeEntrust'", EditText.class);
    target.mEditeSign = Utils.findRequiredViewAsType(source, R.id.edite_sign, "field 'mEditeSign'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rela_assess_role, "method 'clickRole'");
    view2131300035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRole();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnOk'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessConfigurationWeekFragment target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAssessScope = null;
    target.mTvAssessRole = null;
    // Nulled together with the other fields. Its listener is removed below through view2131300036,
    // which refers to the same view.
    target.mRelaAssessScope = null;
    target.mEditeHouseAdd = null;
    target.mEditeCustomereAdd = null;
    target.mEditeProspect = null;
    target.mEditeTakeLook = null;
    target.mEditeKey = null;
    target.mEditeEmptyLook = null;
    target.mEditeEntrust = null;
    target.mEditeSign = null;

    // Each listener is removed before the reference is dropped, so no view keeps the fragment
    // reachable through its anonymous listener.
    view2131300036.setOnClickListener(null);
    view2131300036 = null;
    view2131300035.setOnClickListener(null);
    view2131300035 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
