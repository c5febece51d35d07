/*
 * Connects HouseComplaintActivity's view fields and click handlers to a view tree, and undoes that
 * later. The constructor looks up seven required views by id and stores them in the activity's
 * fields. It wires three of them, the complaint row, the upload button and the handler-people
 * text, to activity methods through debouncing click listeners. unbind nulls those fields,
 * detaches the three listeners and may run only once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseComplaintActivity_ViewBinding implements Unbinder {
  private HouseComplaintActivity target;

  /**
   * Keeps the clickable complaint row so unbind can remove its listener after the activity field
   * has been cleared.
   */
  private View view2131298956;

  private View view2131296789;

  private View view2131301527;

  @UiThread
  public HouseComplaintActivity_ViewBinding(HouseComplaintActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseComplaintActivity_ViewBinding(final HouseComplaintActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted string only names the
    // field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Looked up and cast in two steps because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.linear_complaint, "field 'mLinearComplaint' and method 'compaliaint'");
    target.mLinearComplaint = Utils.castView(view, R.id.linear_complaint, "field 'mLinearComplaint'", LinearLayout.class);
    view2131298956 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls compaliaint
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.compaliaint();
      }
    });
    target.mEditeText = Utils.findRequiredViewAsType(source, R.id.edite_text, "field 'mEditeText'", EditText.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'upload'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload();
      }
    });
    target.mTvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'mTvComplaint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_handle_people, "field 'mTvHandlePeople' and method 'chooseHandlePeople'");
    target.mTvHandlePeople = Utils.castView(view, R.id.tv_handle_people, "field 'mTvHandlePeople'", TextView.class);
    view2131301527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHandlePeople();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseComplaintActivity target = this.target;
    // target is nulled right after this check, so a second unbind always fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mLinearComplaint = null;
    target.mEditeText = null;
    target.mRecycle = null;
    target.mBtnUpload = null;
    target.mTvComplaint = null;
    target.mTvHandlePeople = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, each of
    // which holds the activity.
    view2131298956.setOnClickListener(null);
    view2131298956 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131301527.setOnClickListener(null);
    view2131301527 = null;
  }
}
