/*
 * Connects an IKnownExceptionalDialog to its layout by looking up five view fields by id in a root
 * view. It also points four clickable views at the dialog's close, minus, add and reward handlers,
 * and keeps those four views so unbind can detach them. The one-argument constructor uses the
 * dialog window's decor view as the root, so it works only after setContentView has run. unbind
 * clears everything and may be called once.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IKnownExceptionalDialog_ViewBinding implements Unbinder {
  private IKnownExceptionalDialog target;

  private View ibtnCloseView;
  private View btnMinusView;
  private View btnAddView;
  private View btnExceptionalView;

  @UiThread
  public IKnownExceptionalDialog_ViewBinding(IKnownExceptionalDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IKnownExceptionalDialog_ViewBinding(final IKnownExceptionalDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.mEditExceptionalMoney = Utils.findRequiredViewAsType(source, R.id.edit_exceptional_money, "field 'mEditExceptionalMoney'", EditText.class);
    target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'", ImageView.class);
    target.mTvExceptionalDesc = Utils.findRequiredViewAsType(source, R.id.tv_exceptional_desc, "field 'mTvExceptionalDesc'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.mTvHfbMoney = Utils.findRequiredViewAsType(source, R.id.tv_hfb_money, "field 'mTvHfbMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_close, "method 'closeDialog'");
    ibtnCloseView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_minus, "method 'minusMoney'");
    btnMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addMoney'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exceptional, "method 'giveAReward'");
    btnExceptionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveAReward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IKnownExceptionalDialog target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditExceptionalMoney = null;
    target.mImgUserAvatar = null;
    target.mTvExceptionalDesc = null;
    target.tvNotice = null;
    target.mTvHfbMoney = null;

    // Removing the listeners drops their references to the dialog, so the views no longer hold it.
    ibtnCloseView.setOnClickListener(null);
    ibtnCloseView = null;
    btnMinusView.setOnClickListener(null);
    btnMinusView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnExceptionalView.setOnClickListener(null);
    btnExceptionalView = null;
  }
}
