/*
 * Connects SignCommitActivity's annotated fields and handlers to its layout. The constructor looks
 * up each view by id, fails if a required view is missing or has the wrong type, and assigns the
 * fields. It routes the remark's afterTextChanged to showInputLength and clicks on five views to
 * onClick. It keeps its own references to the views that got listeners, so unbind can detach them
 * and clear every field; unbind may run only once.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.RoundProgressBar;

public class SignCommitActivity_ViewBinding implements Unbinder {
  private SignCommitActivity target;

  private View etRemarkView;

  private TextWatcher etRemarkTextWatcher;

  private View tvTitleView;

  private View tvEnsureView;

  private View imgBackView;

  private View signEvaluateView;

  private View imgDeleteView;

  @UiThread
  public SignCommitActivity_ViewBinding(SignCommitActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignCommitActivity_ViewBinding(SignCommitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddreass = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddreass'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'showInputLength'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    etRemarkView = view;
    // Only afterTextChanged is forwarded; the other two callbacks are left empty.
    etRemarkTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.showInputLength(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etRemarkTextWatcher);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled and re-enabled on the next frame, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = Utils.castView(view, R.id.tv_right, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // signEvaluate is declared as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.layout_sign_evaluate, "field 'signEvaluate' and method 'onClick'");
    target.signEvaluate = view;
    signEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_picture, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete_picture, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The photo thumbnail is not a click target here, so it is only assigned.
    target.mImgHouseEvaluate = Utils.findRequiredViewAsType(source, R.id.img_house_evaluate, "field 'mImgHouseEvaluate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignCommitActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAddreass = null;
    target.etRemark = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.tvTitle = null;
    target.tvEnsure = null;
    target.imgBack = null;
    target.signEvaluate = null;
    target.imgDelete = null;
    target.mImgHouseEvaluate = null;

    ((TextView) etRemarkView).removeTextChangedListener(etRemarkTextWatcher);
    etRemarkTextWatcher = null;
    etRemarkView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    signEvaluateView.setOnClickListener(null);
    signEvaluateView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
