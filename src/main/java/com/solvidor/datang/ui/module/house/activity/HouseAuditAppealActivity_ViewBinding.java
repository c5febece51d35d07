/*
 * Binds the views of the house audit appeal screen to fields of HouseAuditAppealActivity and
 * routes the submit button's clicks to its submit method. The constructor looks up six views under
 * a root view and stores them in the target. unbind clears those fields and detaches the click
 * listener, and it may run only once per binding.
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

public class HouseAuditAppealActivity_ViewBinding implements Unbinder {
  private HouseAuditAppealActivity target;

  /**
   * Holds the submit button so that unbind can remove its click listener after the target's field
   * is cleared.
   */
  private View view2131296778;

  @UiThread
  public HouseAuditAppealActivity_ViewBinding(HouseAuditAppealActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAuditAppealActivity_ViewBinding(final HouseAuditAppealActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has a different type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mAppealResion = Utils.findRequiredViewAsType(source, R.id.appeal_resion, "field 'mAppealResion'", EditText.class);
    target.mRecyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler_pic, "field 'mRecyclerPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296778 = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so one burst of taps calls
    // submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mTvTitleContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvTitleContentNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAuditAppealActivity target = this.target;
    // A second unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mAppealResion = null;
    target.mRecyclerPic = null;
    target.mBtnSubmit = null;
    target.mTvTitleContentNumber = null;

    // Removing the listener stops the button from holding a reference to the activity through the
    // anonymous class.
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
