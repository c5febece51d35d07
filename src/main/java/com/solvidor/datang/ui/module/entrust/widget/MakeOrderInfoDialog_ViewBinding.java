/*
 * Binds the views of a MakeOrderInfoDialog to its fields and sends clicks on its two close images
 * to onViewClicked, passing the clicked view so the dialog can switch on its id. The constructor
 * keeps the two clickable views so unbind can remove their listeners and null every field it set.
 * unbind runs once; a second call throws.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MakeOrderInfoDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private MakeOrderInfoDialog target;

  private View rewardCloseView;

  private View closeView;

  @UiThread
  public MakeOrderInfoDialog_ViewBinding(MakeOrderInfoDialog target) {
    // The dialog window's decor view is the root whichever constructor is used, so the dialog's
    // content must be set first, as the MakeOrderInfoDialog constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeOrderInfoDialog_ViewBinding(final MakeOrderInfoDialog target, View source) {
    this.target = target;

    target.mTvRewardDesc = Utils.findRequiredViewAsType(source, R.id.tv_reward_desc, "field 'mTvRewardDesc'", TextView.class);
    View view;
    // A missing view throws, and so does a view of the wrong type; the description string goes
    // into the exception message.
    view = Utils.findRequiredView(source, R.id.img_close_reward, "field 'mImgCloseReward' and method 'onViewClicked'");
    target.mImgCloseReward = Utils.castView(view, R.id.img_close_reward, "field 'mImgCloseReward'", ImageView.class);
    rewardCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can tell the two close images apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mRelaReward = Utils.findRequiredViewAsType(source, R.id.rela_reward, "field 'mRelaReward'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvSaleLeaseTips = Utils.findRequiredViewAsType(source, R.id.tv_sale_lease_tips, "field 'mTvSaleLeaseTips'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mLinearHead = Utils.findRequiredViewAsType(source, R.id.linear_head, "field 'mLinearHead'", LinearLayout.class);
    // The make-order image gets no listener here; the dialog constructor attaches the caller's
    // listener to it after binding.
    target.mImgMakeOrder = Utils.findRequiredViewAsType(source, R.id.img_make_order, "field 'mImgMakeOrder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeOrderInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRewardDesc = null;
    target.mImgCloseReward = null;
    target.mRelaReward = null;
    target.mImgClose = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mTvSaleLeaseTips = null;
    target.mTvHint = null;
    target.mLinearHead = null;
    target.mImgMakeOrder = null;

    // Only the two views given listeners here are detached, so the caller's listener on the
    // make-order image stays in place.
    rewardCloseView.setOnClickListener(null);
    rewardCloseView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
