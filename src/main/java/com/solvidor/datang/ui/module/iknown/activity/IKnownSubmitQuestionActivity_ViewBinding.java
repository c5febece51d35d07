/*
 * Binds the view fields and click handlers of IKnownSubmitQuestionActivity to views found under a
 * source view, and releases them in unbind. The one-argument constructor uses the activity
 * window's decor view as that source. The three clickable views are kept in fields so that unbind
 * can detach their listeners. Each listener forwards to selectPhoto, clearImg or selectAnonymity,
 * and layout_anonymity is only a click target with no field on the activity.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.RoundProgressBar;

public class IKnownSubmitQuestionActivity_ViewBinding implements Unbinder {
  private IKnownSubmitQuestionActivity target;

  private View view2131298411;

  private View view2131297995;

  private View view2131298450;

  @UiThread
  public IKnownSubmitQuestionActivity_ViewBinding(IKnownSubmitQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownSubmitQuestionActivity_ViewBinding(final IKnownSubmitQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.mCbAnonymity = Utils.findRequiredViewAsType(source, R.id.cb_anonymity, "field 'mCbAnonymity'", CheckBox.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mEdtDescribe = Utils.findRequiredViewAsType(source, R.id.edt_describe, "field 'mEdtDescribe'", EditText.class);
    // Looked up once and used both as the field and as the click target for selectPhoto.
    view = Utils.findRequiredView(source, R.id.iv_select_photo, "field 'mIvSelectPhoto' and method 'selectPhoto'");
    target.mIvSelectPhoto = Utils.castView(view, R.id.iv_select_photo, "field 'mIvSelectPhoto'", ImageButton.class);
    view2131298411 = view;
    // The debouncing listener ignores a second click that arrives before the first one is handled,
    // so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhoto();
      }
    });
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'mImgClear' and method 'clearImg'");
    target.mImgClear = Utils.castView(view, R.id.img_clear, "field 'mImgClear'", ImageView.class);
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearImg();
      }
    });
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_anonymity, "method 'selectAnonymity'");
    view2131298450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAnonymity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownSubmitQuestionActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbAnonymity = null;
    target.mTvQuestion = null;
    target.mEdtDescribe = null;
    target.mIvSelectPhoto = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mImgClear = null;
    target.mToolBarTitle = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    view2131298411.setOnClickListener(null);
    view2131298411 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131298450.setOnClickListener(null);
    view2131298450 = null;
  }
}
