/*
 * ButterKnife binding for CooperationAppealActivity: the constructor finds each annotated view in
 * the source view and assigns it to the activity's fields. It also attaches a debouncing click
 * listener on the submit button that calls submit. unbind nulls those fields, detaches the
 * listener and can succeed only once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CooperationAppealActivity_ViewBinding implements Unbinder {
  private CooperationAppealActivity target;

  /**
   * Keeps the submit button so unbind can remove its listener; the field name stays as it is.
   */
  private View view2131296778;

  @UiThread
  public CooperationAppealActivity_ViewBinding(CooperationAppealActivity target) {
    // Binds against the window's decor view, so every id must exist in the content view set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationAppealActivity_ViewBinding(final CooperationAppealActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is missing or the view is not the expected type,
    // quoting the field in the message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mEditeComplainResion = Utils.findRequiredViewAsType(source, R.id.edite_complain_resion, "field 'mEditeComplainResion'", EditText.class);
    target.mAppealResion = Utils.findRequiredViewAsType(source, R.id.appeal_resion, "field 'mAppealResion'", EditText.class);
    target.mRecyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler_pic, "field 'mRecyclerPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296778 = view;
    // DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap from sending two
    // submit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationAppealActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mEditeComplainResion = null;
    target.mAppealResion = null;
    target.mRecyclerPic = null;
    target.mBtnSubmit = null;

    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
