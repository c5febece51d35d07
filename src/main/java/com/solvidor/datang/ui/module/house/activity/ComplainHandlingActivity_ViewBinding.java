/*
 * Connects ComplainHandlingActivity to its layout: the constructor looks up five views by id into
 * the activity's fields and attaches debounced click listeners to three of them, all calling the
 * activity's onViewClicked. unbind undoes both, clearing the fields and removing the listeners,
 * and may run only once per binding.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ComplainHandlingActivity_ViewBinding implements Unbinder {
  private ComplainHandlingActivity target;

  private View tvUnderHouseView;

  private View tvAppealView;

  private View tvComplaintNoticeView;

  @UiThread
  public ComplainHandlingActivity_ViewBinding(ComplainHandlingActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainHandlingActivity_ViewBinding(final ComplainHandlingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a LinearLayout; the quoted field name goes
    // into that error message.
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mLinComplainInput = Utils.findRequiredViewAsType(source, R.id.lin_complain_input, "field 'mLinComplainInput'", RelativeLayout.class);
    target.mEditComplainInput = Utils.findRequiredViewAsType(source, R.id.edit_complain_input, "field 'mEditComplainInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_under_house, "field 'mTvUnderHouse' and method 'onViewClicked'");
    target.mTvUnderHouse = Utils.castView(view, R.id.tv_under_house, "field 'mTvUnderHouse'", TextView.class);
    // The raw view is kept so unbind can remove its listener later.
    tvUnderHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along because tv_under_house, tv_appeal and
        // tv_complaint_notice all share this one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'mTvAppeal' and method 'onViewClicked'");
    target.mTvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'mTvAppeal'", TextView.class);
    tvAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_complaint_notice, "method 'onViewClicked'");
    tvComplaintNoticeView = view;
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
    ComplainHandlingActivity target = this.target;
    // target doubles as the bound flag: it is nulled right after, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBottom = null;
    target.mLinComplainInput = null;
    target.mEditComplainInput = null;
    target.mTvUnderHouse = null;
    target.mTvAppeal = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding on to
    // the activity after unbind.
    tvUnderHouseView.setOnClickListener(null);
    tvUnderHouseView = null;
    tvAppealView.setOnClickListener(null);
    tvAppealView = null;
    tvComplaintNoticeView.setOnClickListener(null);
    tvComplaintNoticeView = null;
  }
}
